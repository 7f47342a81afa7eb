/*
 * Binds the information screen layout, holding typed references to its app bar, link text and top
 * bar under a CoordinatorLayout root. inflate creates the view tree from the layout resource and
 * passes it to bind, which finds each required child by id and fails fast if one is absent.
 * Callers therefore get either a binding with all three children or an exception naming the
 * missing view.
 */
package com.miralio.features.account.executionmode.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.features.account.executionmode.impl.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FeatureAccountExecutionModeFragmentInformationBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView link;

  @NonNull
  public final TopBarView toolbarView;

  public FeatureAccountExecutionModeFragmentInformationBinding(
      CoordinatorLayout rootView, AppBarLayout appbar, TextView link,
      TopBarView toolbarView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.link = link;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureAccountExecutionModeFragmentInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureAccountExecutionModeFragmentInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feature_account_execution_mode_fragment_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureAccountExecutionModeFragmentInformationBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // Views are looked up in the order appbar, link, toolbarView, and the first missing one exits
    // with id still set to its resource id; for example, a layout lacking both link and
    // toolbarView reports link.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.link;
      TextView link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      TopBarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a CoordinatorLayout
      // throws ClassCastException here.
      return new FeatureAccountExecutionModeFragmentInformationBinding((CoordinatorLayout) rootView,
          appbar, link, toolbarView);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
