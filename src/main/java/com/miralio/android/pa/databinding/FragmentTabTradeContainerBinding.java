/*
 * Gives typed access to the fragment_tab_trade_container layout, whose only view is a root
 * FragmentContainerView. Because of this, the binding stores that one view twice. inflate creates
 * it detached, may add it to parent, and passes it on to bind.
 */
package com.miralio.android.pa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.miralio.android.pa.R;

public final class FragmentTabTradeContainerBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentTabTradeContainer;

  public FragmentTabTradeContainerBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentTabTradeContainer) {
    this.rootView = rootView;
    this.fragmentTabTradeContainer = fragmentTabTradeContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabTradeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabTradeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view the container itself; addView below
    // does the attach, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tab_trade_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabTradeContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Binding needs no lookups: the cast view is stored as both fields, and a root of another type
    // throws ClassCastException.
    FragmentContainerView castRootView = (FragmentContainerView) rootView;

    return new FragmentTabTradeContainerBinding((FragmentContainerView) rootView, castRootView);
  }
}
