/*
 * Binds the order-parameters layout: price, stop-loss and take-profit inputs with their titles,
 * bounds, clear and result texts, plus layout helpers and a nested deviation section. inflate
 * produces the tree and calls bind, which resolves all eighteen children in a fixed order. The
 * deviation child is not stored as a raw view. It is wrapped at once in its own
 * LayoutDeviationBinding, so callers reach its views through deviationLayout. If a lookup finds
 * nothing, bind stops there and throws, naming only that first missing view, and no partial holder
 * is returned.
 */
package com.miralio.features.terminal.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.core.widget.InputView;
import com.miralio.features.terminal.impl.R;

public final class FragmentOrderParamsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Nested binding for an included section, reached as binding.deviationLayout rather than through
   * a separate view field.
   */
  @NonNull
  public final LayoutDeviationBinding deviationLayout;

  @NonNull
  public final TextView orderPriceTitleView;

  @NonNull
  public final TextView priceBoundsView;

  @NonNull
  public final InputView priceEditView;

  @NonNull
  public final LinearLayout priceLayout;

  /**
   * Barriers and the guideline affect only constraint positioning, yet bind still requires them,
   * so removing one from the layout makes binding fail.
   */
  @NonNull
  public final Barrier slBarrier;

  @NonNull
  public final TextView slResultView;

  @NonNull
  public final TextView stopLossBoundsView;

  @NonNull
  public final TextView stopLossClearView;

  @NonNull
  public final TextView stopLossTitleView;

  @NonNull
  public final InputView stopLossView;

  @NonNull
  public final TextView takeProfitBoundsView;

  @NonNull
  public final TextView takeProfitClearView;

  @NonNull
  public final TextView takeProfitTitleView;

  @NonNull
  public final InputView takeProfitView;

  @NonNull
  public final Barrier tpBarrier;

  @NonNull
  public final TextView tpResultView;

  @NonNull
  public final Guideline vertical2Guide;

  /**
   * Takes every view in the same order bind passes them; changing this parameter order means
   * changing that call too.
   */
  public FragmentOrderParamsBinding(@NonNull ConstraintLayout root,
      @NonNull LayoutDeviationBinding deviationLayout, @NonNull TextView orderPriceTitleView,
      @NonNull TextView priceBoundsView, @NonNull InputView priceEditView,
      @NonNull LinearLayout priceLayout, @NonNull Barrier slBarrier,
      @NonNull TextView slResultView, @NonNull TextView stopLossBoundsView,
      @NonNull TextView stopLossClearView, @NonNull TextView stopLossTitleView,
      @NonNull InputView stopLossView, @NonNull TextView takeProfitBoundsView,
      @NonNull TextView takeProfitClearView, @NonNull TextView takeProfitTitleView,
      @NonNull InputView takeProfitView, @NonNull Barrier tpBarrier,
      @NonNull TextView tpResultView, @NonNull Guideline vertical2Guide) {
    this.root = root;
    this.deviationLayout = deviationLayout;
    this.orderPriceTitleView = orderPriceTitleView;
    this.priceBoundsView = priceBoundsView;
    this.priceEditView = priceEditView;
    this.priceLayout = priceLayout;
    this.slBarrier = slBarrier;
    this.slResultView = slResultView;
    this.stopLossBoundsView = stopLossBoundsView;
    this.stopLossClearView = stopLossClearView;
    this.stopLossTitleView = stopLossTitleView;
    this.stopLossView = stopLossView;
    this.takeProfitBoundsView = takeProfitBoundsView;
    this.takeProfitClearView = takeProfitClearView;
    this.takeProfitTitleView = takeProfitTitleView;
    this.takeProfitView = takeProfitView;
    this.tpBarrier = tpBarrier;
    this.tpResultView = tpResultView;
    this.vertical2Guide = vertical2Guide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentOrderParamsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params come from whatever container adds it
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is always the layout root; parent is used only to
    // derive layout params.
    View root = inflater.inflate(R.layout.fragment_order_params, parent, false);
    // A true attachToParent needs a non-null parent; the root is appended as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderParamsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Every null check breaks to the throw after this block, leaving id set to the view that was
    // absent.
    missingId: {
      id = R.id.deviationLayout;
      // Fetched as a plain View because it is wrapped in a binding next, not kept as a widget
      // type.
      View deviationLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviationLayout == null) {
        break missingId;
      }
      // Bound before the later lookups run; any exception from this nested bind propagates
      // unchanged, ahead of checks on the views below.
      LayoutDeviationBinding binding_deviationLayout = LayoutDeviationBinding.bind(deviationLayout);

      id = R.id.orderPriceTitleView;
      TextView orderPriceTitleView = ViewBindings.findChildViewById(rootView, id);
      if (orderPriceTitleView == null) {
        break missingId;
      }

      id = R.id.priceBoundsView;
      TextView priceBoundsView = ViewBindings.findChildViewById(rootView, id);
      if (priceBoundsView == null) {
        break missingId;
      }

      id = R.id.priceEditView;
      InputView priceEditView = ViewBindings.findChildViewById(rootView, id);
      if (priceEditView == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      // The barrier is looked up and required like any ordinary child.
      id = R.id.slBarrier;
      Barrier slBarrier = ViewBindings.findChildViewById(rootView, id);
      if (slBarrier == null) {
        break missingId;
      }

      id = R.id.slResultView;
      TextView slResultView = ViewBindings.findChildViewById(rootView, id);
      if (slResultView == null) {
        break missingId;
      }

      id = R.id.stopLossBoundsView;
      TextView stopLossBoundsView = ViewBindings.findChildViewById(rootView, id);
      if (stopLossBoundsView == null) {
        break missingId;
      }

      id = R.id.stopLossClearView;
      TextView stopLossClearView = ViewBindings.findChildViewById(rootView, id);
      if (stopLossClearView == null) {
        break missingId;
      }

      id = R.id.stopLossTitleView;
      TextView stopLossTitleView = ViewBindings.findChildViewById(rootView, id);
      if (stopLossTitleView == null) {
        break missingId;
      }

      id = R.id.stopLossView;
      InputView stopLossView = ViewBindings.findChildViewById(rootView, id);
      if (stopLossView == null) {
        break missingId;
      }

      id = R.id.takeProfitBoundsView;
      TextView takeProfitBoundsView = ViewBindings.findChildViewById(rootView, id);
      if (takeProfitBoundsView == null) {
        break missingId;
      }

      id = R.id.takeProfitClearView;
      TextView takeProfitClearView = ViewBindings.findChildViewById(rootView, id);
      if (takeProfitClearView == null) {
        break missingId;
      }

      id = R.id.takeProfitTitleView;
      TextView takeProfitTitleView = ViewBindings.findChildViewById(rootView, id);
      if (takeProfitTitleView == null) {
        break missingId;
      }

      id = R.id.takeProfitView;
      InputView takeProfitView = ViewBindings.findChildViewById(rootView, id);
      if (takeProfitView == null) {
        break missingId;
      }

      id = R.id.tpBarrier;
      Barrier tpBarrier = ViewBindings.findChildViewById(rootView, id);
      if (tpBarrier == null) {
        break missingId;
      }

      id = R.id.tpResultView;
      TextView tpResultView = ViewBindings.findChildViewById(rootView, id);
      if (tpResultView == null) {
        break missingId;
      }

      // Last lookup; reaching the return means all eighteen children were found.
      id = R.id.vertical2Guide;
      Guideline vertical2Guide = ViewBindings.findChildViewById(rootView, id);
      if (vertical2Guide == null) {
        break missingId;
      }

      // Needs the layout root to be a ConstraintLayout, or the cast fails.
      return new FragmentOrderParamsBinding((ConstraintLayout) rootView, binding_deviationLayout,
          orderPriceTitleView, priceBoundsView, priceEditView, priceLayout, slBarrier, slResultView,
          stopLossBoundsView, stopLossClearView, stopLossTitleView, stopLossView,
          takeProfitBoundsView, takeProfitClearView, takeProfitTitleView, takeProfitView, tpBarrier,
          tpResultView, vertical2Guide);
    }
    // Checks stop at the first failure. If both stopLossView and tpBarrier are missing,
    // stopLossView is looked up earlier, so only its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
