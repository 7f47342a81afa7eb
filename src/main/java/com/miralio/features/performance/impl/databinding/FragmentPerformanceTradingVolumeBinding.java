/*
 * Gives typed access to the trading-volume chart screen, whose root is a ConstraintLayout,
 * including a bar chart. An included error section is exposed as a nested
 * LayoutPerformanceChartErrorBinding rather than as a bare view. Both inflate methods hand the
 * freshly inflated root to bind. bind resolves ten ids in a fixed order and passes the error
 * section's view to the nested binding's own bind. It throws on the first view it cannot find, so
 * a returned binding always has every field set.
 */
package com.miralio.features.performance.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.buttons.IconButton;
import com.miralio.android.uikit.widgets.chip.ChipView;
import com.miralio.features.performance.impl.R;
import com.miralio.performance.presentation.common.views.widgets.PerformanceLegendView;
import com.github.mikephil.charting.charts.BarChart;

public final class FragmentPerformanceTradingVolumeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView chartTitleView;

  @NonNull
  public final BarChart chartView;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final ChipView directionChip;

  /**
   * Nested binding for the included error section; its root is the view found under
   * R.id.errorLayout, and its retry button is reached through it rather than through a field here.
   */
  @NonNull
  public final LayoutPerformanceChartErrorBinding errorLayout;

  @NonNull
  public final IconButton infoView;

  @NonNull
  public final TextView lastUpdateView;

  @NonNull
  public final PerformanceLegendView lifetime;

  /**
   * A ConstraintLayout helper that only positions other views, yet bind still treats its id as
   * required and fails if the layout lacks it.
   */
  @NonNull
  public final Barrier titleIconBarrier;

  @NonNull
  public final TextView titleView;

  public FragmentPerformanceTradingVolumeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chartTitleView, @NonNull BarChart chartView,
      @NonNull ConstraintLayout contentView, @NonNull ChipView directionChip,
      @NonNull LayoutPerformanceChartErrorBinding errorLayout, @NonNull IconButton infoView,
      @NonNull TextView lastUpdateView, @NonNull PerformanceLegendView lifetime,
      @NonNull Barrier titleIconBarrier, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.chartTitleView = chartTitleView;
    this.chartView = chartView;
    this.contentView = contentView;
    this.directionChip = directionChip;
    this.errorLayout = errorLayout;
    this.infoView = infoView;
    this.lastUpdateView = lastUpdateView;
    this.lifetime = lifetime;
    this.titleIconBarrier = titleIconBarrier;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPerformanceTradingVolumeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPerformanceTradingVolumeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root; attaching, when requested,
    // happens once below.
    View root = inflater.inflate(R.layout.fragment_performance_trading_volume, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPerformanceTradingVolumeBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out to the throw below, while success ends in the
    // return, so the throw is reached only on a missing view.
    missingId: {
      id = R.id.chartTitleView;
      TextView chartTitleView = ViewBindings.findChildViewById(rootView, id);
      if (chartTitleView == null) {
        break missingId;
      }

      id = R.id.chartView;
      BarChart chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.contentView;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.directionChip;
      ChipView directionChip = ViewBindings.findChildViewById(rootView, id);
      if (directionChip == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      // Looked up as a plain View because only the nested binding knows what the included section
      // contains.
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // The nested bind can throw by itself; the message then names retryButton rather than
      // errorLayout, and it fails with ClassCastException if the included root is not a
      // LinearLayout.
      LayoutPerformanceChartErrorBinding binding_errorLayout = LayoutPerformanceChartErrorBinding.bind(errorLayout);

      id = R.id.infoView;
      IconButton infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.lastUpdateView;
      TextView lastUpdateView = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdateView == null) {
        break missingId;
      }

      id = R.id.lifetime;
      PerformanceLegendView lifetime = ViewBindings.findChildViewById(rootView, id);
      if (lifetime == null) {
        break missingId;
      }

      id = R.id.titleIconBarrier;
      Barrier titleIconBarrier = ViewBindings.findChildViewById(rootView, id);
      if (titleIconBarrier == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, which throws ClassCastException for any other root
      // type after all lookups have passed.
      return new FragmentPerformanceTradingVolumeBinding((ConstraintLayout) rootView,
          chartTitleView, chartView, contentView, directionChip, binding_errorLayout, infoView,
          lastUpdateView, lifetime, titleIconBarrier, titleView);
    }
    // Resolves the id left over from the failed step into its package:type/entry resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
