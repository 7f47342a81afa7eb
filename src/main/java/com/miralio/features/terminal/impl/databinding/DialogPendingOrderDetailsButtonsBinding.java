/*
 * Gives typed access to the buttons layout of the pending-order details dialog: five TextButtons,
 * two LinearLayout groups, an error TextView and the FrameLayout root. Both inflate overloads hand
 * the inflated root to bind. bind takes the root itself as buttonsLayout and looks up the other
 * eight children by id. It stops at the first missing one with a NullPointerException that names
 * it.
 */
package com.miralio.features.terminal.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.features.terminal.impl.R;

public final class DialogPendingOrderDetailsButtonsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same object as rootView rather than a separate child, so changes made through either field
   * affect the same view.
   */
  @NonNull
  public final FrameLayout buttonsLayout;

  @NonNull
  public final TextButton cancelButton;

  @NonNull
  public final TextButton chartButton;

  @NonNull
  public final TextButton confirmButton;

  @NonNull
  public final LinearLayout confirmButtons;

  @NonNull
  public final LinearLayout controlButtons;

  @NonNull
  public final TextButton deleteButton;

  @NonNull
  public final TextButton detailsButton;

  @NonNull
  public final TextView showErrorsView;

  public DialogPendingOrderDetailsButtonsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout buttonsLayout, @NonNull TextButton cancelButton,
      @NonNull TextButton chartButton, @NonNull TextButton confirmButton,
      @NonNull LinearLayout confirmButtons, @NonNull LinearLayout controlButtons,
      @NonNull TextButton deleteButton, @NonNull TextButton detailsButton,
      @NonNull TextView showErrorsView) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.cancelButton = cancelButton;
    this.chartButton = chartButton;
    this.confirmButton = confirmButton;
    this.confirmButtons = confirmButtons;
    this.controlButtons = controlButtons;
    this.deleteButton = deleteButton;
    this.detailsButton = detailsButton;
    this.showErrorsView = showErrorsView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPendingOrderDetailsButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent. The view is inflated using parent for layout
   * params, added to it, then bound.
   */
  @NonNull
  public static DialogPendingOrderDetailsButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pending_order_details_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPendingOrderDetailsButtonsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The root is used as buttonsLayout with no lookup or null check, so this cast is the first
      // step that can fail: a root that is not a FrameLayout throws ClassCastException before any
      // child is searched.
      FrameLayout buttonsLayout = (FrameLayout) rootView;

      // From here, lookups follow constructor order. If both chartButton and deleteButton are
      // missing, the break happens at chartButton, so that id reaches the message.
      id = R.id.cancelButton;
      TextButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.chartButton;
      TextButton chartButton = ViewBindings.findChildViewById(rootView, id);
      if (chartButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      TextButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.confirmButtons;
      LinearLayout confirmButtons = ViewBindings.findChildViewById(rootView, id);
      if (confirmButtons == null) {
        break missingId;
      }

      id = R.id.controlButtons;
      LinearLayout controlButtons = ViewBindings.findChildViewById(rootView, id);
      if (controlButtons == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      TextButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.detailsButton;
      TextButton detailsButton = ViewBindings.findChildViewById(rootView, id);
      if (detailsButton == null) {
        break missingId;
      }

      id = R.id.showErrorsView;
      TextView showErrorsView = ViewBindings.findChildViewById(rootView, id);
      if (showErrorsView == null) {
        break missingId;
      }

      // rootView and buttonsLayout receive the same instance, and this second cast cannot fail
      // because the identical cast above already succeeded.
      return new DialogPendingOrderDetailsButtonsBinding((FrameLayout) rootView, buttonsLayout,
          cancelButton, chartButton, confirmButton, confirmButtons, controlButtons, deleteButton,
          detailsButton, showErrorsView);
    }
    // Only reachable through a break, with id holding the lookup that returned null;
    // getResourceName renders it as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
