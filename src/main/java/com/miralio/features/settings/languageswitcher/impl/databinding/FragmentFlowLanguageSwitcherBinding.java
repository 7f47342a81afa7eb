/*
 * Binds the fragment_flow_language_switcher layout, whose root view is a FragmentContainerView and
 * is its only bound view. inflate builds the view tree, optionally adds it to a parent, and then
 * goes through bind. bind checks the root for null and casts it. Both fields end up referring to
 * that same root view.
 */
package com.miralio.features.settings.languageswitcher.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.miralio.features.settings.languageswitcher.impl.R;

public final class FragmentFlowLanguageSwitcherBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView root;

  @NonNull
  public final FragmentContainerView fragmentFlowLanguageSwitcherContainer;

  public FragmentFlowLanguageSwitcherBinding(@NonNull FragmentContainerView root,
      @NonNull FragmentContainerView fragmentFlowLanguageSwitcherContainer) {
    this.root = root;
    this.fragmentFlowLanguageSwitcherContainer = fragmentFlowLanguageSwitcherContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return root;
  }

  @NonNull
  public static FragmentFlowLanguageSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null here, so LayoutInflater cannot resolve the root's layout_ attributes
    // against a parent, and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlowLanguageSwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToRoot false and added to the parent by hand
    // afterwards. With attachToRoot true, LayoutInflater would return the parent, while bind needs
    // the layout's own root.
    View root = inflater.inflate(R.layout.fragment_flow_language_switcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlowLanguageSwitcherBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException that names the parameter, instead of a
    // failure further down.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root is the container itself, so there is no child lookup. The cast throws
    // ClassCastException if the view passed to bind is not a FragmentContainerView.
    FragmentContainerView fragmentFlowLanguageSwitcherContainer = (FragmentContainerView) rootView;

    return new FragmentFlowLanguageSwitcherBinding((FragmentContainerView) rootView, fragmentFlowLanguageSwitcherContainer);
  }
}
