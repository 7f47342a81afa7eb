/*
 * Binds the feature_performance_total_savings_fragment screen layout: a LinearLayout root holding
 * a top bar and a BenefitTotalSavingsView content view. inflate builds the tree, and bind looks up
 * content, then toolbar. It returns the binding or throws with the name of the first missing id.
 */
package com.miralio.features.performance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.features.performance.R;
import com.miralio.performance.presentation.benefits.totalsavings.BenefitTotalSavingsView;

public final class FeaturePerformanceTotalSavingsFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BenefitTotalSavingsView content;

  @NonNull
  public final TopBarView toolbar;

  public FeaturePerformanceTotalSavingsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull BenefitTotalSavingsView content, @NonNull TopBarView toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturePerformanceTotalSavingsFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeaturePerformanceTotalSavingsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.feature_performance_total_savings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeaturePerformanceTotalSavingsFragmentBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    // content is checked before toolbar, so if both are missing the message names content.
    missingId: {
      id = R.id.content;
      BenefitTotalSavingsView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // bind throws ClassCastException if the root is not a LinearLayout.
      return new FeaturePerformanceTotalSavingsFragmentBinding((LinearLayout) rootView, content,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
