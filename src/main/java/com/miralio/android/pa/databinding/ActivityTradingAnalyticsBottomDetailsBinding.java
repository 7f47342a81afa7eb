/*
 * Binds the activity_trading_analytics_bottom_details layout, whose root is a CoordinatorLayout
 * rather than a LinearLayout. bind looks up containerLayout, newOrderFragment and taFragment in
 * that order. It returns a binding only when all three exist and otherwise throws a
 * NullPointerException that names the first missing id. inflate is the usual entry: it inflates
 * the layout and delegates to bind.
 */
package com.miralio.android.pa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.pa.R;

public final class ActivityTradingAnalyticsBottomDetailsBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as CoordinatorLayout, so callers get the concrete root type
   * without casting.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final FragmentContainerView newOrderFragment;

  @NonNull
  public final FragmentContainerView taFragment;

  public ActivityTradingAnalyticsBottomDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull FragmentContainerView newOrderFragment,
      @NonNull FragmentContainerView taFragment) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.newOrderFragment = newOrderFragment;
    this.taFragment = taFragment;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTradingAnalyticsBottomDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradingAnalyticsBottomDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params are built for it; attaching happens
    // through the addView below, and only when requested.
    View root = inflater.inflate(R.layout.activity_trading_analytics_bottom_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTradingAnalyticsBottomDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.containerLayout;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      // newOrderFragment and taFragment share the type FragmentContainerView, so only their ids
      // tell them apart; swapping the ids would bind each field to the other container without any
      // error.
      id = R.id.newOrderFragment;
      FragmentContainerView newOrderFragment = ViewBindings.findChildViewById(rootView, id);
      if (newOrderFragment == null) {
        break missingId;
      }

      id = R.id.taFragment;
      FragmentContainerView taFragment = ViewBindings.findChildViewById(rootView, id);
      if (taFragment == null) {
        break missingId;
      }

      return new ActivityTradingAnalyticsBottomDetailsBinding((CoordinatorLayout) rootView,
          containerLayout, newOrderFragment, taFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
