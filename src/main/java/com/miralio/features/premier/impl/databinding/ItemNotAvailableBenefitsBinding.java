package com.miralio.features.premier.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralio.features.premier.impl.R;
import com.google.android.material.card.MaterialCardView;

/**
 * The layout's root is a bare card, and the binding exposes no child views.
 */
public final class ItemNotAvailableBenefitsBinding implements ViewBinding {

  @NonNull
  public final MaterialCardView rootView;

  public ItemNotAvailableBenefitsBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotAvailableBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this view binding.
   *
   * @param parent The {@link ViewGroup} which used as display parent of returned view
   * @param attachToParent Whether the inflated hierarchy should be attach to {@code parent}
   * @return A new instance of {@code ItemNotAvailableBenefitsBinding} with inflated view hierarchy
   */
  @NonNull
  public static ItemNotAvailableBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. With attachToParent true it must be non-null.
    View root = inflater.inflate(R.layout.item_not_available_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotAvailableBenefitsBinding bind(@NonNull View rootView) {
    // Rejects null with an NPE naming the argument, since no child lookups follow.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the view is not a MaterialCardView.
    return new ItemNotAvailableBenefitsBinding((MaterialCardView) rootView);
  }
}
