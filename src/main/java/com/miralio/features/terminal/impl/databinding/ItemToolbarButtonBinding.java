/*
 * Wraps item_toolbar_button, whose root is a single ImageView. There are no children to look up,
 * so bind only checks for null and casts the root.
 */
package com.miralio.features.terminal.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralio.features.terminal.impl.R;

public final class ItemToolbarButtonBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  public ItemToolbarButtonBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToolbarButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the button comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToolbarButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the button to the parent only when asked, so bind receives the
    // ImageView.
    View root = inflater.inflate(R.layout.item_toolbar_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToolbarButtonBinding bind(@NonNull View rootView) {
    // With no lookups to report, a null root is rejected explicitly with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ImageView throws ClassCastException here.
    return new ItemToolbarButtonBinding((ImageView) rootView);
  }
}
