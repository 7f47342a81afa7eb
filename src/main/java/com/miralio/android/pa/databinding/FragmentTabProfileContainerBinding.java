/*
 * Gives typed access to the fragment_tab_profile_container layout. Its root is a single
 * FragmentContainerView, so rootView and fragmentTabProfileContainer are the same object. Callers
 * inflate it, which attaches it to parent if asked and then binds it, or they bind a root that
 * already exists.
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

public final class FragmentTabProfileContainerBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentTabProfileContainer;

  public FragmentTabProfileContainerBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentTabProfileContainer) {
    this.rootView = rootView;
    this.fragmentTabProfileContainer = fragmentTabProfileContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabProfileContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabProfileContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the view returned here is the inflated root; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tab_profile_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabProfileContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout declares no children to find, so binding comes down to this cast, which throws
    // ClassCastException if the root is not a FragmentContainerView.
    FragmentContainerView castRootView = (FragmentContainerView) rootView;

    return new FragmentTabProfileContainerBinding((FragmentContainerView) rootView, castRootView);
  }
}
