/*
 * Wraps a layout whose root is a FragmentContainerView and exposes that container under two field
 * names. inflate loads R.layout.feature_performance_trading_savings_fragment_flow and calls bind,
 * which performs no id lookups at all.
 */
package com.miralio.features.performance.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.miralio.features.performance.impl.R;

public final class FeaturePerformanceTradingSavingsFragmentFlowBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView featurePerformanceProfileTradingSavingsContainer;

  public FeaturePerformanceTradingSavingsFragmentFlowBinding(
      @NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView featurePerformanceProfileTradingSavingsContainer) {
    this.rootView = rootView;
    this.featurePerformanceProfileTradingSavingsContainer = featurePerformanceProfileTradingSavingsContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturePerformanceTradingSavingsFragmentFlowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeaturePerformanceTradingSavingsFragmentFlowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.feature_performance_trading_savings_fragment_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeaturePerformanceTradingSavingsFragmentFlowBinding bind(@NonNull View rootView) {
    // A null view is rejected with an NPE whose message is "rootView". A root of any other type
    // fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FragmentContainerView view = (FragmentContainerView) rootView;

    // The same container is passed twice, so a binding made by bind has rootView and
    // featurePerformanceProfileTradingSavingsContainer as one object.
    return new FeaturePerformanceTradingSavingsFragmentFlowBinding(view, view);
  }
}
