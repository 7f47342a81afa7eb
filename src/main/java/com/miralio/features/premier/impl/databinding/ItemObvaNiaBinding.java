package com.miralio.features.premier.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.miralio.features.premier.impl.R;

/**
 * The whole layout is one ViewPager2, so this binding exposes no child views.
 */
public final class ItemObvaNiaBinding implements ViewBinding {

  @NonNull
  public final ViewPager2 rootView;

  public ItemObvaNiaBinding(@NonNull ViewPager2 rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ViewPager2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemObvaNiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this view binding.
   *
   * @param parent The {@link ViewGroup} which used as display parent of returned view
   * @param attachToParent Whether the inflated hierarchy should be attach to {@code parent}
   * @return A new instance of {@code ItemObvaNiaBinding} with inflated view hierarchy
   */
  @NonNull
  public static ItemObvaNiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.item_premier_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemObvaNiaBinding bind(@NonNull View rootView) {
    // Rejects null with an NPE naming the argument, since no child lookups follow.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the view is not a ViewPager2.
    return new ItemObvaNiaBinding((ViewPager2) rootView);
  }
}
