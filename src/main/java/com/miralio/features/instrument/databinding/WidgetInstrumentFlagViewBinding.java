/*
 * View binding for widget_instrument_flag_view, whose FrameLayout root holds three
 * ShapeableImageView flags: base, quote and single. inflate inflates the layout and delegates to
 * bind. bind looks up the three images by id and exposes the root twice, as rootView and as
 * flagView.
 */
package com.miralio.features.instrument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.instrument.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class WidgetInstrumentFlagViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView baseFlagView;

  /**
   * Same object as rootView, and bind never searches for it by id.
   */
  @NonNull
  public final FrameLayout flagView;

  @NonNull
  public final ShapeableImageView quoteFlagView;

  @NonNull
  public final ShapeableImageView singleFlagView;

  public WidgetInstrumentFlagViewBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView baseFlagView, @NonNull FrameLayout flagView,
      @NonNull ShapeableImageView quoteFlagView, @NonNull ShapeableImageView singleFlagView) {
    this.rootView = rootView;
    this.baseFlagView = baseFlagView;
    this.flagView = flagView;
    this.quoteFlagView = quoteFlagView;
    this.singleFlagView = singleFlagView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetInstrumentFlagViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetInstrumentFlagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind sees the layout's own root. With attachToParent true, the parent
    // must be non-null.
    View root = inflater.inflate(R.layout.widget_instrument_flag_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetInstrumentFlagViewBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress, so a break leaves it on the first missing view in the
    // order base, quote, single.
    missingId: {
      id = R.id.baseFlagView;
      ShapeableImageView baseFlagView = ViewBindings.findChildViewById(rootView, id);
      if (baseFlagView == null) {
        break missingId;
      }

      // The root view itself serves as the flag container.
      FrameLayout flagView = (FrameLayout) rootView;

      id = R.id.quoteFlagView;
      ShapeableImageView quoteFlagView = ViewBindings.findChildViewById(rootView, id);
      if (quoteFlagView == null) {
        break missingId;
      }

      id = R.id.singleFlagView;
      ShapeableImageView singleFlagView = ViewBindings.findChildViewById(rootView, id);
      if (singleFlagView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the earlier cast for flagView would already have thrown
      // ClassCastException.
      return new WidgetInstrumentFlagViewBinding((FrameLayout) rootView, baseFlagView, flagView,
          quoteFlagView, singleFlagView);
    }
    // The message carries the resource name of the missing id. It can only name baseFlagView,
    // quoteFlagView or singleFlagView, since flagView is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
