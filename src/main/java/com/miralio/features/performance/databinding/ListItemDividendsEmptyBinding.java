/*
 * Wraps the empty dividends list item, whose layout is just a FrameLayout root with no child views
 * bound by ID.
 */
package com.miralio.features.performance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralio.features.performance.R;

public final class ListItemDividendsEmptyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ListItemDividendsEmptyBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDividendsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes have no parent to apply them and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDividendsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters here. Attaching is done below when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_dividends_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDividendsEmptyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException results if the root is not a FrameLayout.
    return new ListItemDividendsEmptyBinding((FrameLayout) rootView);
  }
}
