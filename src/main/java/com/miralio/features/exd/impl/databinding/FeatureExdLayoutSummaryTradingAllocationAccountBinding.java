/*
 * Holds typed references to the six child views of the trading allocation account layout, so
 * callers reach them without looking up ids themselves. Either inflate overload builds the layout
 * from its resource and passes the root to bind. bind finds each child by id and builds the
 * binding only when every one is present; otherwise it throws a NullPointerException naming the
 * first id it could not find. The root must be a ConstraintLayout, since bind casts it to that
 * type.
 */
package com.miralio.features.exd.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.chip.ChipView;
import com.miralio.android.uikit.widgets.divider.DividerView;
import com.miralio.features.exd.impl.R;

public final class FeatureExdLayoutSummaryTradingAllocationAccountBinding implements ViewBinding {
  @NonNull
  public final TextView accountAmount;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextView accountNumber;

  @NonNull
  public final ChipView accountType;

  @NonNull
  public final DividerView divider;

  @NonNull
  public final ChipView platform;

  public final ConstraintLayout rootView;

  public FeatureExdLayoutSummaryTradingAllocationAccountBinding(
      @NonNull ConstraintLayout rootView, @NonNull TextView accountAmount,
      @NonNull TextView accountName, @NonNull TextView accountNumber, @NonNull ChipView accountType,
      @NonNull DividerView divider, @NonNull ChipView platform) {
    this.rootView = rootView;
    this.accountAmount = accountAmount;
    this.accountName = accountName;
    this.accountNumber = accountNumber;
    this.accountType = accountType;
    this.divider = divider;
    this.platform = platform;
  }

  /**
   * Satisfies ViewBinding by returning the view given to bind, typed as ConstraintLayout so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureExdLayoutSummaryTradingAllocationAccountBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with false builds the view standalone; it is not added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureExdLayoutSummaryTradingAllocationAccountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when the caller asked to attach, so inflate returns the layout's
    // own root rather than parent, which is what bind needs; the parent only supplies layout
    // params here, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.feature_exd_layout_summary_trading_allocation_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureExdLayoutSummaryTradingAllocationAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each failed lookup breaks out to the shared error path below, with id still holding the id
    // that failed; reaching the return means all six were found. Lookups run in field order, so if
    // accountAmount and platform are both missing, the message names accountAmount.
    missingId: {
      id = R.id.accountAmount;
      TextView accountAmount = ViewBindings.findChildViewById(rootView, id);
      if (accountAmount == null) {
        break missingId;
      }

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

      id = R.id.accountType;
      ChipView accountType = ViewBindings.findChildViewById(rootView, id);
      if (accountType == null) {
        break missingId;
      }

      id = R.id.divider;
      DividerView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.platform;
      ChipView platform = ViewBindings.findChildViewById(rootView, id);
      if (platform == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a ConstraintLayout; this is
      // reached only after all six lookups succeed.
      return new FeatureExdLayoutSummaryTradingAllocationAccountBinding((ConstraintLayout) rootView,
          accountAmount, accountName, accountNumber, accountType, divider, platform);
    }
    // getResourceName turns the numeric id into its resource name for the message, such as one
    // ending in id/divider when only divider is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
