/*
 * Binds the fragment_tab_markets_container layout, whose top-level element is a
 * FragmentContainerView with no children to find. bind casts the root it is given and stores that
 * one object in both rootView and fragmentTabMarketsContainer, so the two fields always refer to
 * the same view; inflate builds the layout and hands its root to bind.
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

public final class FragmentTabMarketsContainerBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentTabMarketsContainer;

  public FragmentTabMarketsContainerBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentTabMarketsContainer) {
    this.rootView = rootView;
    this.fragmentTabMarketsContainer = fragmentTabMarketsContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabMarketsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabMarketsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tab_markets_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabMarketsContainerBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException whose message is rootView, before any cast is
    // tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no id lookup; a root of another class fails this cast with a ClassCastException.
    FragmentContainerView fragmentTabMarketsContainer = (FragmentContainerView) rootView;

    return new FragmentTabMarketsContainerBinding((FragmentContainerView) rootView,
        fragmentTabMarketsContainer);
  }
}
