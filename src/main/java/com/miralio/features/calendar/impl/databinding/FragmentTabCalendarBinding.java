/*
 * Binds the fragment_tab_calendar layout, whose ConstraintLayout root holds a fragment container,
 * two chips for countries and volatility, a swipe-to-refresh layout and a top bar. inflate creates
 * the views and passes the root to bind. bind looks up these five children by id and stops at the
 * first one not found, throwing with its resource name. Otherwise it returns a binding that
 * exposes each child as a final field.
 */
package com.miralio.features.calendar.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.chip.ChipView;
import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.features.calendar.impl.R;

public final class FragmentTabCalendarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the FragmentContainerView itself, not to the fragment shown inside it.
   */
  @NonNull
  public final FragmentContainerView calendarFragment;

  @NonNull
  public final ChipView countriesView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TopBarView toolbarView;

  @NonNull
  public final ChipView volatilityView;

  public FragmentTabCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView calendarFragment, @NonNull ChipView countriesView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TopBarView toolbarView,
      @NonNull ChipView volatilityView) {
    this.rootView = rootView;
    this.calendarFragment = calendarFragment;
    this.countriesView = countriesView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarView = toolbarView;
    this.volatilityView = volatilityView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout parameters only. The manual addView below runs only when
    // attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tab_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabCalendarBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // The five lookups run in the order calendarFragment, countriesView, swipeRefreshLayout,
    // toolbarView, volatilityView. If countriesView were the first missing one, id would hold
    // R.id.countriesView when the block is left, and the three later lookups would not run.
    missingId: {
      id = R.id.calendarFragment;
      FragmentContainerView calendarFragment = ViewBindings.findChildViewById(rootView, id);
      if (calendarFragment == null) {
        break missingId;
      }

      id = R.id.countriesView;
      ChipView countriesView = ViewBindings.findChildViewById(rootView, id);
      if (countriesView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      TopBarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      id = R.id.volatilityView;
      ChipView volatilityView = ViewBindings.findChildViewById(rootView, id);
      if (volatilityView == null) {
        break missingId;
      }

      // All five children are non-null at this point. The root is cast to ConstraintLayout, so a
      // layout with another root type throws here.
      return new FragmentTabCalendarBinding((ConstraintLayout) rootView, calendarFragment,
          countriesView, swipeRefreshLayout, toolbarView, volatilityView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
