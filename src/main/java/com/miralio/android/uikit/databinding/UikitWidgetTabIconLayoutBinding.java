/*
 * Wraps the tab icon layout, holding its single icon ImageView and the root it sits under. inflate
 * attaches the layout into a parent and binds that parent, and bind throws when the icon is
 * missing.
 */
package com.miralio.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.R;

public final class UikitWidgetTabIconLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView iconView;

  public UikitWidgetTabIconLayoutBinding(@NonNull View rootView, @NonNull ImageView iconView) {
    this.rootView = rootView;
    this.iconView = iconView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitWidgetTabIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.uikit_widget_tab_icon_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static UikitWidgetTabIconLayoutBinding bind(@NonNull View rootView) {
    // Only one view is required, so the failure is raised inline. The message carries the icon's
    // full resource name rather than the raw integer ID.
    int id = R.id.iconView;
    ImageView iconView = ViewBindings.findChildViewById(rootView, id);
    if (iconView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    return new UikitWidgetTabIconLayoutBinding(rootView, iconView);
  }
}
