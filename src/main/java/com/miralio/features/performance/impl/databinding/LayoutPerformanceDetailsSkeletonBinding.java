/*
 * Inflates the details skeleton layout, whose LinearLayout root also serves as the exposed
 * skeletonNewsView, so both fields point to one object. No child lookups happen, so binding fails
 * only on a null or wrongly typed root.
 */
package com.miralio.features.performance.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralio.features.performance.impl.R;

public final class LayoutPerformanceDetailsSkeletonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout skeletonNewsView;

  public LayoutPerformanceDetailsSkeletonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout skeletonNewsView) {
    this.rootView = rootView;
    this.skeletonNewsView = skeletonNewsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPerformanceDetailsSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPerformanceDetailsSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation; attaching happens afterwards
    // with addView, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_performance_details_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPerformanceDetailsSkeletonBinding bind(@NonNull View rootView) {
    // Guards against a null root explicitly, since the casts below would accept null and leave
    // both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The named child is the root itself, and a root of any other type throws ClassCastException
    // here.
    LinearLayout skeletonNewsView = (LinearLayout) rootView;

    return new LayoutPerformanceDetailsSkeletonBinding((LinearLayout) rootView, skeletonNewsView);
  }
}
