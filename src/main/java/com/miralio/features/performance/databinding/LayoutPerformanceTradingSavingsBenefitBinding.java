/*
 * Binds one row of the trading savings benefit layout: a ConstraintLayout root holding two
 * ImageViews and two TextViews. Callers either inflate a fresh copy, optionally adding it to a
 * parent, or pass an existing root to bind. Both paths end in bind, which finds each child by ID
 * and fails on the first one that is absent.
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

import com.miralio.features.performance.R;

public final class LayoutPerformanceTradingSavingsBenefitBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView benefitCount;

  @NonNull
  public final TextView benefitName;

  @NonNull
  public final ImageView colorIndicator;

  public LayoutPerformanceTradingSavingsBenefitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull TextView benefitCount, @NonNull TextView benefitName,
      @NonNull ImageView colorIndicator) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.benefitCount = benefitCount;
    this.benefitName = benefitName;
    this.colorIndicator = colorIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPerformanceTradingSavingsBenefitBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPerformanceTradingSavingsBenefitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout parameters, while the
    // adding is left to the step below. A true attachToParent with a null parent fails with
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_performance_trading_savings_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPerformanceTradingSavingsBenefitBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order arrow, benefitCount, benefitName, colorIndicator. If, say,
    // benefitCount is absent, id holds R.id.benefitCount when the block is left, and that resource
    // name goes into the exception message.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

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

      id = R.id.colorIndicator;
      ImageView colorIndicator = ViewBindings.findChildViewById(rootView, id);
      if (colorIndicator == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other view type raises
      // ClassCastException here.
      return new LayoutPerformanceTradingSavingsBenefitBinding((ConstraintLayout) rootView, arrow,
          benefitCount, benefitName, colorIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
