/*
 * Wraps the "show more" row layout, whose root is a TextButton and which exposes no child views.
 * The inflate overloads inflate the layout, may add it to the given parent, and hand it to bind,
 * which rejects null and casts the view into the holder.
 */
package com.miralio.features.exd.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.features.exd.impl.R;

public final class FeatureExdItemTransactionsShowMoreBinding implements ViewBinding {
  @NonNull
  public final TextButton rootView;

  public FeatureExdItemTransactionsShowMoreBinding(@NonNull TextButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextButton getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureExdItemTransactionsShowMoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureExdItemTransactionsShowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent true with a null parent fails at addView, so the two-argument path
    // via the one-argument overload must keep attachToParent false.
    View root = inflater.inflate(R.layout.feature_exd_item_transactions_show_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureExdItemTransactionsShowMoreBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A layout root that is not a TextButton throws ClassCastException here.
    return new FeatureExdItemTransactionsShowMoreBinding((TextButton) rootView);
  }
}
