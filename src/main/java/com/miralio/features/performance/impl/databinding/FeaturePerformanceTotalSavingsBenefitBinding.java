/*
 * Holds typed references to the views of one total-savings benefit row: a ConstraintLayout root
 * with three TextViews, an ImageView and a DividerView found below it. Either inflate overload
 * loads R.layout.feature_performance_total_savings_benefit and hands the new root to bind. bind
 * can also be called directly on a view inflated elsewhere. It looks up each child by id and
 * builds the binding, or stops at the first missing child and throws.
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

import com.miralio.android.uikit.widgets.divider.DividerView;
import com.miralio.features.performance.impl.R;

public final class FeaturePerformanceTotalSavingsBenefitBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView benefitCount;

  @NonNull
  public final TextView benefitName;

  @NonNull
  public final TextView benefitPercent;

  @NonNull
  public final ImageView colorIndicator;

  @NonNull
  public final DividerView divider;

  public FeaturePerformanceTotalSavingsBenefitBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView benefitCount, @NonNull TextView benefitName,
      @NonNull TextView benefitPercent, @NonNull ImageView colorIndicator,
      @NonNull DividerView divider) {
    this.rootView = rootView;
    this.benefitCount = benefitCount;
    this.benefitName = benefitName;
    this.benefitPercent = benefitPercent;
    this.colorIndicator = colorIndicator;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturePerformanceTotalSavingsBenefitBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the row gets no parent layout params and the caller must
    // add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeaturePerformanceTotalSavingsBenefitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets a non-null parent supply layout params. Attaching is
    // done by hand below so that root, not parent, reaches bind. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.feature_performance_total_savings_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeaturePerformanceTotalSavingsBenefitBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that failed. For
    // example, if benefitCount and benefitName are found but benefitPercent is not, id is
    // R.id.benefitPercent and only that name is reported, even when later views are also absent.
    missingId: {
      id = R.id.benefitCount;
      TextView benefitCount = ViewBindings.findChildViewById(rootView, id);
      if (benefitCount == null) {
        break missingId;
      }

      id = R.id.benefitName;
      TextView benefitName = ViewBindings.findChildViewById(rootView, id);
      if (benefitName == null) {
        break missingId;
      }

      id = R.id.benefitPercent;
      TextView benefitPercent = ViewBindings.findChildViewById(rootView, id);
      if (benefitPercent == null) {
        break missingId;
      }

      id = R.id.colorIndicator;
      ImageView colorIndicator = ViewBindings.findChildViewById(rootView, id);
      if (colorIndicator == null) {
        break missingId;
      }

      id = R.id.divider;
      DividerView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new FeaturePerformanceTotalSavingsBenefitBinding((ConstraintLayout) rootView,
          benefitCount, benefitName, benefitPercent, colorIndicator, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
