/*
 * Inflates the crosshair profit-and-loss layout and wraps it in an object that exposes its
 * ConstraintLayout root and nine child views as final fields. Both inflate overloads lead into
 * bind. bind resolves every child by resource ID in a fixed order and either builds the binding or
 * throws a NullPointerException naming the first ID it could not find. Callers then reach the
 * views through the fields instead of looking them up again.
 */
package com.miralio.features.performance.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.performance.impl.R;

public final class LayoutPerformanceCrosshairPlBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final ImageView lossCircleView;

  @NonNull
  public final TextView lossLabelView;

  @NonNull
  public final TextView lossView;

  @NonNull
  public final TextView netProfitLabelView;

  @NonNull
  public final TextView netProfitView;

  @NonNull
  public final ImageView profitCircleView;

  @NonNull
  public final TextView profitLabelView;

  @NonNull
  public final TextView profitView;

  /**
   * Stores the given references without checking them, so code that calls this directly instead of
   * going through bind must pass views from one inflated tree.
   */
  public LayoutPerformanceCrosshairPlBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateView, @NonNull ImageView lossCircleView,
      @NonNull TextView lossLabelView, @NonNull TextView lossView,
      @NonNull TextView netProfitLabelView, @NonNull TextView netProfitView,
      @NonNull ImageView profitCircleView, @NonNull TextView profitLabelView,
      @NonNull TextView profitView) {
    this.rootView = rootView;
    this.dateView = dateView;
    this.lossCircleView = lossCircleView;
    this.lossLabelView = lossLabelView;
    this.lossView = lossView;
    this.netProfitLabelView = netProfitLabelView;
    this.netProfitView = netProfitView;
    this.profitCircleView = profitCircleView;
    this.profitLabelView = profitLabelView;
    this.profitView = profitView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPerformanceCrosshairPlBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout parameters are not resolved against any
    // container; use the three-argument form when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPerformanceCrosshairPlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches afterwards with addView, so the parent, when given,
    // only supplies layout parameters. Passing true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_performance_crosshair_pl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPerformanceCrosshairPlBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup, so after a failed lookup leaves the block it still
    // names the missing view for the message below.
    int id;
    // A null lookup breaks out of this labelled block to the throw after it, so the return inside
    // runs only when all nine children exist. Lookups follow field order: if both dateView and
    // profitView are absent, the error names dateView.
    missingId: {
      id = R.id.dateView;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.lossCircleView;
      ImageView lossCircleView = ViewBindings.findChildViewById(rootView, id);
      if (lossCircleView == null) {
        break missingId;
      }

      id = R.id.lossLabelView;
      TextView lossLabelView = ViewBindings.findChildViewById(rootView, id);
      if (lossLabelView == null) {
        break missingId;
      }

      id = R.id.lossView;
      TextView lossView = ViewBindings.findChildViewById(rootView, id);
      if (lossView == null) {
        break missingId;
      }

      id = R.id.netProfitLabelView;
      TextView netProfitLabelView = ViewBindings.findChildViewById(rootView, id);
      if (netProfitLabelView == null) {
        break missingId;
      }

      id = R.id.netProfitView;
      TextView netProfitView = ViewBindings.findChildViewById(rootView, id);
      if (netProfitView == null) {
        break missingId;
      }

      id = R.id.profitCircleView;
      ImageView profitCircleView = ViewBindings.findChildViewById(rootView, id);
      if (profitCircleView == null) {
        break missingId;
      }

      id = R.id.profitLabelView;
      TextView profitLabelView = ViewBindings.findChildViewById(rootView, id);
      if (profitLabelView == null) {
        break missingId;
      }

      id = R.id.profitView;
      TextView profitView = ViewBindings.findChildViewById(rootView, id);
      if (profitView == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed, so a layout whose root is not a
      // ConstraintLayout fails with ClassCastException, not with a missing-ID error.
      return new LayoutPerformanceCrosshairPlBinding((ConstraintLayout) rootView, dateView,
          lossCircleView, lossLabelView, lossView, netProfitLabelView, netProfitView,
          profitCircleView, profitLabelView, profitView);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message, and
    // throws Resources.NotFoundException if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
