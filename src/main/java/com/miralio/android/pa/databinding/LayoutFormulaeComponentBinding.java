/*
 * Binds a layout that pairs a caption text view with a value text view under a LinearLayout root.
 * Both inflate overloads end in bind. bind requires both children, checking captionView first, and
 * otherwise reports the first missing id in a NullPointerException.
 */
package com.miralio.android.pa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.pa.R;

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
    // attachToParent is handled by an explicit addView, so the method returns the component root
    // in both cases; with true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_formulae_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFormulaeComponentBinding bind(@NonNull View rootView) {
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

      // The cast presumes the layout's root element is a LinearLayout.
      return new LayoutFormulaeComponentBinding((LinearLayout) rootView, captionView, valueView);
    }
    // If both children are missing, the message names captionView, since the block exits at the
    // first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
