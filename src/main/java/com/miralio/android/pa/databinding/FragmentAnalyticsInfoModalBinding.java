/*
 * Binds the views of the fragment_analytics_info_modal layout, a ConstraintLayout root with eight
 * required children, into final fields for callers. inflate builds the view tree, optionally adds
 * it to a parent and hands the root to bind; bind can also wrap a root inflated elsewhere. bind
 * looks each child up by id in a fixed order and throws a NullPointerException naming the first
 * absent id, so no binding exists with a null field. The fields never change after construction.
 */
package com.miralio.android.pa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.pa.R;

public final class FragmentAnalyticsInfoModalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final LinearLayout descriptionLayout;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView descriptionTitleView;

  @NonNull
  public final TextView directionView;

  /**
   * This field is typed as plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView instrumentView;

  @NonNull
  public final TextView titleView;

  public FragmentAnalyticsInfoModalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateView, @NonNull LinearLayout descriptionLayout,
      @NonNull TextView descriptionTextView, @NonNull TextView descriptionTitleView,
      @NonNull TextView directionView, @NonNull View dividerView, @NonNull TextView instrumentView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.dateView = dateView;
    this.descriptionLayout = descriptionLayout;
    this.descriptionTextView = descriptionTextView;
    this.descriptionTitleView = descriptionTitleView;
    this.directionView = directionView;
    this.dividerView = dividerView;
    this.instrumentView = instrumentView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnalyticsInfoModalBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes are not turned into LayoutParams; pass the
    // parent when it is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnalyticsInfoModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams but is not attached to here; attaching happens below, and
    // it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_analytics_info_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnalyticsInfoModalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The eight ids are checked in field order. If dateView is present but descriptionLayout is
    // missing, id holds R.id.descriptionLayout when the block is left, and the six later lookups
    // never run.
    missingId: {
      id = R.id.dateView;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.descriptionLayout;
      LinearLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTitleView;
      TextView descriptionTitleView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTitleView == null) {
        break missingId;
      }

      id = R.id.directionView;
      TextView directionView = ViewBindings.findChildViewById(rootView, id);
      if (directionView == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.instrumentView;
      TextView instrumentView = ViewBindings.findChildViewById(rootView, id);
      if (instrumentView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be this layout's ConstraintLayout; any other
      // root type throws ClassCastException.
      return new FragmentAnalyticsInfoModalBinding((ConstraintLayout) rootView, dateView,
          descriptionLayout, descriptionTextView, descriptionTitleView, directionView, dividerView,
          instrumentView, titleView);
    }
    // The message carries the full resource name, e.g. "Missing required view with ID:
    // <package>:id/directionView", which is easier to find in the layout than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
