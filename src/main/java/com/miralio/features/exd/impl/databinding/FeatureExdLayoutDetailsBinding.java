/*
 * View binding for a layout inflated straight into a caller-supplied parent, so the parent itself
 * becomes the binding root. inflate adds the layout's views to the parent and then binds the
 * parent. bind looks up the four required children by ID in a fixed order and stops at the first
 * one missing. The summary child is wrapped in its own FeatureExdLayoutDetailsContentBinding.
 */
package com.miralio.features.exd.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.EmptyStateView;
import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.features.exd.impl.R;

public final class FeatureExdLayoutDetailsBinding implements ViewBinding {
  public final View rootView;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final EmptyStateView errorLayout;

  @NonNull
  public final FeatureExdLayoutDetailsContentBinding summary;

  @NonNull
  public final TopBarView toolbarView;

  public FeatureExdLayoutDetailsBinding(@NonNull View rootView,
      @NonNull NestedScrollView content, @NonNull EmptyStateView errorLayout,
      @NonNull FeatureExdLayoutDetailsContentBinding summary, @NonNull TopBarView toolbarView) {
    this.rootView = rootView;
    this.content = content;
    this.errorLayout = errorLayout;
    this.summary = summary;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureExdLayoutDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because the inflated views are added to it and it is the view that
    // gets bound.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the non-null parent. Its return value is not needed
    // because bind works from the parent.
    inflater.inflate(R.layout.feature_exd_layout_details, parent);
    return bind(parent);
  }

  @NonNull
  public static FeatureExdLayoutDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID tried, so after a break it names the view that was not found.
    missingId: {
      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      EmptyStateView errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.summary;
      View summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }
      // Throws its own missing-ID exception if any view inside summary is absent, before
      // toolbarView is checked.
      FeatureExdLayoutDetailsContentBinding summaryBinding = FeatureExdLayoutDetailsContentBinding.bind(summary);

      id = R.id.toolbarView;
      TopBarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      return new FeatureExdLayoutDetailsBinding(rootView, content, errorLayout, summaryBinding,
          toolbarView);
    }
    // getResourceName yields the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
