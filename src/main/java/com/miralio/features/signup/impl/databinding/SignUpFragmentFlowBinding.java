/*
 * Binds the sign-up flow layout, whose root is a single FragmentContainerView serving as the
 * flow's container. bind does no child lookup, so root and fragmentSignUpFlowContainer are the
 * same view object. Both inflate overloads simply delegate to bind.
 */
package com.miralio.features.signup.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.miralio.features.signup.impl.R;

public final class SignUpFragmentFlowBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView root;

  @NonNull
  public final FragmentContainerView fragmentSignUpFlowContainer;

  public SignUpFragmentFlowBinding(@NonNull FragmentContainerView root,
      @NonNull FragmentContainerView fragmentSignUpFlowContainer) {
    this.root = root;
    this.fragmentSignUpFlowContainer = fragmentSignUpFlowContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return root;
  }

  @NonNull
  public static SignUpFragmentFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignUpFragmentFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so the inflater can create layout params. Attachment happens below,
    // and attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.sign_up_fragment_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignUpFragmentFlowBinding bind(@NonNull View rootView) {
    // The explicit check stands in for the child-lookup failure path used by the other bindings,
    // giving a NullPointerException that names rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FragmentContainerView fragmentSignUpFlowContainer = (FragmentContainerView) rootView;

    return new SignUpFragmentFlowBinding((FragmentContainerView) rootView, fragmentSignUpFlowContainer);
  }
}
