/*
 * Binds a layout whose only referenced view is its own LinearLayout root, so bind performs no
 * child lookup and cannot fail on a missing id.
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

public final class LayoutPerdormanceSkeletonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The same object as rootView, since bind passes the single root view for both fields.
   */
  @NonNull
  public final LinearLayout skeletonNewsView;

  public LayoutPerdormanceSkeletonBinding(@NonNull LinearLayout rootView,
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
  public static LayoutPerdormanceSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPerdormanceSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching, when asked for, is done
    // below.
    View root = inflater.inflate(R.layout.layout_perdormance_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPerdormanceSkeletonBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so without this check a null root would yield a binding whose
    // fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    LinearLayout skeletonNewsView = (LinearLayout) rootView;

    return new LayoutPerdormanceSkeletonBinding((LinearLayout) rootView, skeletonNewsView);
  }
}
