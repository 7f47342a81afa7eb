/*
 * Wraps the buy/sell control layout in typed, final view references. It has two matching groups,
 * one for buy and one for sell, each made of a container, label, price, bounds text, sentiment
 * widget and pending icon, plus one shared spreadView. inflate creates the tree from the layout
 * resource and always goes through bind. bind finds every child by ID and passes the results to
 * the constructor. The root is a FrameLayout, and the instance holds nothing beyond these
 * references.
 */
package com.miralio.features.terminal.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.terminal.impl.R;
import com.miralio.features.terminal.impl.presentation.commons.views.widgets.SentimentView;

public final class LayoutNewOrderControlButtonsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView buyBoundsView;

  @NonNull
  public final TextView buyLabelView;

  @NonNull
  public final TextView buyPriceView;

  /**
   * SentimentView is a widget from this feature's presentation package; the binding only holds it
   * and calls nothing on it.
   */
  @NonNull
  public final SentimentView buySentimentView;

  @NonNull
  public final LinearLayout buyView;

  @NonNull
  public final ImageView pendingBuyIconView;

  @NonNull
  public final ImageView pendingSellIconView;

  @NonNull
  public final TextView sellBoundsView;

  @NonNull
  public final TextView sellLabelView;

  @NonNull
  public final TextView sellPriceView;

  @NonNull
  public final SentimentView sellSentimentView;

  @NonNull
  public final LinearLayout sellView;

  @NonNull
  public final TextView spreadView;

  /**
   * The parameters are in alphabetical order of field name, not grouped by side, so when calling
   * directly, keep buy and sell arguments matched to the correct positions.
   */
  public LayoutNewOrderControlButtonsBinding(@NonNull FrameLayout root,
      @NonNull TextView buyBoundsView, @NonNull TextView buyLabelView,
      @NonNull TextView buyPriceView, @NonNull SentimentView buySentimentView,
      @NonNull LinearLayout buyView, @NonNull ImageView pendingBuyIconView,
      @NonNull ImageView pendingSellIconView, @NonNull TextView sellBoundsView,
      @NonNull TextView sellLabelView, @NonNull TextView sellPriceView,
      @NonNull SentimentView sellSentimentView, @NonNull LinearLayout sellView,
      @NonNull TextView spreadView) {
    this.root = root;
    this.buyBoundsView = buyBoundsView;
    this.buyLabelView = buyLabelView;
    this.buyPriceView = buyPriceView;
    this.buySentimentView = buySentimentView;
    this.buyView = buyView;
    this.pendingBuyIconView = pendingBuyIconView;
    this.pendingSellIconView = pendingSellIconView;
    this.sellBoundsView = sellBoundsView;
    this.sellLabelView = sellLabelView;
    this.sellPriceView = sellPriceView;
    this.sellSentimentView = sellSentimentView;
    this.sellView = sellView;
    this.spreadView = spreadView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutNewOrderControlButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no parent-derived layout params are applied and the root is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewOrderControlButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build fitting layout params; the view is
    // attached below only on request.
    View root = inflater.inflate(R.layout.layout_new_order_control_buttons, parent, false);
    // attachToParent true with a null parent fails at addView, so callers must pass a parent
    // whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewOrderControlButtonsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported after the block.
    int id;
    // The lookups follow alphabetical ID order, not the buy/sell grouping. For example, if buyView
    // and sellView are both absent, buyView is the one reported.
    missingId: {
      id = R.id.buyBoundsView;
      TextView buyBoundsView = ViewBindings.findChildViewById(rootView, id);
      if (buyBoundsView == null) {
        break missingId;
      }

      id = R.id.buyLabelView;
      TextView buyLabelView = ViewBindings.findChildViewById(rootView, id);
      if (buyLabelView == null) {
        break missingId;
      }

      id = R.id.buyPriceView;
      TextView buyPriceView = ViewBindings.findChildViewById(rootView, id);
      if (buyPriceView == null) {
        break missingId;
      }

      id = R.id.buySentimentView;
      // The assignment casts the found view to SentimentView; a view with this ID but of another
      // class throws ClassCastException rather than reaching the missing-ID path.
      SentimentView buySentimentView = ViewBindings.findChildViewById(rootView, id);
      if (buySentimentView == null) {
        break missingId;
      }

      id = R.id.buyView;
      LinearLayout buyView = ViewBindings.findChildViewById(rootView, id);
      if (buyView == null) {
        break missingId;
      }

      id = R.id.pendingBuyIconView;
      ImageView pendingBuyIconView = ViewBindings.findChildViewById(rootView, id);
      if (pendingBuyIconView == null) {
        break missingId;
      }

      id = R.id.pendingSellIconView;
      ImageView pendingSellIconView = ViewBindings.findChildViewById(rootView, id);
      if (pendingSellIconView == null) {
        break missingId;
      }

      id = R.id.sellBoundsView;
      TextView sellBoundsView = ViewBindings.findChildViewById(rootView, id);
      if (sellBoundsView == null) {
        break missingId;
      }

      id = R.id.sellLabelView;
      TextView sellLabelView = ViewBindings.findChildViewById(rootView, id);
      if (sellLabelView == null) {
        break missingId;
      }

      id = R.id.sellPriceView;
      TextView sellPriceView = ViewBindings.findChildViewById(rootView, id);
      if (sellPriceView == null) {
        break missingId;
      }

      id = R.id.sellSentimentView;
      SentimentView sellSentimentView = ViewBindings.findChildViewById(rootView, id);
      if (sellSentimentView == null) {
        break missingId;
      }

      id = R.id.sellView;
      LinearLayout sellView = ViewBindings.findChildViewById(rootView, id);
      if (sellView == null) {
        break missingId;
      }

      id = R.id.spreadView;
      TextView spreadView = ViewBindings.findChildViewById(rootView, id);
      if (spreadView == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed; the child checks above do not
      // check the root's own type.
      return new LayoutNewOrderControlButtonsBinding((FrameLayout) rootView, buyBoundsView,
          buyLabelView, buyPriceView, buySentimentView, buyView, pendingBuyIconView,
          pendingSellIconView, sellBoundsView, sellLabelView, sellPriceView, sellSentimentView,
          sellView, spreadView);
    }
    // Converts the numeric ID into its package:id/entry resource name so the exception text names
    // the view, for example ending in id/spreadView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
