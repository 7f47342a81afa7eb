/*
 * Inflates the legend layout directly into a caller-supplied parent and binds against that parent,
 * so rootView is the parent and not a new view. bind then resolves seven children, namely two
 * circle images, four label and value texts and a ConstraintLayout Group, in a fixed order. A
 * missing child ends in a NullPointerException that names its resource ID. Because there is no
 * overload without a parent, a container must exist before inflation.
 */
package com.miralio.features.performance.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.performance.impl.R;

public final class LayoutPerformanceLegendaBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was given to bind, not a root element of
   * the inflated layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView mainCircleView;

  @NonNull
  public final TextView mainLabelView;

  @NonNull
  public final TextView mainValueView;

  @NonNull
  public final ImageView secondaryCircleView;

  /**
   * A ConstraintLayout Group that is itself looked up like any other child, so it must be present
   * in the layout even when the secondary entry is unused.
   */
  @NonNull
  public final Group secondaryGroup;

  @NonNull
  public final TextView secondaryLabelView;

  @NonNull
  public final TextView secondaryValueView;

  public LayoutPerformanceLegendaBinding(@NonNull View rootView,
      @NonNull ImageView mainCircleView, @NonNull TextView mainLabelView,
      @NonNull TextView mainValueView, @NonNull ImageView secondaryCircleView,
      @NonNull Group secondaryGroup, @NonNull TextView secondaryLabelView,
      @NonNull TextView secondaryValueView) {
    this.rootView = rootView;
    this.mainCircleView = mainCircleView;
    this.mainLabelView = mainLabelView;
    this.mainValueView = mainValueView;
    this.secondaryCircleView = secondaryCircleView;
    this.secondaryGroup = secondaryGroup;
    this.secondaryLabelView = secondaryLabelView;
    this.secondaryValueView = secondaryValueView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPerformanceLegendaBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the inflated content is added straight into it; without this
    // check the failure would happen deeper inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent because the root is non-null, so
    // nothing is added separately and the returned view is ignored.
    inflater.inflate(R.layout.layout_performance_legenda, parent);
    // Binds to the parent, so the lookups search everything under it, including views that were
    // there before this layout was added.
    return bind(parent);
  }

  @NonNull
  public static LayoutPerformanceLegendaBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw below with id still holding that lookup's ID; the
    // constructor runs only when all seven are found, checked in field order.
    missingId: {
      id = R.id.mainCircleView;
      ImageView mainCircleView = ViewBindings.findChildViewById(rootView, id);
      if (mainCircleView == null) {
        break missingId;
      }

      id = R.id.mainLabelView;
      TextView mainLabelView = ViewBindings.findChildViewById(rootView, id);
      if (mainLabelView == null) {
        break missingId;
      }

      id = R.id.mainValueView;
      TextView mainValueView = ViewBindings.findChildViewById(rootView, id);
      if (mainValueView == null) {
        break missingId;
      }

      id = R.id.secondaryCircleView;
      ImageView secondaryCircleView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryCircleView == null) {
        break missingId;
      }

      id = R.id.secondaryGroup;
      Group secondaryGroup = ViewBindings.findChildViewById(rootView, id);
      if (secondaryGroup == null) {
        break missingId;
      }

      id = R.id.secondaryLabelView;
      TextView secondaryLabelView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryLabelView == null) {
        break missingId;
      }

      id = R.id.secondaryValueView;
      TextView secondaryValueView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryValueView == null) {
        break missingId;
      }

      return new LayoutPerformanceLegendaBinding(rootView, mainCircleView, mainLabelView,
          mainValueView, secondaryCircleView, secondaryGroup, secondaryLabelView,
          secondaryValueView);
    }
    // Converts the numeric ID to its resource name for a readable message, and throws
    // Resources.NotFoundException for an unknown ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
