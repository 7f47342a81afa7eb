/*
 * Binds the feature_performance_layout_benefit_header_information layout, which is inflated
 * straight into a caller-supplied parent rather than producing its own root. inflate attaches the
 * layout's views to parent and then binds parent itself, so rootView is that parent. The ten child
 * views are found beneath it: account and percent chips, amount and times texts, a label, empty
 * and error states, and a savings container. bind throws naming the first of these ids it cannot
 * find, in declaration order.
 */
package com.miralio.features.performance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.EmptyStateView;
import com.miralio.android.uikit.widgets.chip.ChipView;
import com.miralio.features.performance.R;

public final class FeaturePerformanceLayoutBenefitHeaderInformationBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container the views were inflated into, not a
   * view created by this layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ChipView accountView;

  @NonNull
  public final TextView amountDescription;

  @NonNull
  public final TextView amountTitle;

  @NonNull
  public final EmptyStateView emptyLayout;

  @NonNull
  public final EmptyStateView errorLayout;

  @NonNull
  public final TextView label;

  @NonNull
  public final ChipView percentOfTotal;

  @NonNull
  public final LinearLayout savingsLayout;

  @NonNull
  public final TextView timesDescription;

  @NonNull
  public final TextView timesTitle;

  public FeaturePerformanceLayoutBenefitHeaderInformationBinding(@NonNull View rootView,
      @NonNull ChipView accountView, @NonNull TextView amountDescription,
      @NonNull TextView amountTitle, @NonNull EmptyStateView emptyLayout,
      @NonNull EmptyStateView errorLayout, @NonNull TextView label,
      @NonNull ChipView percentOfTotal, @NonNull LinearLayout savingsLayout,
      @NonNull TextView timesDescription, @NonNull TextView timesTitle) {
    this.rootView = rootView;
    this.accountView = accountView;
    this.amountDescription = amountDescription;
    this.amountTitle = amountTitle;
    this.emptyLayout = emptyLayout;
    this.errorLayout = errorLayout;
    this.label = label;
    this.percentOfTotal = percentOfTotal;
    this.savingsLayout = savingsLayout;
    this.timesDescription = timesDescription;
    this.timesTitle = timesTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturePerformanceLayoutBenefitHeaderInformationBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The parent is mandatory, since without it there is nothing to inflate into or to bind. A
    // null parent fails fast with a NullPointerException whose message is the parameter name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent so bind can search parent for
    // them. Because bind searches all of parent, a view with a matching id that is already inside
    // parent may be found instead.
    inflater.inflate(R.layout.feature_performance_layout_benefit_header_information, parent);
    return bind(parent);
  }

  @NonNull
  public static FeaturePerformanceLayoutBenefitHeaderInformationBinding bind(
      @NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    // Checks follow field order. For example, with accountView and amountDescription present but
    // amountTitle absent, the search stops at the third lookup and the message names amountTitle,
    // whatever later views are also missing.
    missingId: {
      id = R.id.accountView;
      ChipView accountView = ViewBindings.findChildViewById(rootView, id);
      if (accountView == null) {
        break missingId;
      }

      id = R.id.amountDescription;
      TextView amountDescription = ViewBindings.findChildViewById(rootView, id);
      if (amountDescription == null) {
        break missingId;
      }

      id = R.id.amountTitle;
      TextView amountTitle = ViewBindings.findChildViewById(rootView, id);
      if (amountTitle == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      EmptyStateView emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      EmptyStateView errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.percentOfTotal;
      ChipView percentOfTotal = ViewBindings.findChildViewById(rootView, id);
      if (percentOfTotal == null) {
        break missingId;
      }

      id = R.id.savingsLayout;
      LinearLayout savingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (savingsLayout == null) {
        break missingId;
      }

      id = R.id.timesDescription;
      TextView timesDescription = ViewBindings.findChildViewById(rootView, id);
      if (timesDescription == null) {
        break missingId;
      }

      id = R.id.timesTitle;
      TextView timesTitle = ViewBindings.findChildViewById(rootView, id);
      if (timesTitle == null) {
        break missingId;
      }

      // No cast is needed here, unlike bindings that own their root, because rootView is kept as a
      // plain View.
      return new FeaturePerformanceLayoutBenefitHeaderInformationBinding(rootView, accountView,
          amountDescription, amountTitle, emptyLayout, errorLayout, label, percentOfTotal,
          savingsLayout, timesDescription, timesTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
