/*
 * Binds a layout made of a single FrameLayout, exposed both as the root and as crossHairContent.
 * bind needs no id lookup, so it fails only on a null root or on a root that is not a FrameLayout.
 */
package com.miralio.features.performance.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralio.features.performance.impl.R;

public final class LayoutPerformanceCrosshairBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Always the same FrameLayout as rootView, so views added to one appear in the other.
   */
  @NonNull
  public final FrameLayout crossHairContent;

  public LayoutPerformanceCrosshairBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout crossHairContent) {
    this.rootView = rootView;
    this.crossHairContent = crossHairContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPerformanceCrosshairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPerformanceCrosshairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below only when requested, and
    // throws if parent is null.
    View root = inflater.inflate(R.layout.layout_performance_crosshair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPerformanceCrosshairBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the casts below and yield a binding with null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is any other view type.
    FrameLayout crossHairContent = (FrameLayout) rootView;

    return new LayoutPerformanceCrosshairBinding((FrameLayout) rootView, crossHairContent);
  }
}
