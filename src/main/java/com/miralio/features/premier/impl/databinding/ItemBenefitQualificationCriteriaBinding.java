package com.miralio.features.premier.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.features.premier.impl.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Card layout whose only required child is a TextButton.
 */
public final class ItemBenefitQualificationCriteriaBinding implements ViewBinding {

  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextButton buttonView;

  public ItemBenefitQualificationCriteriaBinding(@NonNull MaterialCardView rootView,
      @NonNull TextButton buttonView) {
    this.rootView = rootView;
    this.buttonView = buttonView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBenefitQualificationCriteriaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this view binding.
   *
   * @param parent The {@link ViewGroup} which used as display parent of returned view
   * @param attachToParent Whether the inflated hierarchy should be attach to {@code parent}
   * @return A new instance of {@code ItemBenefitQualificationCriteriaBinding} with inflated view
   *     hierarchy
   */
  @NonNull
  public static ItemBenefitQualificationCriteriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. The add below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_benefit_qualification_criteria, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBenefitQualificationCriteriaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This is the only required child. If the layout lacks it, bind throws an NPE carrying this
      // resource name and returns no binding.
      id = R.id.buttonView;
      TextButton buttonView = ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a MaterialCardView.
      return new ItemBenefitQualificationCriteriaBinding((MaterialCardView) rootView, buttonView);
    }
    // id is set just before the lookup, so the message names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
