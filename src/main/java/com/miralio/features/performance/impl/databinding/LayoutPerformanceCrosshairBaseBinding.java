/*
 * Binds a layout whose root is itself a TooltipView and exposes that one view twice, as getRoot's
 * result and as tooltipView. bind does no lookup by id, so it fails only on a null root or on a
 * root of another type.
 */
package com.miralio.features.performance.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralio.android.uikit.widgets.tooltip.TooltipView;
import com.miralio.features.performance.impl.R;

public final class LayoutPerformanceCrosshairBaseBinding implements ViewBinding {
  @NonNull
  public final TooltipView rootView;

  /**
   * Always the same object as rootView.
   */
  @NonNull
  public final TooltipView tooltipView;

  public LayoutPerformanceCrosshairBaseBinding(@NonNull TooltipView rootView,
      @NonNull TooltipView tooltipView) {
    this.rootView = rootView;
    this.tooltipView = tooltipView;
  }

  @Override
  @NonNull
  public TooltipView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPerformanceCrosshairBaseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPerformanceCrosshairBaseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching, when requested, happens once just after.
    View root = inflater.inflate(R.layout.layout_performance_crosshair_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPerformanceCrosshairBaseBinding bind(@NonNull View rootView) {
    // The check matters because casting null does not throw; without it a null root would produce
    // a binding holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's top element is not a TooltipView.
    TooltipView tooltipView = (TooltipView) rootView;

    return new LayoutPerformanceCrosshairBaseBinding((TooltipView) rootView, tooltipView);
  }
}
