/*
 * Binds the fragment_account_card_skeleton layout, whose root is a LinearLayout; inflate creates
 * the view and bind wraps it without any id lookups.
 */
package com.miralio.features.account.card.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralio.features.account.card.impl.R;

public final class FragmentAccountCardSkeletonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the same object as rootView, since bind fills both fields from the single root view.
   */
  @NonNull
  public final LinearLayout skeletonAccountsView;

  public FragmentAccountCardSkeletonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout skeletonAccountsView) {
    this.rootView = rootView;
    this.skeletonAccountsView = skeletonAccountsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountCardSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountCardSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; a true attachToParent with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_account_card_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountCardSkeletonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens: the root is cast to LinearLayout, so a root of another type throws
    // ClassCastException here, before the binding is created.
    LinearLayout skeletonAccountsView = (LinearLayout) rootView;

    return new FragmentAccountCardSkeletonBinding((LinearLayout) rootView, skeletonAccountsView);
  }
}
