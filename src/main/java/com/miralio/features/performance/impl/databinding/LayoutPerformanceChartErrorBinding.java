/*
 * Binds the chart error section, a LinearLayout root holding one retry view. It can be used on its
 * own through inflate. The trading-volume binding also calls bind on the view it finds under
 * errorLayout, so a failure here surfaces while that outer binding is being built.
 */
package com.miralio.features.performance.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.performance.impl.R;

public final class LayoutPerformanceChartErrorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as TextView, so the layout's view under this id must be a TextView or one of its
   * subclasses.
   */
  @NonNull
  public final TextView retryButton;

  public LayoutPerformanceChartErrorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView retryButton) {
    this.rootView = rootView;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPerformanceChartErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPerformanceChartErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always works on the section's own root, never on the
    // parent.
    View root = inflater.inflate(R.layout.layout_performance_chart_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPerformanceChartErrorBinding bind(@NonNull View rootView) {
    int id;
    // Same labeled-block pattern with a single lookup: only a missing retry view reaches the
    // throw.
    missingId: {
      id = R.id.retryButton;
      TextView retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the included or inflated root is not a
      // LinearLayout.
      return new LayoutPerformanceChartErrorBinding((LinearLayout) rootView, retryButton);
    }
    // Turns the retry id into its package:type/entry name, so the message ends in
    // ":id/retryButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
