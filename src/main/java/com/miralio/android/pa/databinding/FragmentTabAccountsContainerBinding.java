/*
 * Binds the fragment_tab_accounts_container layout, whose top-level element is itself a
 * FragmentContainerView, so there are no children to look up. bind casts the given root and stores
 * that same object in both rootView and fragmentTabAccountsContainer; inflate creates the layout
 * and passes its root to bind.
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

public final class FragmentTabAccountsContainerBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentTabAccountsContainer;

  public FragmentTabAccountsContainerBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentTabAccountsContainer) {
    this.rootView = rootView;
    this.fragmentTabAccountsContainer = fragmentTabAccountsContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabAccountsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabAccountsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tab_accounts_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabAccountsContainerBinding bind(@NonNull View rootView) {
    // A null root is reported as a NullPointerException with the message rootView, before any
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup happens here; a root that is not a FragmentContainerView fails this cast with a
    // ClassCastException.
    FragmentContainerView fragmentTabAccountsContainer = (FragmentContainerView) rootView;

    return new FragmentTabAccountsContainerBinding((FragmentContainerView) rootView,
        fragmentTabAccountsContainer);
  }
}
