/*
 * Gives typed access to a ConstraintLayout popup showing a date plus profit, loss and total
 * values, with their labels and two marker images. Both inflate methods load the layout and pass
 * its root to bind. bind looks up nine ids in a fixed order and throws on the first one it cannot
 * find. A returned instance therefore has every field non-null, fixed from construction onward.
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

public final class LayoutPerformanceCrosshairOrdersBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView dateView;

  /**
   * Profit and loss each have a circle image, a label and a value view; bind requires all six, so
   * dropping any of them from the layout makes binding throw.
   */
  @NonNull
  public final ImageView lossCircleView;

  @NonNull
  public final TextView lossLabelView;

  @NonNull
  public final TextView lossView;

  @NonNull
  public final ImageView profitCircleView;

  @NonNull
  public final TextView profitLabelView;

  @NonNull
  public final TextView profitView;

  /**
   * The total has a label and a value but no circle image, unlike profit and loss.
   */
  @NonNull
  public final TextView totalLabelView;

  @NonNull
  public final TextView totalView;

  public LayoutPerformanceCrosshairOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateView, @NonNull ImageView lossCircleView,
      @NonNull TextView lossLabelView, @NonNull TextView lossView,
      @NonNull ImageView profitCircleView, @NonNull TextView profitLabelView,
      @NonNull TextView profitView, @NonNull TextView totalLabelView, @NonNull TextView totalView) {
    this.rootView = rootView;
    this.dateView = dateView;
    this.lossCircleView = lossCircleView;
    this.lossLabelView = lossLabelView;
    this.lossView = lossView;
    this.profitCircleView = profitCircleView;
    this.profitLabelView = profitLabelView;
    this.profitView = profitView;
    this.totalLabelView = totalLabelView;
    this.totalView = totalView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPerformanceCrosshairOrdersBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPerformanceCrosshairOrdersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives this layout's root; a requested attach needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_performance_crosshair_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPerformanceCrosshairOrdersBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each missing view breaks out to the throw, and only a full set of nine
    // reaches the return.
    missingId: {
      id = R.id.dateView;
      // Returns null when no view under the root has this id, which sends control to the throw
      // with id still set to dateView.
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

      id = R.id.totalLabelView;
      TextView totalLabelView = ViewBindings.findChildViewById(rootView, id);
      if (totalLabelView == null) {
        break missingId;
      }

      id = R.id.totalView;
      TextView totalView = ViewBindings.findChildViewById(rootView, id);
      if (totalView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when every lookup
      // succeeded.
      return new LayoutPerformanceCrosshairOrdersBinding((ConstraintLayout) rootView, dateView,
          lossCircleView, lossLabelView, lossView, profitCircleView, profitLabelView, profitView,
          totalLabelView, totalView);
    }
    // Turns the last id tried into its package:type/entry name, so for example a missing totalView
    // gives a message ending in ":id/totalView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
