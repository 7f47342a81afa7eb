/*
 * Inflates the benefit info skeleton item and exposes its FrameLayout root, a contentRoot field,
 * and a LinearLayout contentView found by ID. The root serves as contentRoot, so those two fields
 * are one object. bind checks the root type before looking up contentView, which it requires, and
 * throws a NullPointerException naming its ID if it is missing.
 */
package com.miralio.features.performance.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.performance.impl.R;

public final class ListItemBenefitInfoSkeletonBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same object as rootView, since bind takes it from the root instead of searching for it.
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
    // Passes no parent, so the root's XML layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBenefitInfoSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters during inflation; attaching is a separate addView
    // step that throws if parent is null while attachToParent is true.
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
      // This cast runs before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException before the contentView check.
      FrameLayout contentRoot = (FrameLayout) rootView;

      // contentView is the only child lookup; if it returns null, id still holds this ID for the
      // error message after the block.
      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout a second time; that cannot fail here, because the earlier
      // cast already checked the type.
      return new ListItemBenefitInfoSkeletonBinding((FrameLayout) rootView, contentRoot,
          contentView);
    }
    // Builds the error text from the resource name of the missing contentView ID; an unknown ID
    // makes getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
