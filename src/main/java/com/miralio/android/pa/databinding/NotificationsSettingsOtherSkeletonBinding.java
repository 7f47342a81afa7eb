/*
 * Wraps the notifications_settings_other_skeleton layout, whose root is a LinearLayout. That root
 * serves as both rootView and content. It follows the same pattern as the info skeleton binding,
 * but with its own layout resource.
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

public final class NotificationsSettingsOtherSkeletonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  public NotificationsSettingsOtherSkeletonBinding(@NonNull LinearLayout rootView,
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
  public static NotificationsSettingsOtherSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsSettingsOtherSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params while inflating. The view is added to it
    // below only when attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.notifications_settings_other_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsSettingsOtherSkeletonBinding bind(@NonNull View rootView) {
    // Rejects a null root up front with the message rootView, so the cast below never sees null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens; content is the root itself, so both fields point to one object. If
    // the root is not a LinearLayout, the cast throws ClassCastException.
    LinearLayout content = (LinearLayout) rootView;

    return new NotificationsSettingsOtherSkeletonBinding((LinearLayout) rootView, content);
  }
}
