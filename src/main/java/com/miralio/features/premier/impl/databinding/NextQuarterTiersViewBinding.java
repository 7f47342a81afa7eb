/*
 * Inflates the next_quarter_tiers_view content straight into a caller's ViewGroup and then treats
 * that parent as the root. bind finds the ViewPager2 nextStatusPages and the TabLayout tabsView
 * below the given view, throwing and naming the first one missing.
 */
package com.miralio.features.premier.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.miralio.features.premier.impl.R;
import com.google.android.material.tabs.TabLayout;

public final class NextQuarterTiersViewBinding implements ViewBinding {
  /**
   * This is the parent passed to inflate, not a view created from the layout, so getRoot returns
   * the caller's own container.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ViewPager2 nextStatusPages;

  @NonNull
  public final TabLayout tabsView;

  public NextQuarterTiersViewBinding(@NonNull View rootView, @NonNull ViewPager2 nextStatusPages,
      @NonNull TabLayout tabsView) {
    this.rootView = rootView;
    this.nextStatusPages = nextStatusPages;
    this.tabsView = tabsView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only this overload exists, because the content needs a parent to land in; a null parent is
   * rejected before inflating.
   */
  @NonNull
  public static NextQuarterTiersViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent. bind is then given the parent,
    // under which the two children now sit.
    inflater.inflate(R.layout.next_quarter_tiers_view, parent);
    return bind(parent);
  }

  @NonNull
  public static NextQuarterTiersViewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.nextStatusPages;
      ViewPager2 nextStatusPages = ViewBindings.findChildViewById(rootView, id);
      if (nextStatusPages == null) {
        break missingId;
      }

      id = R.id.tabsView;
      TabLayout tabsView = ViewBindings.findChildViewById(rootView, id);
      if (tabsView == null) {
        break missingId;
      }

      // There is no cast, so any View type works as the root here.
      return new NextQuarterTiersViewBinding(rootView, nextStatusPages, tabsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
