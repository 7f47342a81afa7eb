/*
 * Wraps the list_item_simple_dropdown layout, whose root is one TextView. That view serves both as
 * rootView and as text1. The class has the same shape as the simple list item binding but inflates
 * a different layout resource.
 */
package com.miralio.android.pa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralio.android.pa.R;

public final class ListItemSimpleDropdownBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView text1;

  public ListItemSimpleDropdownBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSimpleDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSimpleDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. It is added to parent below only when attachToParent is
    // true, and then parent must not be null.
    View root = inflater.inflate(R.layout.list_item_simple_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSimpleDropdownBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message rootView, before the cast can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up pointing at this one view. If the dropdown layout's root is not a
    // TextView, the cast throws ClassCastException.
    TextView text1 = (TextView) rootView;

    return new ListItemSimpleDropdownBinding((TextView) rootView, text1);
  }
}
