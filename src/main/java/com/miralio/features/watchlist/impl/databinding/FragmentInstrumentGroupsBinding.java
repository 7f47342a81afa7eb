/*
 * Binds the fragment_instrument_groups layout, a ConstraintLayout root holding eleven required
 * children. These are the search controls (button, container, EditText, clear button), an edit
 * button, a ChipView, a TabLayout with a DividerView under it, a LinearLayout group, and the
 * constraint helpers Barrier and Group. bind fetches them by id in alphabetical field order and
 * builds the binding only when none is null; either inflate overload ends in that same call. A
 * missing child stops the lookup at that point and throws a NullPointerException naming it, so
 * later children are not searched.
 */
package com.miralio.features.watchlist.impl.databinding;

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

import com.miralio.android.uikit.widgets.chip.ChipView;
import com.miralio.android.uikit.widgets.divider.DividerView;
import com.miralio.features.watchlist.impl.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentInstrumentGroupsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper that is itself a View, so it is found by id like any other child and
   * must exist in the layout.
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
   * This is the ConstraintLayout Group helper, a different type from controlsGroup, which is a
   * LinearLayout.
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
    // Returns the root typed as ConstraintLayout, the same instance stored at construction.
    return rootView;
  }

  @NonNull
  public static FragmentInstrumentGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is left detached and receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstrumentGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as the ConstraintLayout root that bind casts; any
    // parent given only provides layout params.
    View root = inflater.inflate(R.layout.fragment_instrument_groups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstrumentGroupsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.barrier;
      // Lookup order matters only for the message: if both searchView and tabsGroup are missing,
      // the exception names searchView, because the block exits at the first null.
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

      // The cast requires the inflated root to be a ConstraintLayout; a different root type throws
      // ClassCastException here after all eleven lookups succeed.
      return new FragmentInstrumentGroupsBinding((ConstraintLayout) rootView, barrier,
          clearSearchButton, controlsGroup, editButton, searchButton, searchContainer, searchView,
          sortView, tabLayout, tabsBottomLine, tabsGroup);
    }
    // id still holds the last id assigned before the break, which is always the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
