/*
 * Binds the main performance screen layout. Its CoordinatorLayout root contains an app bar, a
 * FrameLayout container, a ConstraintLayout with two TextViews, a TabLayout, a TopBarView and a
 * ViewPager2. inflate loads R.layout.fragment_performance, attaches it if asked, and passes it to
 * bind. bind resolves the eight children in declaration order. A successful call yields a binding
 * with every field set. A failed call throws an NPE naming the first missing id, so bind never
 * returns a partly filled binding.
 */
package com.miralio.features.performance.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.features.performance.impl.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentPerformanceBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ConstraintLayout hiddenContentLayout;

  @NonNull
  public final TextView hiddenContentText;

  @NonNull
  public final TextView hiddenContentTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TopBarView toolbarView;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentPerformanceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull FrameLayout container,
      @NonNull ConstraintLayout hiddenContentLayout, @NonNull TextView hiddenContentText,
      @NonNull TextView hiddenContentTitle, @NonNull TabLayout tabLayout,
      @NonNull TopBarView toolbarView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.container = container;
    this.hiddenContentLayout = hiddenContentLayout;
    this.hiddenContentText = hiddenContentText;
    this.hiddenContentTitle = hiddenContentTitle;
    this.tabLayout = tabLayout;
    this.toolbarView = toolbarView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attaching to the caller, so the root gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the returned view is the layout's root rather than parent, while a
    // non-null parent still supplies layout params. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_performance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPerformanceBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Any failed check breaks to the throw below with id left at the failing lookup. For instance,
    // with appbar, container and hiddenContentLayout present but hiddenContentText absent, the
    // message names R.id.hiddenContentText and the remaining four ids are never looked up.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.hiddenContentLayout;
      ConstraintLayout hiddenContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (hiddenContentLayout == null) {
        break missingId;
      }

      id = R.id.hiddenContentText;
      TextView hiddenContentText = ViewBindings.findChildViewById(rootView, id);
      if (hiddenContentText == null) {
        break missingId;
      }

      id = R.id.hiddenContentTitle;
      TextView hiddenContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (hiddenContentTitle == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      TopBarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a CoordinatorLayout.
      return new FragmentPerformanceBinding((CoordinatorLayout) rootView, appbar, container,
          hiddenContentLayout, hiddenContentText, hiddenContentTitle, tabLayout, toolbarView,
          viewPager);
    }
    // Looking up the resource name lets the error identify the view by name instead of a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
