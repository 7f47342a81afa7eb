/*
 * Inflates the trading-savings features layout into a required parent and binds the parent itself.
 * It exposes two LazyLinearLayout containers and a label TextView. bind resolves them in field
 * order and throws a NullPointerException naming the first ID it cannot find, so all three must be
 * present in the layout.
 */
package com.miralio.features.performance.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.core.widget.LazyLinearLayout;
import com.miralio.features.performance.impl.R;

public final class LayoutPerformanceTradingSavingsFeaturesLayoutBinding implements ViewBinding {
  /**
   * Holds the parent the content was inflated into, so getRoot returns that container rather than
   * a root element of this layout.
   */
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
  public static LayoutPerformanceTradingSavingsFeaturesLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Needed because the content is added directly to the parent and the parent is then bound; a
    // null parent could not be searched.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null parent makes inflate attach the content, so no addView call follows and the
    // returned view is unused.
    inflater.inflate(R.layout.layout_performance_trading_savings_features_layout, parent);
    // The lookups run on the parent, so they also cover views that were already inside it before
    // this call.
    return bind(parent);
  }

  @NonNull
  public static LayoutPerformanceTradingSavingsFeaturesLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the throw below, with id holding the failed ID; availableBenefits
    // is checked first, then availableLabel, then benefits.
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
    // The exception message carries the resource name of the first missing view; an unknown ID
    // throws Resources.NotFoundException from getResourceName instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
