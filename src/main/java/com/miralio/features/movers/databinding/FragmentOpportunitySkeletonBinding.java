/*
 * Binds the opportunity skeleton layout, whose LinearLayout root doubles as
 * skeletonTradingAnalyticsView. bind does no child lookups, so it fails only on a null root or a
 * root that is not a LinearLayout.
 */
package com.miralio.features.movers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralio.features.movers.R;

public final class FragmentOpportunitySkeletonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Refers to the same instance as rootView.
   */
  @NonNull
  public final LinearLayout skeletonTradingAnalyticsView;

  public FragmentOpportunitySkeletonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout skeletonTradingAnalyticsView) {
    this.rootView = rootView;
    this.skeletonTradingAnalyticsView = skeletonTradingAnalyticsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpportunitySkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpportunitySkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the result is the layout's own root while parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_opportunity_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpportunitySkeletonBinding bind(@NonNull View rootView) {
    // A null root is the only failure this method checks for, since there is no child lookup.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout skeletonTradingAnalyticsView = (LinearLayout) rootView;

    return new FragmentOpportunitySkeletonBinding((LinearLayout) rootView,
        skeletonTradingAnalyticsView);
  }
}
