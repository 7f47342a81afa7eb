/*
 * Binds the fragment_popup_terminal layout to typed references. inflate turns the layout resource
 * into a view tree and hands its root to bind. bind looks up seven child views by ID and packs
 * them, with the ConstraintLayout root, into an immutable instance. Every field is final and set
 * once in the constructor, so a binding reflects the tree as it stood when bind ran. bind checks
 * the IDs in the order the fields are declared and throws a NullPointerException naming the first
 * ID it cannot find.
 */
package com.miralio.features.terminal.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.miralio.features.terminal.impl.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentPopupTerminalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView controlFragment;

  @NonNull
  public final ViewPager2 fragmentPager;

  @NonNull
  public final FragmentContainerView fullscreenHeaderFragment;

  @NonNull
  public final Barrier headerBarrier;

  @NonNull
  public final FragmentContainerView headerFragment;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TabLayout tabLayout;

  public FragmentPopupTerminalBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView controlFragment, @NonNull ViewPager2 fragmentPager,
      @NonNull FragmentContainerView fullscreenHeaderFragment, @NonNull Barrier headerBarrier,
      @NonNull FragmentContainerView headerFragment, @NonNull LinearLayout headerLayout,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.controlFragment = controlFragment;
    this.fragmentPager = fragmentPager;
    this.fullscreenHeaderFragment = fullscreenHeaderFragment;
    this.headerBarrier = headerBarrier;
    this.headerFragment = headerFragment;
    this.headerLayout = headerLayout;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPopupTerminalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container's layout params apply to the root, and attachToParent is
    // false because there is nothing to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPopupTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToParent false and added afterwards, so the returned
    // view is the layout's own root rather than the parent, which bind needs for its cast. A
    // non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_popup_terminal, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPopupTerminalBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup can break out of this labelled block to the shared error path below, with
    // id still holding the ID that failed. For example, if fragmentPager is absent, id equals
    // R.id.fragmentPager and the later lookups never run.
    missingId: {
      id = R.id.controlFragment;
      // findChildViewById searches the views beneath the root, not the root itself.
      FragmentContainerView controlFragment = ViewBindings.findChildViewById(rootView, id);
      if (controlFragment == null) {
        break missingId;
      }

      id = R.id.fragmentPager;
      ViewPager2 fragmentPager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPager == null) {
        break missingId;
      }

      id = R.id.fullscreenHeaderFragment;
      FragmentContainerView fullscreenHeaderFragment = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenHeaderFragment == null) {
        break missingId;
      }

      id = R.id.headerBarrier;
      // Barrier is a ConstraintLayout helper that is required like any other view here, so
      // removing it from the layout makes bind throw.
      Barrier headerBarrier = ViewBindings.findChildViewById(rootView, id);
      if (headerBarrier == null) {
        break missingId;
      }

      id = R.id.headerFragment;
      FragmentContainerView headerFragment = ViewBindings.findChildViewById(rootView, id);
      if (headerFragment == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // This cast runs only after all seven lookups succeed, and it throws a ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new FragmentPopupTerminalBinding((ConstraintLayout) rootView, controlFragment,
          fragmentPager, fullscreenHeaderFragment, headerBarrier, headerFragment, headerLayout,
          tabLayout);
    }
    // getResourceName turns the numeric ID into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
