/*
 * Binds the feature_exd_item_transactions layout: a LinearLayout root holding the TextViews
 * amountView, dateView, descView and nameView plus the ImageView iconView. Either inflate overload
 * builds the tree and ends in bind. bind resolves the five children by id and returns the instance
 * only when all exist; otherwise it throws naming the first absent id.
 */
package com.miralio.features.exd.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.exd.impl.R;

public final class FeatureExdItemTransactionsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView amountView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView descView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView nameView;

  /**
   * Fields are set exactly as passed; only bind guarantees the views are present.
   */
  public FeatureExdItemTransactionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountView, @NonNull TextView dateView, @NonNull TextView descView,
      @NonNull ImageView iconView, @NonNull TextView nameView) {
    this.rootView = rootView;
    this.amountView = amountView;
    this.dateView = dateView;
    this.descView = descView;
    this.iconView = iconView;
    this.nameView = nameView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureExdItemTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is created without parent layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureExdItemTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root rather than the parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.feature_exd_item_transactions, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureExdItemTransactionsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // A child found by id but of a different class fails with ClassCastException at the
      // assignment, not with the missing-view error.
      id = R.id.amountView;
      TextView amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.dateView;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.descView;
      TextView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException on this cast, even when all
      // five children were found.
      return new FeatureExdItemTransactionsBinding((LinearLayout) rootView, amountView, dateView,
          descView, iconView, nameView);
    }
    // This is reached only after a break, so id still holds the one that failed. For example, it
    // is R.id.dateView if amountView was found and dateView was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
