/*
 * Binds the skeleton_order_list layout, whose root LinearLayout is the only view it exposes. bind
 * does no child lookup and reuses the root for both fields.
 */
package com.miralio.features.terminal.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralio.features.terminal.impl.R;

public final class SkeletonOrderListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout skeletonTradingAnalyticsView;

  public SkeletonOrderListBinding(@NonNull LinearLayout rootView,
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
  public static SkeletonOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.skeleton_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonOrderListBinding bind(@NonNull View rootView) {
    // This null check takes the place of the ID lookups the other bindings do, since there are no
    // children to find; a null rootView throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The second field is the root view itself, so skeletonTradingAnalyticsView and rootView are
    // the same object, and changes made through either affect the same LinearLayout.
    LinearLayout skeletonTradingAnalyticsView = (LinearLayout) rootView;

    return new SkeletonOrderListBinding((LinearLayout) rootView, skeletonTradingAnalyticsView);
  }
}
