/*
 * Binds layout_close_result_skeleton, whose root view is also its only bound view. bind looks up
 * no children and stores the same LinearLayout in both fields.
 */
package com.miralio.features.jalnolio.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralio.features.jalnolio.impl.R;

public final class LayoutCloseResultSkeletonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout skeletonTradingAnalyticsView;

  public LayoutCloseResultSkeletonBinding(@NonNull LinearLayout rootView,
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
  public static LayoutCloseResultSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCloseResultSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_close_result_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCloseResultSkeletonBinding bind(@NonNull View rootView) {
    // Unlike the other bindings, this one rejects a null root explicitly, with "rootView" as the
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens, so bind cannot fail on a missing view. It fails only on a null
    // root, or on a root that is not a LinearLayout, which throws a ClassCastException here.
    LinearLayout skeletonTradingAnalyticsView = (LinearLayout) rootView;

    return new LayoutCloseResultSkeletonBinding((LinearLayout) rootView,
        skeletonTradingAnalyticsView);
  }
}
