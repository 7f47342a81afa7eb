/*
 * Inflates the summary error layout into a required parent and binds the parent, exposing its
 * single EmptyStateView child as state. If that child is missing, bind throws a
 * NullPointerException naming its ID.
 */
package com.miralio.features.performance.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.EmptyStateView;
import com.miralio.features.performance.impl.R;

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
  public static LayoutPerformanceSummaryErrorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent early, because the content must be added straight into it and the
    // binding is made against it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The parent is non-null, so inflate attaches the content itself and only parent is used
    // afterwards.
    inflater.inflate(R.layout.layout_performance_summary_error, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutPerformanceSummaryErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child; if it is absent, id already holds its ID for the message after
      // the block.
      id = R.id.state;
      EmptyStateView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      return new LayoutPerformanceSummaryErrorBinding(rootView, state);
    }
    // Builds a message such as "Missing required view with ID: " followed by the
    // package:type/entry name of the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
