/*
 * Wraps the order-confirmation buttons layout in typed, final view references. inflate builds the
 * view tree from the layout resource. bind looks up each required child by ID and hands all of
 * them to the constructor. The root is a ConstraintLayout, and every other field is a descendant
 * found once under it, so callers use the fields instead of searching again. The instance keeps no
 * other state and simply points into the tree it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.android.uikit.widgets.switchview.SwitchView;
import com.miralio.features.terminal.impl.R;

public final class LayoutNewOrderConfirmationButtonsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextButton cancelButton;

  /**
   * Typed as a ConstraintLayout rather than a button class, so only View and ViewGroup methods are
   * available on it without a cast.
   */
  @NonNull
  public final ConstraintLayout confirmButton;

  @NonNull
  public final TextView confirmLabelView;

  @NonNull
  public final TextView confirmPriceView;

  @NonNull
  public final TextView limitFlagView;

  @NonNull
  public final LinearLayout settingsSwitchLayout;

  @NonNull
  public final SwitchView settingsSwitchView;

  @NonNull
  public final TextView slFlagView;

  @NonNull
  public final TextView stopFlagView;

  @NonNull
  public final TextView tpFlagView;

  @NonNull
  public final FrameLayout valuesBarLayout;

  /**
   * Stores the references as given, with no null or hierarchy checks; only bind guarantees that
   * each one was actually found under root.
   */
  public LayoutNewOrderConfirmationButtonsBinding(@NonNull ConstraintLayout root,
      @NonNull TextButton cancelButton, @NonNull ConstraintLayout confirmButton,
      @NonNull TextView confirmLabelView, @NonNull TextView confirmPriceView,
      @NonNull TextView limitFlagView, @NonNull LinearLayout settingsSwitchLayout,
      @NonNull SwitchView settingsSwitchView, @NonNull TextView slFlagView,
      @NonNull TextView stopFlagView, @NonNull TextView tpFlagView,
      @NonNull FrameLayout valuesBarLayout) {
    this.root = root;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.confirmLabelView = confirmLabelView;
    this.confirmPriceView = confirmPriceView;
    this.limitFlagView = limitFlagView;
    this.settingsSwitchLayout = settingsSwitchLayout;
    this.settingsSwitchView = settingsSwitchView;
    this.slFlagView = slFlagView;
    this.stopFlagView = stopFlagView;
    this.tpFlagView = tpFlagView;
    this.valuesBarLayout = valuesBarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutNewOrderConfirmationButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot apply the layout's own layout_ attributes to the root,
    // and the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewOrderConfirmationButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to the
    // parent's type without adding the view yet.
    View root = inflater.inflate(R.layout.layout_new_order_confirmation_buttons, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewOrderConfirmationButtonsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported after the block.
    int id;
    // Each step sets id before its lookup, so after a break id still names the child that was not
    // found. The lookups run in this fixed order, so if both slFlagView and tpFlagView are absent,
    // only slFlagView is reported.
    missingId: {
      id = R.id.cancelButton;
      // The generic result is cast to TextButton on assignment, so a child with this ID but
      // another view class throws ClassCastException instead of the missing-ID error.
      TextButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      ConstraintLayout confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.confirmLabelView;
      TextView confirmLabelView = ViewBindings.findChildViewById(rootView, id);
      if (confirmLabelView == null) {
        break missingId;
      }

      id = R.id.confirmPriceView;
      TextView confirmPriceView = ViewBindings.findChildViewById(rootView, id);
      if (confirmPriceView == null) {
        break missingId;
      }

      id = R.id.limitFlagView;
      TextView limitFlagView = ViewBindings.findChildViewById(rootView, id);
      if (limitFlagView == null) {
        break missingId;
      }

      id = R.id.settingsSwitchLayout;
      LinearLayout settingsSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsSwitchLayout == null) {
        break missingId;
      }

      id = R.id.settingsSwitchView;
      SwitchView settingsSwitchView = ViewBindings.findChildViewById(rootView, id);
      if (settingsSwitchView == null) {
        break missingId;
      }

      id = R.id.slFlagView;
      TextView slFlagView = ViewBindings.findChildViewById(rootView, id);
      if (slFlagView == null) {
        break missingId;
      }

      id = R.id.stopFlagView;
      TextView stopFlagView = ViewBindings.findChildViewById(rootView, id);
      if (stopFlagView == null) {
        break missingId;
      }

      id = R.id.tpFlagView;
      TextView tpFlagView = ViewBindings.findChildViewById(rootView, id);
      if (tpFlagView == null) {
        break missingId;
      }

      id = R.id.valuesBarLayout;
      FrameLayout valuesBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (valuesBarLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after every lookup has already succeeded.
      return new LayoutNewOrderConfirmationButtonsBinding((ConstraintLayout) rootView, cancelButton,
          confirmButton, confirmLabelView, confirmPriceView, limitFlagView, settingsSwitchLayout,
          settingsSwitchView, slFlagView, stopFlagView, tpFlagView, valuesBarLayout);
    }
    // getResourceName turns the numeric ID into the form package:id/entry, so a failed first
    // lookup yields a message ending in id/cancelButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
