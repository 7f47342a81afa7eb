/*
 * View binding for the sign-up flow layout, whose root is a FragmentContainerView. inflate creates
 * the tree and passes it to bind. bind does no child lookups and exposes the root twice, as
 * rootView and as fragmentSignUpFlowContainer.
 */
package com.miralio.features.auth.signup.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.miralio.features.auth.signup.impl.R;

public final class SignUpFragmentFlowBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentSignUpFlowContainer;

  public SignUpFragmentFlowBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentSignUpFlowContainer) {
    this.rootView = rootView;
    this.fragmentSignUpFlowContainer = fragmentSignUpFlowContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SignUpFragmentFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignUpFragmentFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added by hand after inflation. Passing attachToParent as true with a null parent
    // fails on addView.
    View root = inflater.inflate(R.layout.sign_up_fragment_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignUpFragmentFlowBinding bind(@NonNull View rootView) {
    // Needed because a null would otherwise slip through the cast below and leave both fields
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields refer to the same object. The cast throws ClassCastException if the layout root
    // is of another type.
    FragmentContainerView fragmentSignUpFlowContainer = (FragmentContainerView) rootView;

    return new SignUpFragmentFlowBinding((FragmentContainerView) rootView,
        fragmentSignUpFlowContainer);
  }
}
