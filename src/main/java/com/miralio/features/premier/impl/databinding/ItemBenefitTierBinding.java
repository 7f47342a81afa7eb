package com.miralio.features.premier.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.premier.impl.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Card layout with a required tier icon and title. Both fields are non-null whenever bind returns.
 */
public final class ItemBenefitTierBinding implements ViewBinding {

  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView benefitTierIcon;

  @NonNull
  public final TextView benefitTierTitle;

  public ItemBenefitTierBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView benefitTierIcon, @NonNull TextView benefitTierTitle) {
    this.rootView = rootView;
    this.benefitTierIcon = benefitTierIcon;
    this.benefitTierTitle = benefitTierTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBenefitTierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this view binding.
   *
   * @param parent The {@link ViewGroup} which used as display parent of returned view
   * @param attachToParent Whether the inflated hierarchy should be attach to {@code parent}
   * @return A new instance of {@code ItemBenefitTierBinding} with inflated view hierarchy
   */
  @NonNull
  public static ItemBenefitTierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. The add below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_benefit_tier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBenefitTierBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The icon is checked before the title, so if both are missing the error names the icon.
      id = R.id.benefitTierIcon;
      ImageView benefitTierIcon = ViewBindings.findChildViewById(rootView, id);
      if (benefitTierIcon == null) {
        break missingId;
      }

      id = R.id.benefitTierTitle;
      TextView benefitTierTitle = ViewBindings.findChildViewById(rootView, id);
      if (benefitTierTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a MaterialCardView.
      return new ItemBenefitTierBinding((MaterialCardView) rootView, benefitTierIcon,
          benefitTierTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
