/*
 * Wraps a layout whose root is itself a single TextView, so there are no children to look up and
 * the root is the only view exposed. inflate builds the layout and hands it to bind, which only
 * checks for null and casts.
 */
package com.miralio.features.exd.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralio.features.exd.impl.R;

public final class FeatureExdLayoutSummaryTradingAllocationDescriptionBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public FeatureExdLayoutSummaryTradingAllocationDescriptionBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureExdLayoutSummaryTradingAllocationDescriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureExdLayoutSummaryTradingAllocationDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feature_exd_layout_summary_trading_allocation_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureExdLayoutSummaryTradingAllocationDescriptionBinding bind(@NonNull View rootView) {
    // This is the only failure check, because there are no child ids to verify and so no
    // missing-view message can arise.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a TextView.
    return new FeatureExdLayoutSummaryTradingAllocationDescriptionBinding((TextView) rootView);
  }
}
