/*
 * Gives typed access to a trading analytics list card under a MaterialCardView root: currency
 * pair, title, summary and time texts, plus an OpinionView. inflate builds the layout and passes
 * it to bind, and bind can also wrap a view inflated elsewhere. bind resolves the five children in
 * field order and throws a NullPointerException naming the first absent one, so a returned binding
 * holds no nulls.
 */
package com.miralio.features.signals.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.signals.impl.R;
import com.miralio.signals.presentation.common.views.widgets.OpinionView;
import com.google.android.material.card.MaterialCardView;

public final class ListItemTradingAnalyticsBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextView currencyPairView;

  @NonNull
  public final OpinionView opinionView;

  @NonNull
  public final TextView summaryView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView titleView;

  public ListItemTradingAnalyticsBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView currencyPairView, @NonNull OpinionView opinionView,
      @NonNull TextView summaryView, @NonNull TextView timeView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.currencyPairView = currencyPairView;
    this.opinionView = opinionView;
    this.summaryView = summaryView;
    this.timeView = timeView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTradingAnalyticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to supply layout params to the card root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTradingAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view. It is added to parent below only
    // when attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_trading_analytics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTradingAnalyticsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // Because id is assigned before each lookup, a break leaves it on the missing child. If
    // summaryView and timeView are both absent, only summaryView is reported, since it comes
    // first.
    missingId: {
      id = R.id.currencyPairView;
      TextView currencyPairView = ViewBindings.findChildViewById(rootView, id);
      if (currencyPairView == null) {
        break missingId;
      }

      id = R.id.opinionView;
      OpinionView opinionView = ViewBindings.findChildViewById(rootView, id);
      if (opinionView == null) {
        break missingId;
      }

      id = R.id.summaryView;
      TextView summaryView = ViewBindings.findChildViewById(rootView, id);
      if (summaryView == null) {
        break missingId;
      }

      id = R.id.timeView;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a MaterialCardView.
      return new ListItemTradingAnalyticsBinding((MaterialCardView) rootView, currencyPairView,
          opinionView, summaryView, timeView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
