/*
 * Wraps a skeleton placeholder layout whose only bound view is its FrameLayout root. inflate
 * builds the layout and passes it to bind, which looks up no children. The only failures are a
 * null view or a root that is not a FrameLayout.
 */
package com.miralio.features.signals.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralio.features.signals.impl.R;

public final class SkeletonFragmentTradingAnalyticsDetailsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout skeletonTradingAnalyticsDetailsView;

  public SkeletonFragmentTradingAnalyticsDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout skeletonTradingAnalyticsDetailsView) {
    this.rootView = rootView;
    this.skeletonTradingAnalyticsDetailsView = skeletonTradingAnalyticsDetailsView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonFragmentTradingAnalyticsDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonFragmentTradingAnalyticsDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches to parent only when attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.skeleton_fragment_trading_analytics_details, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonFragmentTradingAnalyticsDetailsBinding bind(@NonNull View rootView) {
    // Rejects a null view explicitly, with a message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The skeleton view is the root itself, so both fields reference the same FrameLayout.
    FrameLayout skeletonTradingAnalyticsDetailsView = (FrameLayout) rootView;

    return new SkeletonFragmentTradingAnalyticsDetailsBinding((FrameLayout) rootView,
        skeletonTradingAnalyticsDetailsView);
  }
}
