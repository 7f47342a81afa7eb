/*
 * Wraps the benefit info list item, whose root is a BenefitHeaderInformationView and which exposes
 * no other views; the inflate overloads and bind all yield a binding around that root.
 */
package com.miralio.features.performance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralio.features.performance.R;
import com.miralio.performance.presentation.benefits.benefit.views.widgets.BenefitHeaderInformationView;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBenefitInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters here. Adding the view to parent, when asked,
    // happens below, so a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.list_item_benefit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBenefitInfoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Passing a view of any other type raises ClassCastException.
    return new ListItemBenefitInfoBinding((BenefitHeaderInformationView) rootView);
  }
}
