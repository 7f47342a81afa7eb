/*
 * Inflates the crosshair text layout, whose root is itself the single TextView the binding
 * exposes, so rootView and valueView always refer to the same object.
 */
package com.miralio.features.performance.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralio.features.performance.impl.R;

public final class LayoutPerformanceCrosshairTextBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView valueView;

  public LayoutPerformanceCrosshairTextBinding(@NonNull TextView rootView,
      @NonNull TextView valueView) {
    this.rootView = rootView;
    this.valueView = valueView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPerformanceCrosshairTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's XML layout parameters are not
    // applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPerformanceCrosshairTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_performance_crosshair_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPerformanceCrosshairTextBinding bind(@NonNull View rootView) {
    // This explicit check is the only null guard, because no child lookup follows that could fail
    // first; without it a null root would be cast and stored silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The value view is the root itself, and a root that is not a TextView fails here with
    // ClassCastException.
    TextView valueView = (TextView) rootView;

    return new LayoutPerformanceCrosshairTextBinding((TextView) rootView, valueView);
  }
}
