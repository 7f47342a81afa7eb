/*
 * Binds the notification-details dialog layout to typed fields: a scrolling root plus an action
 * button and text views for date, message, swap-free instruments and title. Callers either inflate
 * the layout through an inflate overload, which ends in bind, or pass an already inflated root to
 * bind directly. bind resolves every child before it constructs the object, so a returned binding
 * holds all six views, and a missing child fails at once with its resource name in the message.
 */
package com.miralio.features.notificationcenter.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.features.notificationcenter.impl.R;

public final class DialogNotificationDetailsBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextButton actionButton;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView swapFreeInstrumentsView;

  @NonNull
  public final TextView titleView;

  public DialogNotificationDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextButton actionButton, @NonNull TextView dateView, @NonNull TextView messageView,
      @NonNull TextView swapFreeInstrumentsView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.dateView = dateView;
    this.messageView = messageView;
    this.swapFreeInstrumentsView = swapFreeInstrumentsView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root rather than the parent, while a
    // non-null parent still supplies layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_notification_details, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id on the first view not found;
    // lookup order decides what is reported, e.g. with both dateView and titleView absent the
    // message names dateView.
    missingId: {
      id = R.id.actionButton;
      TextButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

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

      id = R.id.swapFreeInstrumentsView;
      TextView swapFreeInstrumentsView = ViewBindings.findChildViewById(rootView, id);
      if (swapFreeInstrumentsView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; any other root type throws
      // ClassCastException.
      return new DialogNotificationDetailsBinding((NestedScrollView) rootView, actionButton,
          dateView, messageView, swapFreeInstrumentsView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
