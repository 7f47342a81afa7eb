/*
 * Gives typed access to the total amount text inside the trading allocation total layout, whose
 * root is a LinearLayout. Inflating funnels into bind, which looks up the single child by id and
 * throws a NullPointerException naming that id if it is absent.
 */
package com.miralio.features.exd.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.exd.impl.R;

public final class FeatureExdLayoutSummaryTradingAllocationTotalBinding implements ViewBinding {
  @NonNull
  public final TextView totalAmount;

  /**
   * The LinearLayout root returned by getRoot; it is the view passed to bind.
   */
  public final LinearLayout rootView;

  public FeatureExdLayoutSummaryTradingAllocationTotalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView totalAmount) {
    this.rootView = rootView;
    this.totalAmount = totalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureExdLayoutSummaryTradingAllocationTotalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureExdLayoutSummaryTradingAllocationTotalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the layout root itself; attaching happens below
    // only on request.
    View root = inflater.inflate(R.layout.feature_exd_layout_summary_trading_allocation_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureExdLayoutSummaryTradingAllocationTotalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // With one lookup the block has a single exit to the error path, where id can only be
    // totalAmount.
    missingId: {
      id = R.id.totalAmount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      return new FeatureExdLayoutSummaryTradingAllocationTotalBinding((LinearLayout) rootView,
          totalAmount);
    }
    // Resolves the id to its resource name so the exception message is readable instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
