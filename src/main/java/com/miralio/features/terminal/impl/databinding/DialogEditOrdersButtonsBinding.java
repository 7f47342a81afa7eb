/*
 * Binds dialog_edit_orders_buttons, where the FrameLayout root also serves as buttonsLayout. The
 * root holds cancel, close-all and confirm TextButtons plus two LinearLayout groups,
 * confirmButtons and controlButtons. bind casts the root first, then looks up the five child IDs
 * in order and throws NullPointerException on the first missing one. inflate creates the tree
 * unattached, optionally adds it to the parent, and delegates to bind.
 */
package com.miralio.features.terminal.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.features.terminal.impl.R;

public final class DialogEditOrdersButtonsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * This is the same object as rootView whenever the binding comes from bind, which passes the
   * cast root for both.
   */
  @NonNull
  public final FrameLayout buttonsLayout;

  @NonNull
  public final TextButton cancelButton;

  @NonNull
  public final TextButton closeAllButton;

  @NonNull
  public final TextButton confirmButton;

  @NonNull
  public final LinearLayout confirmButtons;

  @NonNull
  public final LinearLayout controlButtons;

  /**
   * The constructor itself does not require rootView and buttonsLayout to be the same view; only
   * bind guarantees it.
   */
  public DialogEditOrdersButtonsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout buttonsLayout, @NonNull TextButton cancelButton,
      @NonNull TextButton closeAllButton, @NonNull TextButton confirmButton,
      @NonNull LinearLayout confirmButtons, @NonNull LinearLayout controlButtons) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.cancelButton = cancelButton;
    this.closeAllButton = closeAllButton;
    this.confirmButton = confirmButton;
    this.confirmButtons = confirmButtons;
    this.controlButtons = controlButtons;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditOrdersButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditOrdersButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so the value handed to bind is the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.dialog_edit_orders_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditOrdersButtonsBinding bind(@NonNull View rootView) {
    int id;
    // The root view itself is the buttons layout.
    FrameLayout buttonsLayout = (FrameLayout) rootView;
    // The cast sits outside this block, so a root that is not a FrameLayout throws
    // ClassCastException before any child is looked up, instead of the missing-ID exception.
    missingId: {
      id = R.id.cancelButton;
      TextButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.closeAllButton;
      TextButton closeAllButton = ViewBindings.findChildViewById(rootView, id);
      if (closeAllButton == null) {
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

      // The first two arguments are one reference, so rootView and buttonsLayout are identical in
      // every binding this method returns.
      return new DialogEditOrdersButtonsBinding(buttonsLayout, buttonsLayout,
          cancelButton, closeAllButton, confirmButton, confirmButtons, controlButtons);
    }
    // id holds the last ID tried; for example, a tree with all three buttons but no controlButtons
    // reaches here with id equal to R.id.controlButtons.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
