/*
 * Gives typed access to the trading-savings screen, holding its FrameLayout root and eight views
 * found beneath it so callers need no lookups of their own. A caller can inflate the layout
 * through either inflate method, which passes the new root to bind. A caller can also hand an
 * existing root straight to bind. bind resolves each id in a fixed order and stops at the first
 * view it cannot find, throwing with that id's resource name. Otherwise it builds an instance
 * whose final fields are set once and never change.
 */
package com.miralio.features.performance.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.EmptyStateView;
import com.miralio.android.uikit.widgets.chip.ChipView;
import com.miralio.features.performance.impl.R;
import com.miralio.performance.presentation.benefits.commons.widgets.piechart.TradingSavingsPieChart;
import com.miralio.performance.presentation.benefits.tradingsavings.views.widgets.PerformanceTradingSavingsBenefitsView;

public final class FragmentPerformanceTradingSavingsBinding implements ViewBinding {
  /**
   * The same object getRoot returns; because bind casts the root, the layout's top element must be
   * a FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ChipView accountView;

  @NonNull
  public final PerformanceTradingSavingsBenefitsView benefits;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final EmptyStateView errorLayout;

  @NonNull
  public final TradingSavingsPieChart pieChart;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView tooltip;

  public FragmentPerformanceTradingSavingsBinding(@NonNull FrameLayout rootView,
      @NonNull ChipView accountView, @NonNull PerformanceTradingSavingsBenefitsView benefits,
      @NonNull LinearLayout content, @NonNull LinearLayout contentView,
      @NonNull EmptyStateView errorLayout, @NonNull TradingSavingsPieChart pieChart,
      @NonNull NestedScrollView scrollView, @NonNull ImageView tooltip) {
    this.rootView = rootView;
    this.accountView = accountView;
    this.benefits = benefits;
    this.content = content;
    this.contentView = contentView;
    this.errorLayout = errorLayout;
    this.pieChart = pieChart;
    this.scrollView = scrollView;
    this.tooltip = tooltip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPerformanceTradingSavingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root is neither attached nor given
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPerformanceTradingSavingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params; the root is
    // attached just below instead, which keeps bind working on the layout root rather than on the
    // parent that inflating with true would return.
    View root = inflater.inflate(R.layout.fragment_performance_trading_savings, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException, so
      // callers must supply a parent whenever they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPerformanceTradingSavingsBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Labeled block: each failed lookup breaks to the error path after the block, and success
    // leaves only through the return at its end, so the throw runs only for a missing view.
    missingId: {
      id = R.id.accountView;
      // findChildViewById searches the views under the root for this id and returns null when none
      // matches; the result is typed by the assignment target.
      ChipView accountView = ViewBindings.findChildViewById(rootView, id);
      if (accountView == null) {
        break missingId;
      }

      id = R.id.benefits;
      PerformanceTradingSavingsBenefitsView benefits = ViewBindings.findChildViewById(rootView, id);
      if (benefits == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      EmptyStateView errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.pieChart;
      TradingSavingsPieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tooltip;
      ImageView tooltip = ViewBindings.findChildViewById(rootView, id);
      if (tooltip == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a FrameLayout, even after all
      // eight lookups succeed.
      return new FragmentPerformanceTradingSavingsBinding((FrameLayout) rootView, accountView,
          benefits, content, contentView, errorLayout, pieChart, scrollView, tooltip);
    }
    // getResourceName turns the int id into its full package:type/entry name, so a missing tooltip
    // yields a message ending in ":id/tooltip".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
