/*
 * Wraps the transactions header layout, whose root is a single TextView that serves as both the
 * root view and the name view. Callers either use an inflate overload, which inflates the layout
 * and passes the result to bind, or call bind directly on a view they already have; bind checks
 * the view and casts it into the holder.
 */
package com.miralio.features.exd.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralio.features.exd.impl.R;

public final class FeatureExdItemTransactionsHeaderBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView nameView;

  public FeatureExdItemTransactionsHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView nameView) {
    this.rootView = rootView;
    this.nameView = nameView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureExdItemTransactionsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureExdItemTransactionsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false and added afterwards, so the parent can still
    // supply layout parameters; when attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.feature_exd_item_transactions_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureExdItemTransactionsHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // nameView is the same object as rootView, so text set through either field shows on the one
    // TextView; a root of any other type throws ClassCastException here.
    TextView nameView = (TextView) rootView;

    return new FeatureExdItemTransactionsHeaderBinding((TextView) rootView, nameView);
  }
}
