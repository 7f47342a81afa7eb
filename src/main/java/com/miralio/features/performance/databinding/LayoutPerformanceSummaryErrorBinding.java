/*
 * Holds typed references to the views of the summary error layout, which consists of a single
 * EmptyStateView found by ID. The layout is inflated straight into a caller-supplied parent, and
 * that parent, not a new root view, becomes the binding's root.
 */
package com.miralio.features.performance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.EmptyStateView;
import com.miralio.features.performance.R;

public final class LayoutPerformanceSummaryErrorBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final EmptyStateView state;

  public LayoutPerformanceSummaryErrorBinding(@NonNull View rootView,
      @NonNull EmptyStateView state) {
    this.rootView = rootView;
    this.state = state;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPerformanceSummaryErrorBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block to the error path below. At that point id still
    // holds the ID that was being searched, so the exception names the missing view.
    missingId: {
      id = R.id.state;
      EmptyStateView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      return new LayoutPerformanceSummaryErrorBinding(rootView, state);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutPerformanceSummaryErrorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so bind then searches parent
    // itself.
    inflater.inflate(R.layout.layout_performance_summary_error, parent);
    return bind(parent);
  }
}
