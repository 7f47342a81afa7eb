/*
 * Binds one notification list row: a MaterialCardView root with date, message and title text
 * views. inflate loads the row layout, optionally adds it to a parent, and passes it to bind,
 * which resolves the three texts in that order and constructs the binding only when all exist;
 * otherwise it throws with the resource name of the first one missing.
 */
package com.miralio.features.notificationcenter.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.notificationcenter.impl.R;
import com.google.android.material.card.MaterialCardView;

public final class ListItemNotificationBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView titleView;

  public ListItemNotificationBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView dateView, @NonNull TextView messageView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.dateView = dateView;
    this.messageView = messageView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; attaching is a separate step, so the
    // returned view stays the card itself.
    View root = inflater.inflate(R.layout.list_item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNotificationBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the last id tried, which is the missing one; with all three absent
    // the error names dateView.
    missingId: {
      id = R.id.dateView;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.messageView;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Requires the row root to be a MaterialCardView, or ClassCastException is thrown.
      return new ListItemNotificationBinding((MaterialCardView) rootView, dateView, messageView,
          titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
