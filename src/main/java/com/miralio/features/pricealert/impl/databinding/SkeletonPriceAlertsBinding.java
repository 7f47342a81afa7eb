/*
 * Binds skeleton_price_alerts, whose root LinearLayout is the only view exposed. bind does no ID
 * lookups and cannot fail with a missing-ID error. skeletonTradingAnalyticsView is the same object
 * as rootView.
 */
package com.miralio.features.pricealert.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralio.features.pricealert.impl.R;

public final class SkeletonPriceAlertsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout skeletonTradingAnalyticsView;

  public SkeletonPriceAlertsBinding(@NonNull LinearLayout rootView,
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
  public static SkeletonPriceAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonPriceAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Without attachToParent, the returned root is detached; if a parent was given, it still
    // carries layout params from that parent.
    View root = inflater.inflate(R.layout.skeleton_price_alerts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonPriceAlertsBinding bind(@NonNull View rootView) {
    // A null root throws with the message "rootView". Otherwise, the cast below throws
    // ClassCastException if the root is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout skeletonTradingAnalyticsView = (LinearLayout) rootView;

    return new SkeletonPriceAlertsBinding((LinearLayout) rootView, skeletonTradingAnalyticsView);
  }
}
