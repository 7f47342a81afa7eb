/*
 * Binds fragment_change_leverage_flow, whose only view is a FragmentContainerView at the root. The
 * inflate overloads create it and call bind. bind does no child lookup; it casts the root and
 * stores it in both fields.
 */
package com.miralio.features.account.evririx.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.miralio.features.account.evririx.impl.R;

/**
 * The layout's root is the container itself, so rootView and evriRixContainer are the same
 * object.
 */
public final class FragmentEvriRixFlowBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView evriRixContainer;

  public FragmentEvriRixFlowBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView evriRixContainer) {
    this.rootView = rootView;
    this.evriRixContainer = evriRixContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvriRixFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvriRixFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, attaching is deferred to the explicit addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_change_leverage_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvriRixFlowBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation. Casting null succeeds in Java, so without this check a null
    // root would yield a binding whose fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup takes place; if the inflated root is not a FragmentContainerView, this cast
    // throws ClassCastException.
    FragmentContainerView evriRixContainer = (FragmentContainerView) rootView;

    return new FragmentEvriRixFlowBinding((FragmentContainerView) rootView,
        evriRixContainer);
  }
}
