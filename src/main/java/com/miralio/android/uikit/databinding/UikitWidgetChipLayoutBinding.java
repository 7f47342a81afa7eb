/*
 * Wraps the chip layout's leading icon, trailing icon and text view together with their root.
 * inflate places the layout's views inside the given parent and binds against that parent, so
 * getRoot returns the parent itself. bind does the lookup and never returns a partial binding.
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

public final class UikitWidgetChipLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView leadIconView;

  @NonNull
  public final ImageView tailIconView;

  @NonNull
  public final TextView textView;

  public UikitWidgetChipLayoutBinding(@NonNull View rootView, @NonNull ImageView leadIconView,
      @NonNull ImageView tailIconView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.leadIconView = leadIconView;
    this.tailIconView = tailIconView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitWidgetChipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflater's return value is discarded because, with a non-null root, the views are
    // attached into parent. The children are then found by searching parent.
    inflater.inflate(R.layout.uikit_widget_chip_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static UikitWidgetChipLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this labeled block with id still set to that child's ID. The
    // binding is built only when all three views are found.
    missingId: {
      id = R.id.leadIconView;
      ImageView leadIconView = ViewBindings.findChildViewById(rootView, id);
      if (leadIconView == null) {
        break missingId;
      }

      id = R.id.tailIconView;
      ImageView tailIconView = ViewBindings.findChildViewById(rootView, id);
      if (tailIconView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new UikitWidgetChipLayoutBinding(rootView, leadIconView, tailIconView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
