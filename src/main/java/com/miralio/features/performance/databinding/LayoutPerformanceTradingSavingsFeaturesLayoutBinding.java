/*
 * Binds the trading savings features layout, whose two LazyLinearLayout containers and TextView
 * label are found by ID under a root view. Inflation places the layout's views directly into a
 * caller-supplied parent, which then serves as the root, so the binding never holds a separate
 * root view of its own.
 */
package com.miralio.features.performance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.core.widget.LazyLinearLayout;
import com.miralio.features.performance.R;

public final class LayoutPerformanceTradingSavingsFeaturesLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LazyLinearLayout availableBenefits;

  @NonNull
  public final TextView availableLabel;

  @NonNull
  public final LazyLinearLayout benefits;

  public LayoutPerformanceTradingSavingsFeaturesLayoutBinding(@NonNull View rootView,
      @NonNull LazyLinearLayout availableBenefits, @NonNull TextView availableLabel,
      @NonNull LazyLinearLayout benefits) {
    this.rootView = rootView;
    this.availableBenefits = availableBenefits;
    this.availableLabel = availableLabel;
    this.benefits = benefits;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPerformanceTradingSavingsFeaturesLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null leaves the block with id set to the view being sought. The
    // order availableBenefits, availableLabel, benefits decides which one is reported when several
    // are missing.
    missingId: {
      id = R.id.availableBenefits;
      LazyLinearLayout availableBenefits = ViewBindings.findChildViewById(rootView, id);
      if (availableBenefits == null) {
        break missingId;
      }

      id = R.id.availableLabel;
      TextView availableLabel = ViewBindings.findChildViewById(rootView, id);
      if (availableLabel == null) {
        break missingId;
      }

      id = R.id.benefits;
      LazyLinearLayout benefits = ViewBindings.findChildViewById(rootView, id);
      if (benefits == null) {
        break missingId;
      }

      return new LayoutPerformanceTradingSavingsFeaturesLayoutBinding(rootView, availableBenefits,
          availableLabel, benefits);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutPerformanceTradingSavingsFeaturesLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // parent is required because bind below uses it as the root; passing null fails here before
    // any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent rather than returning a
    // detached view.
    inflater.inflate(R.layout.layout_performance_trading_savings_features_layout, parent);
    return bind(parent);
  }
}
