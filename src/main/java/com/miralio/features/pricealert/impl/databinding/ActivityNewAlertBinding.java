/*
 * Holds typed references to the views of the new-alert layout, whose root is a LinearLayout.
 * inflate expands R.layout.activity_new_alert and passes the root to bind. bind looks up eleven
 * child views by id and returns a binding holding all of them, or throws naming the first view it
 * could not find. All fields are final, so a binding never changes after construction and stays
 * tied to the one view tree it was bound to.
 */
package com.miralio.features.pricealert.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.android.uikit.widgets.switchview.SwitchView;
import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.features.pricealert.impl.R;
import com.miralio.terminal.presentation.trade.view.InputView;

public final class ActivityNewAlertBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; every other field was found beneath it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView buyPriceView;

  @NonNull
  public final TextView currentPriceLabelView;

  @NonNull
  public final TextView currentPriceView;

  @NonNull
  public final TextView pointsView;

  /**
   * Typed as InputView rather than a plain TextView, so the layout must declare that widget under
   * this id or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final InputView priceView;

  @NonNull
  public final SwitchView repeatView;

  @NonNull
  public final TextButton saveButton;

  @NonNull
  public final TextView sellPriceView;

  @NonNull
  public final TopBarView toolbarView;

  @NonNull
  public final TextView validPeriodValueView;

  @NonNull
  public final LinearLayout validPeriodView;

  public ActivityNewAlertBinding(@NonNull LinearLayout rootView, @NonNull TextView buyPriceView,
      @NonNull TextView currentPriceLabelView, @NonNull TextView currentPriceView,
      @NonNull TextView pointsView, @NonNull InputView priceView, @NonNull SwitchView repeatView,
      @NonNull TextButton saveButton, @NonNull TextView sellPriceView,
      @NonNull TopBarView toolbarView, @NonNull TextView validPeriodValueView,
      @NonNull LinearLayout validPeriodView) {
    this.rootView = rootView;
    this.buyPriceView = buyPriceView;
    this.currentPriceLabelView = currentPriceLabelView;
    this.currentPriceView = currentPriceView;
    this.pointsView = pointsView;
    this.priceView = priceView;
    this.repeatView = repeatView;
    this.saveButton = saveButton;
    this.sellPriceView = sellPriceView;
    this.toolbarView = toolbarView;
    this.validPeriodValueView = validPeriodValueView;
    this.validPeriodView = validPeriodView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout parameters from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters and
    // attaching happens below; passing attachToParent true with a null parent fails in addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_new_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first missing id, so when several views are
   * absent only the earliest in this order is reported.
   */
  @NonNull
  public static ActivityNewAlertBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id is missing.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed; for
      // example, if only toolbarView is absent, the eight earlier views are found, id equals
      // R.id.toolbarView, and the message names that view.
      id = R.id.buyPriceView;
      TextView buyPriceView = ViewBindings.findChildViewById(rootView, id);
      if (buyPriceView == null) {
        break missingId;
      }

      id = R.id.currentPriceLabelView;
      TextView currentPriceLabelView = ViewBindings.findChildViewById(rootView, id);
      if (currentPriceLabelView == null) {
        break missingId;
      }

      id = R.id.currentPriceView;
      TextView currentPriceView = ViewBindings.findChildViewById(rootView, id);
      if (currentPriceView == null) {
        break missingId;
      }

      id = R.id.pointsView;
      TextView pointsView = ViewBindings.findChildViewById(rootView, id);
      if (pointsView == null) {
        break missingId;
      }

      id = R.id.priceView;
      InputView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.repeatView;
      SwitchView repeatView = ViewBindings.findChildViewById(rootView, id);
      if (repeatView == null) {
        break missingId;
      }

      id = R.id.saveButton;
      TextButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.sellPriceView;
      TextView sellPriceView = ViewBindings.findChildViewById(rootView, id);
      if (sellPriceView == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      TopBarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      id = R.id.validPeriodValueView;
      TextView validPeriodValueView = ViewBindings.findChildViewById(rootView, id);
      if (validPeriodValueView == null) {
        break missingId;
      }

      id = R.id.validPeriodView;
      LinearLayout validPeriodView = ViewBindings.findChildViewById(rootView, id);
      if (validPeriodView == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here even after every lookup succeeded.
      return new ActivityNewAlertBinding((LinearLayout) rootView, buyPriceView,
          currentPriceLabelView, currentPriceView, pointsView, priceView, repeatView, saveButton,
          sellPriceView, toolbarView, validPeriodValueView, validPeriodView);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable;
    // it throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
