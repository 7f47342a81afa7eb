/*
 * Wraps the formulae-component layout, whose root is a LinearLayout holding a caption TextView and
 * a value TextView, so callers reach those children through fields instead of repeated lookups.
 * Both inflate overloads inflate the layout unattached, add it to the parent only when asked, and
 * then hand the layout's own root to bind. bind either builds the binding from the two children or
 * throws.
 */
package com.miralio.features.calculator.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.calculator.impl.R;

public final class LayoutFormulaeComponentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView captionView;

  @NonNull
  public final TextView valueView;

  public LayoutFormulaeComponentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView captionView, @NonNull TextView valueView) {
    this.rootView = rootView;
    this.captionView = captionView;
    this.valueView = valueView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFormulaeComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFormulaeComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than the parent, and
    // bind needs that root to search from; attaching is done separately on the next lines.
    View root = inflater.inflate(R.layout.layout_formulae_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFormulaeComponentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.captionView;
      TextView captionView = ViewBindings.findChildViewById(rootView, id);
      if (captionView == null) {
        break missingId;
      }

      id = R.id.valueView;
      TextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new LayoutFormulaeComponentBinding((LinearLayout) rootView, captionView, valueView);
    }
    // getResourceName turns the numeric id into its full resource name, ending in id/captionView
    // or id/valueView, so the message shows which child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
