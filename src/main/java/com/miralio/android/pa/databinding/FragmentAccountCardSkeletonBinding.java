/*
 * Wraps the skeleton account layout, whose root LinearLayout is the only view it exposes. The
 * inflate overloads inflate R.layout.fragment_account_card_skeleton and pass the root to bind,
 * which does no id lookups and so cannot fail on a missing child.
 */
package com.miralio.android.pa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralio.android.pa.R;

public final class FragmentAccountCardSkeletonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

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
    View root = inflater.inflate(R.layout.fragment_account_card_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountCardSkeletonBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would yield a binding with
    // null fields instead of failing here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // skeletonAccountsView and rootView are the same object. A root that is not a LinearLayout
    // throws ClassCastException on this cast.
    LinearLayout skeletonAccountsView = (LinearLayout) rootView;

    return new FragmentAccountCardSkeletonBinding((LinearLayout) rootView, skeletonAccountsView);
  }
}
