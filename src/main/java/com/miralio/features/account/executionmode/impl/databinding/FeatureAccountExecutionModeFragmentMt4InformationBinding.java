/*
 * Binds the MT4 information layout: a CoordinatorLayout root holding an app bar and a top bar,
 * each exposed as a final field. inflate builds the tree from the layout resource and calls bind,
 * which resolves both children by id and throws if either is absent, so bind never returns a
 * binding with a missing child.
 */
package com.miralio.features.account.executionmode.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.features.account.executionmode.impl.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FeatureAccountExecutionModeFragmentMt4InformationBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TopBarView toolbarView;

  public FeatureAccountExecutionModeFragmentMt4InformationBinding(
      CoordinatorLayout rootView, AppBarLayout appbar,
      TopBarView toolbarView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureAccountExecutionModeFragmentMt4InformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureAccountExecutionModeFragmentMt4InformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets inflation derive layout params while false keeps the tree detached;
    // attaching happens below only on request, and a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.feature_account_execution_mode_fragment_mt4_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureAccountExecutionModeFragmentMt4InformationBinding bind(
      @NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // appbar is checked before toolbarView, so when both are missing the error names appbar.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      TopBarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // Only the children are searched by id; the root is cast, so a root of another type throws
      // ClassCastException.
      return new FeatureAccountExecutionModeFragmentMt4InformationBinding(
          (CoordinatorLayout) rootView, appbar, toolbarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
