/*
 * Binds the benefit screen layout: a CoordinatorLayout root whose descendants include an
 * AppBarLayout, a CollapsingToolbarLayout, a TextView, a RecyclerView of items, a SwapFreeChipView
 * and a TopBarView. inflate loads R.layout.fragment_performance_benefit and passes the root to
 * bind. bind resolves all six children by id in a fixed order. It either returns a binding with
 * every field set or throws an exception naming the first id it could not find.
 */
package com.miralio.features.performance.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.feature.swapfree.presentation.views.widgets.SwapFreeChipView;
import com.miralio.features.performance.impl.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentPerformanceBenefitBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView expandedToolbar;

  @NonNull
  public final RecyclerView items;

  @NonNull
  public final SwapFreeChipView swapFreeView;

  @NonNull
  public final TopBarView toolbar;

  public FragmentPerformanceBenefitBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull TextView expandedToolbar, @NonNull RecyclerView items,
      @NonNull SwapFreeChipView swapFreeView, @NonNull TopBarView toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.expandedToolbar = expandedToolbar;
    this.items = items;
    this.swapFreeView = swapFreeView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPerformanceBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach, so the caller must place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPerformanceBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent without adding it
    // to parent. The manual addView below then attaches the root itself, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_performance_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPerformanceBenefitBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A break from any check skips the return and lands on the throw, with id still holding the
    // failed lookup. For example, a layout that has the first four views but lacks swapFreeView
    // reports R.id.swapFreeView.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.expandedToolbar;
      TextView expandedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (expandedToolbar == null) {
        break missingId;
      }

      id = R.id.items;
      RecyclerView items = ViewBindings.findChildViewById(rootView, id);
      if (items == null) {
        break missingId;
      }

      id = R.id.swapFreeView;
      SwapFreeChipView swapFreeView = ViewBindings.findChildViewById(rootView, id);
      if (swapFreeView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the inflated top view to be a CoordinatorLayout, otherwise it throws
      // ClassCastException.
      return new FragmentPerformanceBenefitBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbar, expandedToolbar, items, swapFreeView, toolbar);
    }
    // getResourceName turns the int id into its package:type/entry form so the message is
    // readable. Only one missing view is ever reported per call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
