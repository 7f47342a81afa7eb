/*
 * Exposes the views of the closed-order profit layout: open and close prices, swap, profit, and a
 * commission group made of a panel, label, value and divider. inflate produces the view tree and
 * hands it to bind. bind resolves all eight children in a fixed order, stopping at the first
 * absent one with a NullPointerException that names it. The commission panel, label and divider
 * are kept as separate references, so callers can reach each one directly.
 */
package com.miralio.android.pa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.pa.R;

public final class LayoutClosedOrderProfitBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView closePriceView;

  @NonNull
  public final View commissionDividerView;

  @NonNull
  public final TextView commissionLabelView;

  @NonNull
  public final LinearLayout commissionPanelView;

  @NonNull
  public final TextView commissionView;

  @NonNull
  public final TextView openPriceView;

  @NonNull
  public final TextView profitView;

  @NonNull
  public final TextView swapView;

  public LayoutClosedOrderProfitBinding(@NonNull LinearLayout rootView,
      @NonNull TextView closePriceView, @NonNull View commissionDividerView,
      @NonNull TextView commissionLabelView, @NonNull LinearLayout commissionPanelView,
      @NonNull TextView commissionView, @NonNull TextView openPriceView,
      @NonNull TextView profitView, @NonNull TextView swapView) {
    this.rootView = rootView;
    this.closePriceView = closePriceView;
    this.commissionDividerView = commissionDividerView;
    this.commissionLabelView = commissionLabelView;
    this.commissionPanelView = commissionPanelView;
    this.commissionView = commissionView;
    this.openPriceView = openPriceView;
    this.profitView = profitView;
    this.swapView = swapView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClosedOrderProfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClosedOrderProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params; the view is added by hand below when
    // requested, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.layout_closed_order_profit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClosedOrderProfitBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so its last value survives a break and names the
    // failed lookup.
    int id;
    missingId: {
      id = R.id.closePriceView;
      TextView closePriceView = ViewBindings.findChildViewById(rootView, id);
      if (closePriceView == null) {
        break missingId;
      }

      id = R.id.commissionDividerView;
      // commissionDividerView accepts any View type with this id. The other lookups are cast to
      // their declared widget class on assignment and throw ClassCastException if the layout uses
      // a different type.
      View commissionDividerView = ViewBindings.findChildViewById(rootView, id);
      if (commissionDividerView == null) {
        break missingId;
      }

      id = R.id.commissionLabelView;
      TextView commissionLabelView = ViewBindings.findChildViewById(rootView, id);
      if (commissionLabelView == null) {
        break missingId;
      }

      id = R.id.commissionPanelView;
      // findChildViewById is generic, so this assignment casts the result to LinearLayout. A child
      // of another type with this id throws ClassCastException rather than the missing-view error.
      LinearLayout commissionPanelView = ViewBindings.findChildViewById(rootView, id);
      if (commissionPanelView == null) {
        break missingId;
      }

      id = R.id.commissionView;
      TextView commissionView = ViewBindings.findChildViewById(rootView, id);
      if (commissionView == null) {
        break missingId;
      }

      id = R.id.openPriceView;
      TextView openPriceView = ViewBindings.findChildViewById(rootView, id);
      if (openPriceView == null) {
        break missingId;
      }

      id = R.id.profitView;
      TextView profitView = ViewBindings.findChildViewById(rootView, id);
      if (profitView == null) {
        break missingId;
      }

      id = R.id.swapView;
      TextView swapView = ViewBindings.findChildViewById(rootView, id);
      if (swapView == null) {
        break missingId;
      }

      // This is reached only when all eight lookups succeed; the root cast to LinearLayout assumes
      // the layout's top element is one.
      return new LayoutClosedOrderProfitBinding((LinearLayout) rootView, closePriceView,
          commissionDividerView, commissionLabelView, commissionPanelView, commissionView,
          openPriceView, profitView, swapView);
    }
    // Reports e.g. "com.miralio.android.pa:id/swapView" when only the swap view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
