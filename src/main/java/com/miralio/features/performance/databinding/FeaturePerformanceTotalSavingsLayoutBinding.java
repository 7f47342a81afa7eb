/*
 * Binds the feature_performance_total_savings_layout views, which are inflated straight into a
 * required parent that then serves as the binding's root. The views are an account chip, a lazy
 * benefit list, a content container, an empty state and a pie chart. inflate attaches them to
 * parent, and bind looks each one up beneath parent, throwing for the first missing id in that
 * order.
 */
package com.miralio.features.performance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.EmptyStateView;
import com.miralio.android.uikit.widgets.chip.ChipView;
import com.miralio.core.widget.LazyLinearLayout;
import com.miralio.features.performance.R;
import com.miralio.performance.presentation.benefits.commons.widgets.piechart.TradingSavingsPieChart;

public final class FeaturePerformanceTotalSavingsLayoutBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was given to bind, so it is typed as
   * plain View and never cast.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ChipView accountView;

  @NonNull
  public final LazyLinearLayout benefit;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final EmptyStateView emptyLayout;

  @NonNull
  public final TradingSavingsPieChart pieChart;

  public FeaturePerformanceTotalSavingsLayoutBinding(@NonNull View rootView,
      @NonNull ChipView accountView, @NonNull LazyLinearLayout benefit,
      @NonNull LinearLayout content, @NonNull EmptyStateView emptyLayout,
      @NonNull TradingSavingsPieChart pieChart) {
    this.rootView = rootView;
    this.accountView = accountView;
    this.benefit = benefit;
    this.content = content;
    this.emptyLayout = emptyLayout;
    this.pieChart = pieChart;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturePerformanceTotalSavingsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent is rejected up front with a NullPointerException whose message is the
    // parameter name, since the views cannot be inflated into or found without it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, and bind then searches all of parent. A view
    // with the same id already inside parent may therefore be found instead of the new one.
    inflater.inflate(R.layout.feature_performance_total_savings_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static FeaturePerformanceTotalSavingsLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    // Example: if only pieChart is absent, the four earlier lookups succeed, id ends at
    // R.id.pieChart and the message names it.
    missingId: {
      id = R.id.accountView;
      ChipView accountView = ViewBindings.findChildViewById(rootView, id);
      if (accountView == null) {
        break missingId;
      }

      id = R.id.benefit;
      LazyLinearLayout benefit = ViewBindings.findChildViewById(rootView, id);
      if (benefit == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      EmptyStateView emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.pieChart;
      TradingSavingsPieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      return new FeaturePerformanceTotalSavingsLayoutBinding(rootView, accountView, benefit, content,
          emptyLayout, pieChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
