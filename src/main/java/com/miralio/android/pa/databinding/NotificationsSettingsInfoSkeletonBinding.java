/*
 * Wraps the notifications_settings_info_skeleton layout, whose root is a LinearLayout. That same
 * root is exposed both as rootView and as content. The inflate overloads build the tree and bind
 * wraps it, checking only that the root is not null and is a LinearLayout.
 */
package com.miralio.android.pa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralio.android.pa.R;

public final class NotificationsSettingsInfoSkeletonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  public NotificationsSettingsInfoSkeletonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsSettingsInfoSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsSettingsInfoSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attachment happens during inflation. The view joins parent below only if attachToParent
    // is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.notifications_settings_info_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsSettingsInfoSkeletonBinding bind(@NonNull View rootView) {
    // A null root fails fast here with the message rootView, rather than later in the cast or
    // constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // content refers to the root view itself, not to a child found by id. Views added to content
    // therefore go straight into the root LinearLayout. A root of another type throws
    // ClassCastException.
    LinearLayout content = (LinearLayout) rootView;

    return new NotificationsSettingsInfoSkeletonBinding((LinearLayout) rootView, content);
  }
}
