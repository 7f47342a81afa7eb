/*
 * Wraps the next_quarter_tier_pager_view layout, whose root is a NextQuarterTierView, so the
 * binding holds only that root. inflate creates the layout; bind checks for null and casts, with
 * no child lookups.
 */
package com.miralio.features.premier.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralio.features.premier.impl.R;
import com.miralio.premier.impl.presentation.root.view.widgets.tiers.next.NextQuarterTierView;

public final class NextQuarterTierPagerViewBinding implements ViewBinding {
  @NonNull
  public final NextQuarterTierView rootView;

  public NextQuarterTierPagerViewBinding(@NonNull NextQuarterTierView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NextQuarterTierView getRoot() {
    return rootView;
  }

  @NonNull
  public static NextQuarterTierPagerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NextQuarterTierPagerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; addView below attaches the root and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.next_quarter_tier_pager_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NextQuarterTierPagerViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a NextQuarterTierView throws ClassCastException here.
    return new NextQuarterTierPagerViewBinding((NextQuarterTierView) rootView);
  }
}
