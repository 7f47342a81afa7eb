/*
 * Binds the select-field layout: its caption, label and value text views, plus the LinearLayout
 * that holds the value, all found beneath one root. inflate attaches the layout's views to the
 * given parent and binds that parent, making it the root. bind walks the IDs in order and throws
 * on the first gap, so no partially filled binding is ever created.
 */
package com.miralio.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.R;

public final class UikitWidgetSelectLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView captionView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final LinearLayout valueLayout;

  @NonNull
  public final TextView valueView;

  public UikitWidgetSelectLayoutBinding(@NonNull View rootView, @NonNull TextView captionView,
      @NonNull TextView labelView, @NonNull LinearLayout valueLayout, @NonNull TextView valueView) {
    this.rootView = rootView;
    this.captionView = captionView;
    this.labelView = labelView;
    this.valueLayout = valueLayout;
    this.valueView = valueView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitWidgetSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because the views are attached into parent, this binding has no separate root view of its
    // own, and getRoot returns the parent.
    inflater.inflate(R.layout.uikit_widget_select_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static UikitWidgetSelectLayoutBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup, control leaves the block with id still holding that view's ID. For
    // example, a missing valueLayout stops the search before valueView, and the message names
    // valueLayout's ID.
    missingId: {
      id = R.id.captionView;
      TextView captionView = ViewBindings.findChildViewById(rootView, id);
      if (captionView == null) {
        break missingId;
      }

      id = R.id.labelView;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.valueLayout;
      LinearLayout valueLayout = ViewBindings.findChildViewById(rootView, id);
      if (valueLayout == null) {
        break missingId;
      }

      id = R.id.valueView;
      TextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      return new UikitWidgetSelectLayoutBinding(rootView, captionView, labelView, valueLayout,
          valueView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
