/*
 * Inflates the benefit info list item, whose root is itself a BenefitHeaderInformationView, and
 * exposes only that root. There are no child lookups, so binding can fail only on a null root or a
 * root of another type.
 */
package com.miralio.features.performance.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralio.features.performance.impl.R;
import com.miralio.features.performance.impl.presentation.benefits.benefit.views.widgets.BenefitHeaderInformationView;

public final class ListItemBenefitInfoBinding implements ViewBinding {
  @NonNull
  public final BenefitHeaderInformationView rootView;

  public ListItemBenefitInfoBinding(@NonNull BenefitHeaderInformationView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BenefitHeaderInformationView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBenefitInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item's own XML layout parameters are not applied until it is
    // added to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBenefitInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, and only afterwards adds the view to parent when asked; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_benefit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBenefitInfoBinding bind(@NonNull View rootView) {
    // Explicit null guard; without it the cast below would accept null and return a binding with a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than BenefitHeaderInformationView throws ClassCastException here.
    return new ListItemBenefitInfoBinding((BenefitHeaderInformationView) rootView);
  }
}
