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
 * ItemBenefitConcreteBinding
 * View Binding for item_benefit_concrete
 */
public final class ItemBenefitConcreteBinding implements ViewBinding {

  /**
   * Holds the card from item_benefit_concrete. The three child fields below come from bind, which
   * never returns with any of them null.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextView benefitDescription;

  @NonNull
  public final ImageView benefitIcon;

  @NonNull
  public final TextView benefitTitle;

  public ItemBenefitConcreteBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView benefitDescription, @NonNull ImageView benefitIcon,
      @NonNull TextView benefitTitle) {
    this.rootView = rootView;
    this.benefitDescription = benefitDescription;
    this.benefitIcon = benefitIcon;
    this.benefitTitle = benefitTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBenefitConcreteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this view binding.
   *
   * @param parent The {@link ViewGroup} which used as display parent of returned view
   * @param attachToParent Whether the inflated hierarchy should be attach to {@code parent}
   * @return A new instance of {@code ItemBenefitConcreteBinding} with inflated view hierarchy
   */
  @NonNull
  public static ItemBenefitConcreteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets the inflater build layout params from it, while this
    // method controls the add. With attachToParent true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.item_benefit_concrete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBenefitConcreteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Views are checked in this order, so when several are missing the error names only the
      // first one found absent.
      id = R.id.benefitDescription;
      TextView benefitDescription = ViewBindings.findChildViewById(rootView, id);
      if (benefitDescription == null) {
        break missingId;
      }

      id = R.id.benefitIcon;
      ImageView benefitIcon = ViewBindings.findChildViewById(rootView, id);
      if (benefitIcon == null) {
        break missingId;
      }

      id = R.id.benefitTitle;
      TextView benefitTitle = ViewBindings.findChildViewById(rootView, id);
      if (benefitTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a MaterialCardView.
      return new ItemBenefitConcreteBinding((MaterialCardView) rootView, benefitDescription,
          benefitIcon, benefitTitle);
    }
    // id still holds the failed lookup here, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
