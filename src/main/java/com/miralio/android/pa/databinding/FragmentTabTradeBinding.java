/*
 * Gives typed access to the fragment_tab_trade layout: a CoordinatorLayout root and eight
 * children, among them an app bar, a content layout, a scroll view and three
 * FragmentContainerViews. The inflate overloads build the root and give it to bind. bind finds all
 * eight children in a fixed order and builds the binding only when all of them exist, so any field
 * of a returned instance can be used without a null check. If a child is missing, bind throws an
 * exception that names its id.
 */
package com.miralio.android.pa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentTabTradeBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextButton addInstrumentButton;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final NestedScrollView emptyFavoritesLayout;

  @NonNull
  public final FragmentContainerView instrumentGroupsFragment;

  @NonNull
  public final TopBarView toolbarView;

  @NonNull
  public final FragmentContainerView tradeAccountFragment;

  @NonNull
  public final FragmentContainerView watchListFragment;

  /**
   * Constructor parameters follow the same alphabetical order as bind's lookups; the constructor
   * itself checks nothing.
   */
  public FragmentTabTradeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextButton addInstrumentButton, @NonNull AppBarLayout appbar,
      @NonNull LinearLayout contentLayout, @NonNull NestedScrollView emptyFavoritesLayout,
      @NonNull FragmentContainerView instrumentGroupsFragment, @NonNull TopBarView toolbarView,
      @NonNull FragmentContainerView tradeAccountFragment,
      @NonNull FragmentContainerView watchListFragment) {
    this.rootView = rootView;
    this.addInstrumentButton = addInstrumentButton;
    this.appbar = appbar;
    this.contentLayout = contentLayout;
    this.emptyFavoritesLayout = emptyFavoritesLayout;
    this.instrumentGroupsFragment = instrumentGroupsFragment;
    this.toolbarView = toolbarView;
    this.tradeAccountFragment = tradeAccountFragment;
    this.watchListFragment = watchListFragment;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabTradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: the root gets no parent and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the CoordinatorLayout itself. When
    // attachToParent is true, the root is added to parent separately, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_tab_trade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabTradeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Each lookup result is assigned to its declared widget type, so a view that has the right id
    // but a different class fails with ClassCastException. If only watchListFragment is absent,
    // all seven earlier lookups succeed, and the error names id/watchListFragment.
    missingId: {
      id = R.id.addInstrumentButton;
      TextButton addInstrumentButton = ViewBindings.findChildViewById(rootView, id);
      if (addInstrumentButton == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.emptyFavoritesLayout;
      NestedScrollView emptyFavoritesLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyFavoritesLayout == null) {
        break missingId;
      }

      id = R.id.instrumentGroupsFragment;
      FragmentContainerView instrumentGroupsFragment = ViewBindings.findChildViewById(rootView, id);
      if (instrumentGroupsFragment == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      TopBarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      id = R.id.tradeAccountFragment;
      FragmentContainerView tradeAccountFragment = ViewBindings.findChildViewById(rootView, id);
      if (tradeAccountFragment == null) {
        break missingId;
      }

      id = R.id.watchListFragment;
      FragmentContainerView watchListFragment = ViewBindings.findChildViewById(rootView, id);
      if (watchListFragment == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires the layout root to be a
      // CoordinatorLayout.
      return new FragmentTabTradeBinding((CoordinatorLayout) rootView, addInstrumentButton, appbar,
          contentLayout, emptyFavoritesLayout, instrumentGroupsFragment, toolbarView,
          tradeAccountFragment, watchListFragment);
    }
    // Turns the integer id left by the break into its resource name, so the message points to the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
