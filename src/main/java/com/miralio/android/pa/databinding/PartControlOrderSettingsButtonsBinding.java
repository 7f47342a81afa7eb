/*
 * Keeps references to the order settings buttons layout, a FrameLayout holding a buy side and a
 * sell side that mirror each other (label, price, bounds text, SentimentView, container
 * LinearLayout, pending icon), plus one spread TextView. The inflate overloads build the tree and
 * pass its root to bind. bind resolves all thirteen children by ID, checking the buy side first,
 * then both pending icons, then the sell side and finally the spread, and throws on the first one
 * that is absent. Because the constructor takes fourteen arguments in a fixed order, a new view
 * must be added to the fields, the constructor and the bind call in matching positions.
 */
package com.miralio.android.pa.databinding;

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

import com.miralio.android.pa.R;
import com.miralio.terminal.presentation.widget.SentimentView;

public final class PartControlOrderSettingsButtonsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView buyBoundsView;

  @NonNull
  public final TextView buyLabelView;

  @NonNull
  public final TextView buyPriceView;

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
   * Stores the views exactly as given; many parameters share a type, so swapped arguments compile
   * but bind the wrong views.
   */
  public PartControlOrderSettingsButtonsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView buyBoundsView, @NonNull TextView buyLabelView, @NonNull TextView buyPriceView,
      @NonNull SentimentView buySentimentView, @NonNull LinearLayout buyView,
      @NonNull ImageView pendingBuyIconView, @NonNull ImageView pendingSellIconView,
      @NonNull TextView sellBoundsView, @NonNull TextView sellLabelView,
      @NonNull TextView sellPriceView, @NonNull SentimentView sellSentimentView,
      @NonNull LinearLayout sellView, @NonNull TextView spreadView) {
    this.rootView = rootView;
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
    return rootView;
  }

  @NonNull
  public static PartControlOrderSettingsButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, which leaves the caller to add the returned root
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartControlOrderSettingsButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent only to build layout params for the
    // root, while still returning the root itself for bind.
    View root = inflater.inflate(R.layout.part_control_order_settings_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartControlOrderSettingsButtonsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block stands in for a chain of nested ifs: every missing view jumps to the
    // shared error path after the block, carrying its ID in id.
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
      // If the view with this ID is of another type, the assignment throws ClassCastException
      // before the null check is reached.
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

      // Only reached when all thirteen lookups succeeded; the root must be a FrameLayout for this
      // cast to pass.
      return new PartControlOrderSettingsButtonsBinding((FrameLayout) rootView, buyBoundsView,
          buyLabelView, buyPriceView, buySentimentView, buyView, pendingBuyIconView,
          pendingSellIconView, sellBoundsView, sellLabelView, sellPriceView, sellSentimentView,
          sellView, spreadView);
    }
    // Example: with sellPriceView absent, every buy-side and pending lookup passes, id ends as
    // R.id.sellPriceView, and the thrown message is the fixed prefix followed by that ID's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
