/*
 * Wraps the markets screen layout as typed final fields: a CoordinatorLayout root together with an
 * app bar, a top bar, a swipe-refresh layout, five fragment containers, four title frames and four
 * see-all text views. Both inflate overloads end in bind, which resolves all sixteen child views
 * by ID in a fixed order. bind builds the holder only when every view is present and otherwise
 * throws with the name of the first missing ID.
 */
package com.miralio.features.tabs.market.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.features.tabs.market.impl.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Keeps no state beyond the seventeen view references set once in the constructor, so each
 * inflated tree needs a new binding.
 */
public final class FragmentMarketsBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout because bind casts the view it is given to this type; a tree with
   * another root type cannot be bound.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * The five FragmentContainerView fields are bare containers; this class places no fragment in
   * them, so what they show is decided by the code holding the binding.
   */
  @NonNull
  public final FragmentContainerView analyticsFragment;

  @NonNull
  public final FrameLayout analyticsTitleView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FragmentContainerView calendarFragment;

  @NonNull
  public final TextView calendarSeeAllView;

  @NonNull
  public final FrameLayout calendarTitleView;

  @NonNull
  public final FragmentContainerView newsFragment;

  @NonNull
  public final TextView newsSeeAllView;

  @NonNull
  public final FrameLayout newsTitleView;

  @NonNull
  public final FragmentContainerView opportunityFragment;

  @NonNull
  public final FrameLayout opportunityTitleView;

  /**
   * Only a reference is kept; refresh listeners and spinner state have to be set by the code
   * holding the binding.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TopBarView toolbarView;

  @NonNull
  public final FragmentContainerView tradeAccountFragment;

  /**
   * tradeAnalystSeeAllView and trendingSeeAllView have no matching title frame or container field
   * in this class, so only these text views are reachable for those sections.
   */
  @NonNull
  public final TextView tradeAnalystSeeAllView;

  @NonNull
  public final TextView trendingSeeAllView;

  /**
   * After rootView the parameters follow the alphabetical order of the field names. Several share
   * a type: five FragmentContainerView, four FrameLayout and four TextView. Swapping two of the
   * same type still compiles but wires a field to the wrong view.
   */
  public FragmentMarketsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView analyticsFragment,
      @NonNull FrameLayout analyticsTitleView, @NonNull AppBarLayout appbar,
      @NonNull FragmentContainerView calendarFragment, @NonNull TextView calendarSeeAllView,
      @NonNull FrameLayout calendarTitleView, @NonNull FragmentContainerView newsFragment,
      @NonNull TextView newsSeeAllView, @NonNull FrameLayout newsTitleView,
      @NonNull FragmentContainerView opportunityFragment,
      @NonNull FrameLayout opportunityTitleView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TopBarView toolbarView, @NonNull FragmentContainerView tradeAccountFragment,
      @NonNull TextView tradeAnalystSeeAllView, @NonNull TextView trendingSeeAllView) {
    this.rootView = rootView;
    this.analyticsFragment = analyticsFragment;
    this.analyticsTitleView = analyticsTitleView;
    this.appbar = appbar;
    this.calendarFragment = calendarFragment;
    this.calendarSeeAllView = calendarSeeAllView;
    this.calendarTitleView = calendarTitleView;
    this.newsFragment = newsFragment;
    this.newsSeeAllView = newsSeeAllView;
    this.newsTitleView = newsTitleView;
    this.opportunityFragment = opportunityFragment;
    this.opportunityTitleView = opportunityTitleView;
    this.refreshLayout = refreshLayout;
    this.toolbarView = toolbarView;
    this.tradeAccountFragment = tradeAccountFragment;
    this.tradeAnalystSeeAllView = tradeAnalystSeeAllView;
    this.trendingSeeAllView = trendingSeeAllView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root has no parent layout params and the caller
    // must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the inflated root itself; when
    // attaching is requested, it is done by hand on the next line.
    View root = inflater.inflate(R.layout.fragment_markets, parent, false);
    // The parent is dereferenced when attachToParent is true, so that combination needs a non-null
    // parent despite the Nullable annotation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketsBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it identifies the first
    // view that was missing.
    int id;
    // The lookups run in the order below and only the first missing view is reported; for example,
    // with both appbar and toolbarView absent, the message names appbar.
    missingId: {
      id = R.id.analyticsFragment;
      // findChildViewById searches the descendants of rootView. A view found under the ID but of
      // another type fails with ClassCastException at this assignment instead of taking the
      // missing-ID path.
      FragmentContainerView analyticsFragment = ViewBindings.findChildViewById(rootView, id);
      if (analyticsFragment == null) {
        break missingId;
      }

      id = R.id.analyticsTitleView;
      FrameLayout analyticsTitleView = ViewBindings.findChildViewById(rootView, id);
      if (analyticsTitleView == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.calendarFragment;
      FragmentContainerView calendarFragment = ViewBindings.findChildViewById(rootView, id);
      if (calendarFragment == null) {
        break missingId;
      }

      id = R.id.calendarSeeAllView;
      TextView calendarSeeAllView = ViewBindings.findChildViewById(rootView, id);
      if (calendarSeeAllView == null) {
        break missingId;
      }

      id = R.id.calendarTitleView;
      FrameLayout calendarTitleView = ViewBindings.findChildViewById(rootView, id);
      if (calendarTitleView == null) {
        break missingId;
      }

      id = R.id.newsFragment;
      FragmentContainerView newsFragment = ViewBindings.findChildViewById(rootView, id);
      if (newsFragment == null) {
        break missingId;
      }

      id = R.id.newsSeeAllView;
      TextView newsSeeAllView = ViewBindings.findChildViewById(rootView, id);
      if (newsSeeAllView == null) {
        break missingId;
      }

      id = R.id.newsTitleView;
      FrameLayout newsTitleView = ViewBindings.findChildViewById(rootView, id);
      if (newsTitleView == null) {
        break missingId;
      }

      id = R.id.opportunityFragment;
      FragmentContainerView opportunityFragment = ViewBindings.findChildViewById(rootView, id);
      if (opportunityFragment == null) {
        break missingId;
      }

      id = R.id.opportunityTitleView;
      FrameLayout opportunityTitleView = ViewBindings.findChildViewById(rootView, id);
      if (opportunityTitleView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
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

      id = R.id.tradeAnalystSeeAllView;
      TextView tradeAnalystSeeAllView = ViewBindings.findChildViewById(rootView, id);
      if (tradeAnalystSeeAllView == null) {
        break missingId;
      }

      // This is the last lookup; getting past this check means all sixteen views were found.
      id = R.id.trendingSeeAllView;
      TextView trendingSeeAllView = ViewBindings.findChildViewById(rootView, id);
      if (trendingSeeAllView == null) {
        break missingId;
      }

      // rootView itself is cast, not looked up, so it must be the CoordinatorLayout at the top of
      // the inflated tree or a ClassCastException follows.
      return new FragmentMarketsBinding((CoordinatorLayout) rootView, analyticsFragment,
          analyticsTitleView, appbar, calendarFragment, calendarSeeAllView, calendarTitleView,
          newsFragment, newsSeeAllView, newsTitleView, opportunityFragment, opportunityTitleView,
          refreshLayout, toolbarView, tradeAccountFragment, tradeAnalystSeeAllView,
          trendingSeeAllView);
    }
    // getResourceName gives the full package:id/name form of the missing ID for the message, for
    // example one ending in id/refreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
