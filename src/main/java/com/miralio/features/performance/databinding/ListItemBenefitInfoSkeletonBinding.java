/*
 * Binds the benefit info skeleton item: a FrameLayout root and a LinearLayout child found by ID.
 * The root is exposed twice, as rootView and contentRoot, and both inflate overloads hand their
 * inflated view to bind.
 */
package com.miralio.features.performance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.performance.R;

public final class ListItemBenefitInfoSkeletonBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same object as rootView, since bind assigns the root to both fields.
   */
  @NonNull
  public final FrameLayout contentRoot;

  @NonNull
  public final LinearLayout contentView;

  public ListItemBenefitInfoSkeletonBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentRoot, @NonNull LinearLayout contentView) {
    this.rootView = rootView;
    this.contentRoot = contentRoot;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBenefitInfoSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBenefitInfoSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes the layout parameters; the optional add to
    // parent follows.
    View root = inflater.inflate(R.layout.list_item_benefit_info_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBenefitInfoSkeletonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // contentRoot is taken from the root itself rather than searched for, so it cannot be
      // missing. A root that is not a FrameLayout throws ClassCastException here.
      FrameLayout contentRoot = (FrameLayout) rootView;
      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      // Only contentView can trigger the missing-view exception below.
      if (contentView == null) {
        break missingId;
      }

      return new ListItemBenefitInfoSkeletonBinding((FrameLayout) rootView, contentRoot,
          contentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
