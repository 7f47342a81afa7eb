/*
 * Wraps the skeleton_watchlist layout, whose root is a LinearLayout, without any child lookups:
 * bind casts the root and stores it in both fields, and both inflate overloads end in bind.
 */
package com.miralio.features.watchlist.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralio.features.watchlist.impl.R;

public final class SkeletonWatchlistBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout skeletonTradingAnalyticsView;

  public SkeletonWatchlistBinding(@NonNull LinearLayout rootView,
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
  public static SkeletonWatchlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonWatchlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, only layout params come from it; the returned view is the
    // LinearLayout root, and a true flag adds it through addView and needs that parent to be
    // non-null.
    View root = inflater.inflate(R.layout.skeleton_watchlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonWatchlistBinding bind(@NonNull View rootView) {
    // A null root is rejected with an exception naming the parameter, before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is used, so skeletonTradingAnalyticsView and rootView reference the same
    // LinearLayout and a change made through either applies to one view; a root of another type
    // throws ClassCastException here.
    LinearLayout skeletonTradingAnalyticsView = (LinearLayout) rootView;

    return new SkeletonWatchlistBinding((LinearLayout) rootView, skeletonTradingAnalyticsView);
  }
}
