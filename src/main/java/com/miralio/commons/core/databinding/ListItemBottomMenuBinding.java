/*
 * Wraps the list_item_bottom_menu layout, whose entire tree is a single TextView, so the binding
 * holds only that root. Both inflate overloads inflate the layout and then delegate to bind, which
 * has no children to look up and simply casts the root.
 */
package com.miralio.commons.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralio.commons.core.R;

public final class ListItemBottomMenuBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ListItemBottomMenuBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the view parent-based layout params without attaching
    // it. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_bottom_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBottomMenuBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so this check keeps a binding from ever holding a null root. A
    // root that is not a TextView throws ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListItemBottomMenuBinding((TextView) rootView);
  }
}
