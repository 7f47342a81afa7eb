/*
 * Wraps the badge-view layout. inflate attaches the layout to a parent and binds that parent. bind
 * looks up the icon, the indicator and the text view beneath a root view and fails on the first
 * one it cannot find. The resulting object only stores the references it was given.
 */
package com.miralio.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.R;

public final class UikitWidgetBadgeviewLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final TextView textView;

  public UikitWidgetBadgeviewLayoutBinding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull ImageView indicator, @NonNull TextView textView) {
    this.rootView = rootView;
    this.icon = icon;
    this.indicator = indicator;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitWidgetBadgeviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail with the message "parent" even though the
    // parameter is annotated @NonNull, since the annotation is not enforced at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.uikit_widget_badgeview_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static UikitWidgetBadgeviewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run icon, indicator, textView in that order, and id is set before each one. The
    // exception therefore names whichever view is missing first: the indicator's ID if the icon is
    // found but the indicator is not.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.indicator;
      ImageView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new UikitWidgetBadgeviewLayoutBinding(rootView, icon, indicator, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
