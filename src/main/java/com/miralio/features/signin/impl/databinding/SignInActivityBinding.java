/*
 * Inflates or wraps the sign-in activity layout, whose root view is itself a
 * FragmentContainerView, and exposes it through the ViewBinding contract. Both inflate overloads
 * end in bind, which does no child lookup, so the root and fragment fields point at the same view.
 */
package com.miralio.features.signin.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.miralio.features.signin.impl.R;

public final class SignInActivityBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView root;

  @NonNull
  public final FragmentContainerView fragment;

  public SignInActivityBinding(@NonNull FragmentContainerView root,
      @NonNull FragmentContainerView fragment) {
    this.root = root;
    this.fragment = fragment;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return root;
  }

  @NonNull
  public static SignInActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the inflater can build layout params for it.
    // Attaching is done separately below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.sign_in_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Root and fragment are the same object. A root that is not a FragmentContainerView fails here
    // with ClassCastException.
    FragmentContainerView fragment = (FragmentContainerView) rootView;

    return new SignInActivityBinding((FragmentContainerView) rootView, fragment);
  }
}
