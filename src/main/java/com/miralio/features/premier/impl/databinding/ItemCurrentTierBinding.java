/*
 * Binds the item_current_tier layout to typed fields: a MaterialCardView root holding a constraint
 * Barrier, three TextViews and a ChipView. Both inflate overloads end in bind, which checks the
 * children by id in a fixed order. It throws a NullPointerException naming the first child not
 * found. currentTierView is not looked up by id; it is the root itself, so getRoot() and
 * currentTierView return the same object.
 */
package com.miralio.features.premier.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.chip.ChipView;
import com.miralio.features.premier.impl.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemCurrentTierBinding implements ViewBinding {

  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final TextView currentTierLevel;

  @NonNull
  public final TextView currentTierTitleLevel;

  /**
   * Same object as rootView; bind passes the cast root for both parameters.
   */
  @NonNull
  public final MaterialCardView currentTierView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final ChipView periodView;

  public ItemCurrentTierBinding(@NonNull MaterialCardView rootView, @NonNull Barrier barrier2,
      @NonNull TextView currentTierLevel, @NonNull TextView currentTierTitleLevel,
      @NonNull MaterialCardView currentTierView, @NonNull TextView descriptionView,
      @NonNull ChipView periodView) {
    this.rootView = rootView;
    this.barrier2 = barrier2;
    this.currentTierLevel = currentTierLevel;
    this.currentTierTitleLevel = currentTierTitleLevel;
    this.currentTierView = currentTierView;
    this.descriptionView = descriptionView;
    this.periodView = periodView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrentTierBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this view binding.
   *
   * @param parent The {@link ViewGroup} which used as display parent of returned view
   * @param attachToParent Whether the inflated hierarchy should be attach to {@code parent}
   * @return A new instance of {@code ItemCurrentTierBinding} with inflated view hierarchy
   */
  @NonNull
  public static ItemCurrentTierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; attaching happens through the addView below,
    // which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_current_tier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrentTierBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // barrier2 is checked first, so a layout missing both barrier2 and descriptionView reports
    // barrier2.
    missingId: {
      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.currentTierLevel;
      TextView currentTierLevel = ViewBindings.findChildViewById(rootView, id);
      if (currentTierLevel == null) {
        break missingId;
      }

      id = R.id.currentTierTitleLevel;
      TextView currentTierTitleLevel = ViewBindings.findChildViewById(rootView, id);
      if (currentTierTitleLevel == null) {
        break missingId;
      }

      // No id is set because the root itself is used, so this step never triggers a break. A root
      // that is not a MaterialCardView throws ClassCastException here, before descriptionView and
      // periodView are looked up.
      MaterialCardView currentTierView = (MaterialCardView) rootView;

      id = R.id.descriptionView;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.periodView;
      ChipView periodView = ViewBindings.findChildViewById(rootView, id);
      if (periodView == null) {
        break missingId;
      }

      return new ItemCurrentTierBinding((MaterialCardView) rootView, barrier2, currentTierLevel,
          currentTierTitleLevel, currentTierView, descriptionView, periodView);
    }
    // Reached only through a break, so id holds the last id set, which is one of the five children
    // looked up by id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
