/*
 * Gives typed access to the fragment_tab_news layout: a LinearLayout root and seven child views,
 * each held in a final field. A caller either inflates the layout through an inflate overload,
 * which passes the new root on to bind, or calls bind on a root it already has. bind finds every
 * child before it builds the object, so a binding it returns never has a null field. A layout that
 * lacks any of the ids fails at once with an exception that names that id.
 */
package com.miralio.android.pa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.core.widget.GroupInstrumentsTabLayout;
import com.miralio.core.widget.OnlyVerticalSwipeRefreshLayout;

public final class FragmentTabNewsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView adviceHeaderView;

  @NonNull
  public final FragmentContainerView adviceListFragment;

  @NonNull
  public final FragmentContainerView newsFragment;

  @NonNull
  public final TextView newsHeaderView;

  @NonNull
  public final OnlyVerticalSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final GroupInstrumentsTabLayout tabLayout;

  @NonNull
  public final TopBarView toolbarView;

  /**
   * Stores the views as given without checking them; only bind checks that each one was found.
   */
  public FragmentTabNewsBinding(@NonNull LinearLayout rootView, @NonNull TextView adviceHeaderView,
      @NonNull FragmentContainerView adviceListFragment,
      @NonNull FragmentContainerView newsFragment, @NonNull TextView newsHeaderView,
      @NonNull OnlyVerticalSwipeRefreshLayout swipeRefreshLayout,
      @NonNull GroupInstrumentsTabLayout tabLayout, @NonNull TopBarView toolbarView) {
    this.rootView = rootView;
    this.adviceHeaderView = adviceHeaderView;
    this.adviceListFragment = adviceListFragment;
    this.newsFragment = newsFragment;
    this.newsHeaderView = newsHeaderView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout attributes
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so layout params come from it but never attaches here, because attaching in
    // inflate would return parent instead of the new root that bind needs; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_tab_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabNewsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // The lookups run in alphabetical order of the ids, not in layout order. If the first four are
    // found and swipeRefreshLayout is absent, the break leaves id at R.id.swipeRefreshLayout, and
    // tabLayout and toolbarView are never searched.
    missingId: {
      id = R.id.adviceHeaderView;
      TextView adviceHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (adviceHeaderView == null) {
        break missingId;
      }

      id = R.id.adviceListFragment;
      FragmentContainerView adviceListFragment = ViewBindings.findChildViewById(rootView, id);
      if (adviceListFragment == null) {
        break missingId;
      }

      id = R.id.newsFragment;
      FragmentContainerView newsFragment = ViewBindings.findChildViewById(rootView, id);
      if (newsFragment == null) {
        break missingId;
      }

      id = R.id.newsHeaderView;
      TextView newsHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (newsHeaderView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      OnlyVerticalSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      GroupInstrumentsTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      TopBarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentTabNewsBinding((LinearLayout) rootView, adviceHeaderView,
          adviceListFragment, newsFragment, newsHeaderView, swipeRefreshLayout, tabLayout,
          toolbarView);
    }
    // getResourceName returns a name of the form package:id/entry, so a missing tabLayout gives a
    // message ending in id/tabLayout, not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
