/*
 * Inflates or wraps the main tabs layout and exposes its ConstraintLayout root, bottom navigation
 * bar and fragment container as typed final fields. Both inflate overloads end in bind, which
 * looks up each required child by ID and either builds the holder or throws, so an instance exists
 * only once every view has been found.
 */
package com.miralio.features.tabs.main.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.tabs.main.impl.R;
import com.miralio.tabs.impl.presentation.view.widget.AHBottomNavigationMiralio;

/**
 * Holds no state beyond three view references set once in the constructor, so each inflated view
 * tree needs its own binding.
 */
public final class MainTabsFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AHBottomNavigationMiralio bottomNavigation;

  @NonNull
  public final FragmentContainerView tabsContainerView;

  public MainTabsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AHBottomNavigationMiralio bottomNavigation,
      @NonNull FragmentContainerView tabsContainerView) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.tabsContainerView = tabsContainerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTabsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means the root gets no parent layout params and stays detached;
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTabsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true and then adds the view by hand,
    // so the layout's own root comes back rather than the parent, which bind needs for its
    // ConstraintLayout cast.
    View root = inflater.inflate(R.layout.main_tabs_fragment, parent, false);
    // When attachToParent is true the parent is dereferenced, so the caller must pass a non-null
    // parent despite the Nullable annotation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTabsFragmentBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so after a break it names exactly the first view
    // that was not found.
    int id;
    // The labelled block is an early exit: any missing view breaks out to the error path below,
    // and only a complete set reaches the return.
    missingId: {
      id = R.id.bottomNavigation;
      // A view found under this ID but of another type fails with ClassCastException at this
      // assignment rather than through the missing-ID path.
      AHBottomNavigationMiralio bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.tabsContainerView;
      FragmentContainerView tabsContainerView = ViewBindings.findChildViewById(rootView, id);
      if (tabsContainerView == null) {
        break missingId;
      }

      // rootView itself is cast, not looked up, so a tree whose root is not a ConstraintLayout
      // throws here even after both children were found.
      return new MainTabsFragmentBinding((ConstraintLayout) rootView, bottomNavigation,
          tabsContainerView);
    }
    // getResourceName turns the numeric ID into its full package:id/name form, so a missing
    // container gives a message ending in id/tabsContainerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
