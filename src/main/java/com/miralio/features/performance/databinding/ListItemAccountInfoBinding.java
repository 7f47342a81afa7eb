/*
 * Wraps the account info list item, whose whole layout is a single AlertView used as the root,
 * with no child views looked up by ID.
 */
package com.miralio.features.performance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralio.android.uikit.widgets.alerts.AlertView;
import com.miralio.features.performance.R;

public final class ListItemAccountInfoBinding implements ViewBinding {
  @NonNull
  public final AlertView rootView;

  public ListItemAccountInfoBinding(@NonNull AlertView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AlertView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters. The view is added
    // afterwards only when attachToParent is true, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.list_item_account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAccountInfoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not an AlertView.
    return new ListItemAccountInfoBinding((AlertView) rootView);
  }
}
