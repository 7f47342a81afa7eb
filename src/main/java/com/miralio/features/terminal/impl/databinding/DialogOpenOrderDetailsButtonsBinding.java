/*
 * Binds the views of the dialog_open_order_details_buttons layout to typed final fields; the
 * layout's root FrameLayout is itself the buttonsLayout. inflate creates the tree and passes its
 * root to bind. bind casts the root, looks up eight required children by ID in field order, and
 * passes them to the constructor. A missing child stops construction with a NullPointerException
 * naming its ID.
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

public final class DialogOpenOrderDetailsButtonsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, since bind passes the root for both parameters.
   */
  @NonNull
  public final FrameLayout buttonsLayout;

  @NonNull
  public final TextButton cancelButton;

  @NonNull
  public final TextButton chartButton;

  @NonNull
  public final TextButton closeButton;

  @NonNull
  public final TextButton confirmButton;

  @NonNull
  public final LinearLayout confirmButtons;

  @NonNull
  public final LinearLayout controlButtons;

  @NonNull
  public final TextButton detailsButton;

  @NonNull
  public final TextView showErrorsView;

  public DialogOpenOrderDetailsButtonsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout buttonsLayout, @NonNull TextButton cancelButton,
      @NonNull TextButton chartButton, @NonNull TextButton closeButton,
      @NonNull TextButton confirmButton, @NonNull LinearLayout confirmButtons,
      @NonNull LinearLayout controlButtons, @NonNull TextButton detailsButton,
      @NonNull TextView showErrorsView) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.cancelButton = cancelButton;
    this.chartButton = chartButton;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.confirmButtons = confirmButtons;
    this.controlButtons = controlButtons;
    this.detailsButton = detailsButton;
    this.showErrorsView = showErrorsView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenOrderDetailsButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenOrderDetailsButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the FrameLayout root that bind casts.
    // Attaching to parent, which must then be non-null, is done by addView below.
    View root = inflater.inflate(R.layout.dialog_open_order_details_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the root and its required children into a binding; throws a NullPointerException
   * naming the first missing ID.
   */
  @NonNull
  public static DialogOpenOrderDetailsButtonsBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the missing view ID.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a FrameLayout throws a
      // ClassCastException before any child ID is checked.
      FrameLayout buttonsLayout = (FrameLayout) rootView;

      // id is set before each lookup so the throw below names the one that failed; with
      // cancelButton and showErrorsView both missing, only cancelButton is reported.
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

      id = R.id.closeButton;
      TextButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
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

      // Reached only after all eight lookups succeeded; rootView is passed for the root and,
      // already cast, as buttonsLayout.
      return new DialogOpenOrderDetailsButtonsBinding((FrameLayout) rootView, buttonsLayout,
          cancelButton, chartButton, closeButton, confirmButton, confirmButtons, controlButtons,
          detailsButton, showErrorsView);
    }
    // Resource name in package:type/entry form, taken from id as it stood at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
