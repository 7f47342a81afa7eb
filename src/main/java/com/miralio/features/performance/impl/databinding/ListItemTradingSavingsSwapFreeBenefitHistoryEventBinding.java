/*
 * Holds typed references to the five child views of the swap-free benefit history row, so list
 * code can fill the account name, amount, symbol, server badge and divider without repeated
 * lookups. Callers get an instance from inflate, which builds
 * R.layout.list_item_trading_savings_swap_free_benefit_history_event and hands its root to bind,
 * or from bind directly on a view that is already inflated. bind looks up each view by id, in the
 * order the fields are declared. It stops with a NullPointerException naming the first id it
 * cannot find, so a layout edit that drops or renames one of these ids shows up at bind time.
 */
package com.miralio.features.performance.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.badge.BadgeView;
import com.miralio.android.uikit.widgets.divider.DividerView;
import com.miralio.features.performance.impl.R;

public final class ListItemTradingSavingsSwapFreeBenefitHistoryEventBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextView amount;

  @NonNull
  public final DividerView divider;

  @NonNull
  public final BadgeView serverName;

  @NonNull
  public final TextView symbol;

  /**
   * Stores the views as given, with no lookup or null check; bind is the path that makes sure
   * every reference came from the same root.
   */
  public ListItemTradingSavingsSwapFreeBenefitHistoryEventBinding(
      @NonNull ConstraintLayout rootView, @NonNull TextView accountName, @NonNull TextView amount,
      @NonNull DividerView divider, @NonNull BadgeView serverName, @NonNull TextView symbol) {
    this.rootView = rootView;
    this.accountName = accountName;
    this.amount = amount;
    this.divider = divider;
    this.serverName = serverName;
    this.symbol = symbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTradingSavingsSwapFreeBenefitHistoryEventBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes get no layout params from a container;
    // use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTradingSavingsSwapFreeBenefitHistoryEventBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the row's own root rather than the
    // parent, which bind needs; a given parent only supplies layout params. Attaching is done by
    // hand below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_trading_savings_swap_free_benefit_history_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTradingSavingsSwapFreeBenefitHistoryEventBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.accountName;
      TextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.divider;
      DividerView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.serverName;
      BadgeView serverName = ViewBindings.findChildViewById(rootView, id);
      if (serverName == null) {
        break missingId;
      }

      id = R.id.symbol;
      TextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      // The cast means bind must be given the layout's root ConstraintLayout; passing one of its
      // children or another view type throws ClassCastException.
      return new ListItemTradingSavingsSwapFreeBenefitHistoryEventBinding((ConstraintLayout) rootView,
          accountName, amount, divider, serverName, symbol);
    }
    // getResourceName turns the numeric id into a readable resource name for the message; if only
    // the amount view is absent, the name ends in id/amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
