/*
 * Binds the notification list screen: a ConstraintLayout root holding a top bar, a read-all
 * button, a NotificationsRecyclerView and separate empty and error text views. Both inflate
 * overloads end in bind, which looks up the five children in a fixed order and builds the binding
 * only once all are found, so holders of an instance can use every field without null checks. A
 * missing child stops the lookups and raises a NullPointerException that names that view's
 * resource.
 */
package com.miralio.features.notificationcenter.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.feature.notificationcenter.presentation.list.view.widgets.NotificationsRecyclerView;
import com.miralio.features.notificationcenter.impl.R;

public final class FragmentNotificationListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final TextView errorView;

  @NonNull
  public final NotificationsRecyclerView notifications;

  @NonNull
  public final TextButton readAllButton;

  @NonNull
  public final TopBarView toolbarView;

  public FragmentNotificationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyView, @NonNull TextView errorView,
      @NonNull NotificationsRecyclerView notifications, @NonNull TextButton readAllButton,
      @NonNull TopBarView toolbarView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.notifications = notifications;
    this.readAllButton = readAllButton;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the layout root as the return value; attaching happens below only when asked,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_notification_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it on the first missing view; e.g. if
    // only readAllButton is absent, the three earlier lookups succeed and the message names
    // readAllButton.
    missingId: {
      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.errorView;
      TextView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.notifications;
      NotificationsRecyclerView notifications = ViewBindings.findChildViewById(rootView, id);
      if (notifications == null) {
        break missingId;
      }

      id = R.id.readAllButton;
      TextButton readAllButton = ViewBindings.findChildViewById(rootView, id);
      if (readAllButton == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      TopBarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentNotificationListBinding((ConstraintLayout) rootView, emptyView, errorView,
          notifications, readAllButton, toolbarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
