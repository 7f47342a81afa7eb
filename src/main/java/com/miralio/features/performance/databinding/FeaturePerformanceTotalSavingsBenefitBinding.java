/*
 * Binds one total-savings benefit row from the feature_performance_total_savings_benefit layout: a
 * ConstraintLayout root with count, name and percent texts, a color indicator image and a divider.
 * The one-argument inflate passes no parent. The three-argument form uses the parent for layout
 * params and attaches only on request. Both hand the root to bind, which resolves the five ids or
 * throws for the first one missing.
 */
package com.miralio.features.performance.databinding;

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
import com.miralio.features.performance.R;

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
    // Without a parent, the root's own layout attributes from the XML are not applied as layout
    // params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeaturePerformanceTotalSavingsBenefitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so this method attaches itself when asked.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.feature_performance_total_savings_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeaturePerformanceTotalSavingsBenefitBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    // A missing id, such as colorIndicator after the three texts were found, leaves id at
    // R.id.colorIndicator and jumps past the constructor to the exception.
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

      // The root cast means bind accepts only a ConstraintLayout root and throws
      // ClassCastException for any other type.
      return new FeaturePerformanceTotalSavingsBenefitBinding((ConstraintLayout) rootView,
          benefitCount, benefitName, benefitPercent, colorIndicator, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
