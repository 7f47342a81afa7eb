/*
 * Binds the notifications_settings_info_skeleton layout, whose only exposed view is its
 * LinearLayout root, stored twice: as rootView and as content.
 */
package com.miralio.features.settings.notifications.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralio.features.settings.notifications.impl.R;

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
    View root = inflater.inflate(R.layout.notifications_settings_info_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsSettingsInfoSkeletonBinding bind(@NonNull View rootView) {
    // With no child lookups, bind can fail in only two ways: a null rootView, which is reported
    // here despite the @NonNull mark, and a root that is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // content is the root itself, so it and rootView always refer to the same view.
    LinearLayout content = (LinearLayout) rootView;

    return new NotificationsSettingsInfoSkeletonBinding((LinearLayout) rootView, content);
  }
}
