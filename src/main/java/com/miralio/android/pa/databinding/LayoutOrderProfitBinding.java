/*
 * Binds the order-profit layout, a LinearLayout showing open and current price, profit, swap and a
 * commission row, to typed fields. inflate builds the tree and calls bind, which looks up the
 * eight children in turn and constructs the binding. The first missing child stops the lookups
 * with a NullPointerException naming its resource. commissionDividerView is kept as a plain View,
 * so any widget with that id satisfies it.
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

public final class LayoutOrderProfitBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * Declared as plain View, so the lookup accepts any widget type and only its absence can fail.
   */
  @NonNull
  public final View commissionDividerView;

  @NonNull
  public final TextView commissionLabelView;

  /**
   * Looked up as a separate child, unlike the root, so it is a different object from rootView.
   */
  @NonNull
  public final LinearLayout commissionPanelView;

  @NonNull
  public final TextView commissionView;

  @NonNull
  public final TextView currentPriceView;

  @NonNull
  public final TextView openPriceView;

  @NonNull
  public final TextView profitView;

  @NonNull
  public final TextView swapView;

  /**
   * Assigns the views as given; callers constructing directly take on the checks that bind
   * performs.
   */
  public LayoutOrderProfitBinding(@NonNull LinearLayout rootView,
      @NonNull View commissionDividerView, @NonNull TextView commissionLabelView,
      @NonNull LinearLayout commissionPanelView, @NonNull TextView commissionView,
      @NonNull TextView currentPriceView, @NonNull TextView openPriceView,
      @NonNull TextView profitView, @NonNull TextView swapView) {
    this.rootView = rootView;
    this.commissionDividerView = commissionDividerView;
    this.commissionLabelView = commissionLabelView;
    this.commissionPanelView = commissionPanelView;
    this.commissionView = commissionView;
    this.currentPriceView = currentPriceView;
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
  public static LayoutOrderProfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root; the manual addView below keeps the returned
    // view as the root rather than the parent.
    View root = inflater.inflate(R.layout.layout_order_profit, parent, false);
    // parent must be non-null when this flag is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderProfitBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its resource ID can be reported.
    int id;
    // The children are checked in field order, commissionDividerView first and swapView last. If
    // commissionView and swapView are both missing, the message names only commissionView.
    missingId: {
      id = R.id.commissionDividerView;
      // Because the target type is View, no narrowing cast can fail here; a null result is the
      // only way this lookup breaks.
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
      // Narrowed to LinearLayout at this assignment, so a different view class under this id
      // throws ClassCastException.
      LinearLayout commissionPanelView = ViewBindings.findChildViewById(rootView, id);
      if (commissionPanelView == null) {
        break missingId;
      }

      id = R.id.commissionView;
      TextView commissionView = ViewBindings.findChildViewById(rootView, id);
      if (commissionView == null) {
        break missingId;
      }

      id = R.id.currentPriceView;
      TextView currentPriceView = ViewBindings.findChildViewById(rootView, id);
      if (currentPriceView == null) {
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

      // Reached only if all eight lookups succeeded. The root is cast to LinearLayout, which
      // throws ClassCastException if the layout's root is any other type.
      return new LayoutOrderProfitBinding((LinearLayout) rootView, commissionDividerView,
          commissionLabelView, commissionPanelView, commissionView, currentPriceView, openPriceView,
          profitView, swapView);
    }
    // Uses the id from the last attempted lookup, which is the one that returned null, to build a
    // readable package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
