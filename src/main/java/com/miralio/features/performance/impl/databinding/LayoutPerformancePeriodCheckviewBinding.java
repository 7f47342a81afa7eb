/*
 * Inflates the period check-view layout straight into a required parent and binds the parent
 * itself, exposing a CheckView and a title TextView. bind looks up the check view first and then
 * the title, and throws a NullPointerException naming the first one it cannot find.
 */
package com.miralio.features.performance.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.checkview.CheckView;
import com.miralio.features.performance.impl.R;

public final class LayoutPerformancePeriodCheckviewBinding implements ViewBinding {
  /**
   * Refers to the parent the content was added to, not a root of the inflated layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final CheckView checkView;

  @NonNull
  public final TextView periodTitle;

  public LayoutPerformancePeriodCheckviewBinding(@NonNull View rootView,
      @NonNull CheckView checkView, @NonNull TextView periodTitle) {
    this.rootView = rootView;
    this.checkView = checkView;
    this.periodTitle = periodTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPerformancePeriodCheckviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this call attaches the inflated content, so the binding below can
    // find the children by searching the parent.
    inflater.inflate(R.layout.layout_performance_period_checkview, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutPerformancePeriodCheckviewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets either failed lookup jump to the shared error path with id naming
    // the view that was missing.
    missingId: {
      id = R.id.checkView;
      CheckView checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.periodTitle;
      TextView periodTitle = ViewBindings.findChildViewById(rootView, id);
      if (periodTitle == null) {
        break missingId;
      }

      // The binding is built only when both the check view and the title were found.
      return new LayoutPerformancePeriodCheckviewBinding(rootView, checkView, periodTitle);
    }
    // Turns the ID into its resource name for the exception text; an ID unknown to these resources
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
