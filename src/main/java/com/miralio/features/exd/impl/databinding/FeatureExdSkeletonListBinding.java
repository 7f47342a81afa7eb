/*
 * Wraps the skeleton list layout, whose root LinearLayout is exposed twice, as rootView and as
 * skeletonTradingAnalyticsView. The inflate overloads create the view from the layout and route it
 * through bind; callers that already hold an inflated view call bind directly, and every path ends
 * in the same cast of the root.
 */
package com.miralio.features.exd.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralio.features.exd.impl.R;

public final class FeatureExdSkeletonListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout skeletonTradingAnalyticsView;

  public FeatureExdSkeletonListBinding(@NonNull LinearLayout rootView,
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
  public static FeatureExdSkeletonListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the returned view detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureExdSkeletonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feature_exd_skeleton_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureExdSkeletonListBinding bind(@NonNull View rootView) {
    // bind rejects a null view with a NullPointerException whose message is "rootView", because
    // the @NonNull annotation does not stop a Java caller from passing null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields hold this single LinearLayout, so changes through either affect the same view; a
    // differently typed root throws ClassCastException.
    LinearLayout skeletonTradingAnalyticsView = (LinearLayout) rootView;

    return new FeatureExdSkeletonListBinding((LinearLayout) rootView,
        skeletonTradingAnalyticsView);
  }
}
