/*
 * Binds a layout whose views are inflated straight into a caller's ViewGroup, and that ViewGroup
 * serves as the binding root. inflate adds the layout's views to parent and calls bind on parent.
 * bind then finds the account chip, the LazyLinearLayout, the content LinearLayout, the
 * EmptyStateView and the pie chart by id. Unlike the sibling bindings there is no parent-less
 * inflate and no cast of the root, because rootView is kept as a plain View.
 */
package com.miralio.features.performance.impl.databinding;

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
import com.miralio.features.performance.impl.R;
import com.miralio.features.performance.impl.presentation.benefits.commons.widgets.piechart.TradingSavingsPieChart;

public final class FeaturePerformanceTotalSavingsLayoutBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent, not a view created from the layout.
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
    // @NonNull is not enforced at run time, so a null parent is rejected here before inflation,
    // with an NPE whose message is "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the new views become its children and parent
    // is what bind must search.
    inflater.inflate(R.layout.feature_performance_total_savings_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static FeaturePerformanceTotalSavingsLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first absent id is the one named in the exception. For
    // example, it is R.id.content when accountView and benefit exist but content does not.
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

      return new FeaturePerformanceTotalSavingsLayoutBinding(rootView, accountView, benefit,
          content, emptyLayout, pieChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
