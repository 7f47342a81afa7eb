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

public final class ListItemTradingSavingsBenefitHistoryEventBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextView accountNumber;

  @NonNull
  public final TextView amount;

  @NonNull
  public final DividerView divider;

  @NonNull
  public final BadgeView serverName;

  @NonNull
  public final TextView time;

  public ListItemTradingSavingsBenefitHistoryEventBinding(@NonNull ConstraintLayout rootView, @NonNull TextView accountName, @NonNull TextView accountNumber, @NonNull TextView amount, @NonNull DividerView divider, @NonNull BadgeView serverName, @NonNull TextView time) {
    this.rootView = rootView;
    this.accountName = accountName;
    this.accountNumber = accountNumber;
    this.amount = amount;
    this.divider = divider;
    this.serverName = serverName;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTradingSavingsBenefitHistoryEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTradingSavingsBenefitHistoryEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_trading_savings_benefit_history_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTradingSavingsBenefitHistoryEventBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.accountName;
      TextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.accountNumber;
      TextView accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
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

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new ListItemTradingSavingsBenefitHistoryEventBinding((ConstraintLayout) rootView, accountName, accountNumber, amount, divider, serverName, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
