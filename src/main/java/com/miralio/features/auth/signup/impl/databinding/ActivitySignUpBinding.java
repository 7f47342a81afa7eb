/*
 * View binding for the sign-up activity layout, whose root is itself a FragmentContainerView.
 * inflate builds the view tree and passes the root to bind. bind performs no child lookups: it
 * casts the root and exposes it through two fields, rootView and container, which point to the
 * same object.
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

public final class ActivitySignUpBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView container;

  public ActivitySignUpBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params from a parent are not applied and the root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The view is added by hand afterwards, so attachToParent set to
    // true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // The explicit check matters because the annotation alone does not stop a null at run time.
    // Casting null would succeed and leave a binding full of nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root is the container itself. If that root is of another type, this cast throws
    // ClassCastException.
    FragmentContainerView container = (FragmentContainerView) rootView;

    return new ActivitySignUpBinding((FragmentContainerView) rootView, container);
  }
}
