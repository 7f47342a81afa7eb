/*
 * Binds the skeleton layout, whose root LinearLayout is also exposed as skeletonNewsView, so both
 * fields point at the same object. No child lookups happen, so bind fails only on a null root or
 * one that is not a LinearLayout.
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

public final class FeatureExdSkeletonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same instance as rootView, taken from the root in bind.
   */
  @NonNull
  public final LinearLayout skeletonNewsView;

  public FeatureExdSkeletonBinding(@NonNull LinearLayout rootView,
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
  public static FeatureExdSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureExdSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the block below adds it to parent only when asked.
    View root = inflater.inflate(R.layout.feature_exd_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureExdSkeletonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Reuses the root as this field with no child lookup, so binding cannot fail over a missing
    // id.
    LinearLayout skeletonNewsView = (LinearLayout) rootView;

    return new FeatureExdSkeletonBinding((LinearLayout) rootView, skeletonNewsView);
  }
}
