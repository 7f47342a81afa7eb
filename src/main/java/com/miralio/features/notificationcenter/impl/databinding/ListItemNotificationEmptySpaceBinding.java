/*
 * Binds a list row layout that is only a Space, with no child views to find. inflate loads it and
 * passes the root to bind, which checks for null and wraps it.
 */
package com.miralio.features.notificationcenter.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralio.features.notificationcenter.impl.R;

public final class ListItemNotificationEmptySpaceBinding implements ViewBinding {
  @NonNull
  public final Space rootView;

  public ListItemNotificationEmptySpaceBinding(@NonNull Space rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Space getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNotificationEmptySpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNotificationEmptySpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.list_item_notification_empty_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNotificationEmptySpaceBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a Space throws ClassCastException here.
    return new ListItemNotificationEmptySpaceBinding((Space) rootView);
  }
}
