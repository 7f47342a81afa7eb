/*
 * Binds the views of the layout_pending_order_price layout to typed final fields: the
 * currentPriceView TextView, an InputView for the opening price with its bounds label, apply,
 * cancel and edit text views, and two panels under a LinearLayout root. Construction goes through
 * bind, either directly on an existing view tree or via inflate, which first builds the tree from
 * the layout resource. bind looks up the eight children by ID in field order and stops at the
 * first missing one with a NullPointerException that carries its resource name.
 */
package com.miralio.android.pa.databinding;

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

import com.miralio.android.pa.R;
import com.miralio.terminal.presentation.trade.view.InputView;

public final class LayoutPendingOrderPriceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView currentPriceView;

  @NonNull
  public final TextView openingPriceBoundsView;

  @NonNull
  public final InputView openingPriceView;

  @NonNull
  public final TextView priceApplyView;

  @NonNull
  public final TextView priceCancelView;

  @NonNull
  public final TextView priceEditView;

  @NonNull
  public final LinearLayout priceEditingPanelView;

  @NonNull
  public final FrameLayout pricePanelView;

  /**
   * Plain field assignment; callers who use this directly instead of bind must pass real views,
   * since nothing here checks them.
   */
  public LayoutPendingOrderPriceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currentPriceView, @NonNull TextView openingPriceBoundsView,
      @NonNull InputView openingPriceView, @NonNull TextView priceApplyView,
      @NonNull TextView priceCancelView, @NonNull TextView priceEditView,
      @NonNull LinearLayout priceEditingPanelView, @NonNull FrameLayout pricePanelView) {
    this.rootView = rootView;
    this.currentPriceView = currentPriceView;
    this.openingPriceBoundsView = openingPriceBoundsView;
    this.openingPriceView = openingPriceView;
    this.priceApplyView = priceApplyView;
    this.priceCancelView = priceCancelView;
    this.priceEditView = priceEditView;
    this.priceEditingPanelView = priceEditingPanelView;
    this.pricePanelView = pricePanelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPendingOrderPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the returned root has no
    // parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPendingOrderPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps root as the layout's own top view for bind to
    // cast. Attaching afterwards through addView requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_pending_order_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPendingOrderPriceBinding bind(@NonNull View rootView) {
    int id;
    // This labelled block serves as a shared exit: id is updated before every lookup, so breaking
    // out keeps the ID of the first view that came back null.
    missingId: {
      id = R.id.currentPriceView;
      TextView currentPriceView = ViewBindings.findChildViewById(rootView, id);
      if (currentPriceView == null) {
        break missingId;
      }

      id = R.id.openingPriceBoundsView;
      TextView openingPriceBoundsView = ViewBindings.findChildViewById(rootView, id);
      if (openingPriceBoundsView == null) {
        break missingId;
      }

      id = R.id.openingPriceView;
      InputView openingPriceView = ViewBindings.findChildViewById(rootView, id);
      if (openingPriceView == null) {
        break missingId;
      }

      id = R.id.priceApplyView;
      TextView priceApplyView = ViewBindings.findChildViewById(rootView, id);
      if (priceApplyView == null) {
        break missingId;
      }

      id = R.id.priceCancelView;
      TextView priceCancelView = ViewBindings.findChildViewById(rootView, id);
      if (priceCancelView == null) {
        break missingId;
      }

      id = R.id.priceEditView;
      TextView priceEditView = ViewBindings.findChildViewById(rootView, id);
      if (priceEditView == null) {
        break missingId;
      }

      id = R.id.priceEditingPanelView;
      LinearLayout priceEditingPanelView = ViewBindings.findChildViewById(rootView, id);
      if (priceEditingPanelView == null) {
        break missingId;
      }

      id = R.id.pricePanelView;
      FrameLayout pricePanelView = ViewBindings.findChildViewById(rootView, id);
      if (pricePanelView == null) {
        break missingId;
      }

      return new LayoutPendingOrderPriceBinding((LinearLayout) rootView, currentPriceView,
          openingPriceBoundsView, openingPriceView, priceApplyView, priceCancelView, priceEditView,
          priceEditingPanelView, pricePanelView);
    }
    // Only reached via break; getResourceName converts the numeric ID to its resource name so the
    // exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
