/*
 * Binds the fragment_tab_analytics layout to typed fields: a LinearLayout root holding a
 * FragmentContainerView, a DividerView, a SwipeRefreshLayout, a GroupInstrumentsTabLayout and a
 * TopBarView. inflate builds the layout and passes its root to bind, which finds the five children
 * by id in a fixed order and either builds the binding or throws naming the first missing id.
 * Three of the field types come from the app's own widget packages imported here, and the views
 * the layout declares under these ids have to be of those classes.
 */
package com.miralio.android.pa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.divider.DividerView;
import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.core.widget.GroupInstrumentsTabLayout;

public final class FragmentTabAnalyticsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView analyticsFragment;

  @NonNull
  public final DividerView divider;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final GroupInstrumentsTabLayout tabLayout;

  @NonNull
  public final TopBarView toolbarView;

  public FragmentTabAnalyticsBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView analyticsFragment, @NonNull DividerView divider,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull GroupInstrumentsTabLayout tabLayout, @NonNull TopBarView toolbarView) {
    this.rootView = rootView;
    this.analyticsFragment = analyticsFragment;
    this.divider = divider;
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
  public static FragmentTabAnalyticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching; attachToParent true needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_tab_analytics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabAnalyticsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.analyticsFragment;
      // findChildViewById returns the found view typed to the variable, so a view with this id but
      // another class fails here with a ClassCastException rather than breaking out.
      FragmentContainerView analyticsFragment = ViewBindings.findChildViewById(rootView, id);
      if (analyticsFragment == null) {
        break missingId;
      }

      id = R.id.divider;
      DividerView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all five lookups found a view; the LinearLayout cast comes last, so a
      // wrong root type is reported only once the children are present.
      return new FragmentTabAnalyticsBinding((LinearLayout) rootView, analyticsFragment, divider,
          swipeRefreshLayout, tabLayout, toolbarView);
    }
    // For example, with tabLayout missing, id stays R.id.tabLayout because the break skips the
    // toolbarView assignment, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
