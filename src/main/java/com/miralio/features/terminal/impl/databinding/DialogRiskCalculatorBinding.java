/*
 * Maps the risk-calculator dialog layout onto typed fields. These are three InputLayout fields, a
 * price badge, ok and cancel buttons, a handle, three volume TextViews, and a NestedScrollView
 * root that also serves as scrollView. Inflation and binding follow one path ending in bind, which
 * checks each child by id in constructor order. bind throws a NullPointerException naming the
 * first child that is absent. The root is cast to NestedScrollView midway through the lookups and
 * again at construction.
 */
package com.miralio.features.terminal.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.badge.BadgeView;
import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.core.widget.HandleView;
import com.miralio.features.terminal.impl.R;
import com.miralio.features.terminal.impl.presentation.commons.views.widgets.InputLayout;

public final class DialogRiskCalculatorBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextButton cancelButton;

  @NonNull
  public final HandleView handleView;

  @NonNull
  public final TextButton okButton;

  @NonNull
  public final BadgeView openPriceBadgeView;

  @NonNull
  public final InputLayout openPriceView;

  @NonNull
  public final InputLayout riskView;

  /**
   * Holds the same instance as rootView, so either reference scrolls the same view.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final InputLayout stopLossView;

  @NonNull
  public final TextView volumeErrorView;

  @NonNull
  public final TextView volumeLabelView;

  @NonNull
  public final TextView volumeView;

  public DialogRiskCalculatorBinding(@NonNull NestedScrollView rootView,
      @NonNull TextButton cancelButton, @NonNull HandleView handleView,
      @NonNull TextButton okButton, @NonNull BadgeView openPriceBadgeView,
      @NonNull InputLayout openPriceView, @NonNull InputLayout riskView,
      @NonNull NestedScrollView scrollView, @NonNull InputLayout stopLossView,
      @NonNull TextView volumeErrorView, @NonNull TextView volumeLabelView,
      @NonNull TextView volumeView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.handleView = handleView;
    this.okButton = okButton;
    this.openPriceBadgeView = openPriceBadgeView;
    this.openPriceView = openPriceView;
    this.riskView = riskView;
    this.scrollView = scrollView;
    this.stopLossView = stopLossView;
    this.volumeErrorView = volumeErrorView;
    this.volumeLabelView = volumeLabelView;
    this.volumeView = volumeView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRiskCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. It supplies layout params during
   * inflation and receives the view through addView before binding.
   */
  @NonNull
  public static DialogRiskCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_risk_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRiskCalculatorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookups run in constructor order, so a missing cancelButton is reported ahead of any later
      // child, even when several are absent.
      id = R.id.cancelButton;
      TextButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.handleView;
      HandleView handleView = ViewBindings.findChildViewById(rootView, id);
      if (handleView == null) {
        break missingId;
      }

      id = R.id.okButton;
      TextButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.openPriceBadgeView;
      BadgeView openPriceBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (openPriceBadgeView == null) {
        break missingId;
      }

      id = R.id.openPriceView;
      InputLayout openPriceView = ViewBindings.findChildViewById(rootView, id);
      if (openPriceView == null) {
        break missingId;
      }

      id = R.id.riskView;
      InputLayout riskView = ViewBindings.findChildViewById(rootView, id);
      if (riskView == null) {
        break missingId;
      }

      // The root is taken as scrollView with no lookup, placed between riskView and stopLossView
      // to match constructor order. A root of another type throws ClassCastException here, after
      // six lookups have passed but before stopLossView is checked.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.stopLossView;
      InputLayout stopLossView = ViewBindings.findChildViewById(rootView, id);
      if (stopLossView == null) {
        break missingId;
      }

      id = R.id.volumeErrorView;
      TextView volumeErrorView = ViewBindings.findChildViewById(rootView, id);
      if (volumeErrorView == null) {
        break missingId;
      }

      id = R.id.volumeLabelView;
      TextView volumeLabelView = ViewBindings.findChildViewById(rootView, id);
      if (volumeLabelView == null) {
        break missingId;
      }

      id = R.id.volumeView;
      TextView volumeView = ViewBindings.findChildViewById(rootView, id);
      if (volumeView == null) {
        break missingId;
      }

      // Second cast of the same root; it cannot fail once the cast for scrollView has succeeded.
      return new DialogRiskCalculatorBinding((NestedScrollView) rootView, cancelButton, handleView,
          okButton, openPriceBadgeView, openPriceView, riskView, scrollView, stopLossView,
          volumeErrorView, volumeLabelView, volumeView);
    }
    // id holds the last attempted lookup, for example R.id.stopLossView when that view is absent,
    // and getResourceName expands it to its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
