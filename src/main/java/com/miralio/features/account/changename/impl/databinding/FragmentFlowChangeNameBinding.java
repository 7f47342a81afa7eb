/*
 * Binds the layout fragment_flow_change_name, whose root is itself a FragmentContainerView.
 * inflate delegates to bind, which wraps that root without any child lookups.
 */
package com.miralio.features.account.changename.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.miralio.features.account.changename.impl.R;

public final class FragmentFlowChangeNameBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView changeAccountNameContainer;

  public FragmentFlowChangeNameBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView changeAccountNameContainer) {
    this.rootView = rootView;
    this.changeAccountNameContainer = changeAccountNameContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlowChangeNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlowChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false and then added manually, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_flow_change_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlowChangeNameBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the casts below, since casting null succeeds, and
    // would be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root view itself, so both fields hold one object. A root of any other
    // type fails here with ClassCastException.
    FragmentContainerView changeAccountNameContainer = (FragmentContainerView) rootView;

    return new FragmentFlowChangeNameBinding((FragmentContainerView) rootView,
        changeAccountNameContainer);
  }
}
