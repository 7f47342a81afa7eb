/*
 * Collects the eleven required child views of the fragment_instrument_groups layout, plus its
 * ConstraintLayout root, into final fields, so callers reach the tabs, the search box and the
 * control buttons directly. inflate creates the view tree, optionally adds it to a parent and
 * passes the root to bind, which is also public for roots inflated elsewhere. bind finds each id
 * below the root in the order the fields are declared. It throws a NullPointerException naming the
 * first id it cannot find. Barrier and Group are ConstraintLayout helpers that act on other views
 * by reference, yet they are bound like any other child.
 */
package com.miralio.android.pa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.chip.ChipView;
import com.miralio.android.uikit.widgets.divider.DividerView;
import com.google.android.material.tabs.TabLayout;

public final class FragmentInstrumentGroupsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A Barrier draws nothing. Its position follows the outermost edge of the views it references,
   * so constraints tied to it move as those views change size.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView clearSearchButton;

  @NonNull
  public final LinearLayout controlsGroup;

  @NonNull
  public final ImageView editButton;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final EditText searchView;

  @NonNull
  public final ChipView sortView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final DividerView tabsBottomLine;

  /**
   * A Group applies visibility to all the views it references at once, e.g. setting tabsGroup to
   * View.GONE hides each referenced view together.
   */
  @NonNull
  public final Group tabsGroup;

  public FragmentInstrumentGroupsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ImageView clearSearchButton,
      @NonNull LinearLayout controlsGroup, @NonNull ImageView editButton,
      @NonNull ImageView searchButton, @NonNull LinearLayout searchContainer,
      @NonNull EditText searchView, @NonNull ChipView sortView, @NonNull TabLayout tabLayout,
      @NonNull DividerView tabsBottomLine, @NonNull Group tabsGroup) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.clearSearchButton = clearSearchButton;
    this.controlsGroup = controlsGroup;
    this.editButton = editButton;
    this.searchButton = searchButton;
    this.searchContainer = searchContainer;
    this.searchView = searchView;
    this.sortView = sortView;
    this.tabLayout = tabLayout;
    this.tabsBottomLine = tabsBottomLine;
    this.tabsGroup = tabsGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstrumentGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent drops the root's layout_* attributes; use the three-argument form when the
    // parent is available.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstrumentGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for LayoutParams and is not attached to by the inflater. When
    // attachToParent is true, the parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_instrument_groups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstrumentGroupsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Of the eleven lookups, searchView is the seventh. A layout missing both searchView and
    // tabLayout therefore reports only searchView, and the lookups after it are skipped.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.clearSearchButton;
      ImageView clearSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchButton == null) {
        break missingId;
      }

      id = R.id.controlsGroup;
      LinearLayout controlsGroup = ViewBindings.findChildViewById(rootView, id);
      if (controlsGroup == null) {
        break missingId;
      }

      id = R.id.editButton;
      ImageView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.searchButton;
      ImageView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      LinearLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.searchView;
      EditText searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.sortView;
      ChipView sortView = ViewBindings.findChildViewById(rootView, id);
      if (sortView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabsBottomLine;
      DividerView tabsBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (tabsBottomLine == null) {
        break missingId;
      }

      id = R.id.tabsGroup;
      Group tabsGroup = ViewBindings.findChildViewById(rootView, id);
      if (tabsGroup == null) {
        break missingId;
      }

      // The cast assumes the root is the layout's ConstraintLayout; a different root type fails
      // with ClassCastException.
      return new FragmentInstrumentGroupsBinding((ConstraintLayout) rootView, barrier,
          clearSearchButton, controlsGroup, editButton, searchButton, searchContainer, searchView,
          sortView, tabLayout, tabsBottomLine, tabsGroup);
    }
    // Turns the integer id into its package:type/entry name, e.g. "<package>:id/tabsGroup", so the
    // error names the view as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
