/*
 * Binds the dialog_calculation_details layout. inflate builds the tree, and bind pulls out a
 * formulae container, a result container and a title TextView, all three required. The root must
 * be a LinearLayout because bind casts it to one.
 */
package com.miralio.features.calculator.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.calculator.impl.R;

@SuppressWarnings("all")
public final class DialogCalculationDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout formulaeContainer;

  @NonNull
  public final LinearLayout resultContainer;

  @NonNull
  public final TextView titleView;

  public DialogCalculationDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout formulaeContainer, @NonNull LinearLayout resultContainer,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.formulaeContainer = formulaeContainer;
    this.resultContainer = resultContainer;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalculationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and has no parent-derived layout params; the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalculationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, the root is added afterwards,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_calculation_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalculationDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first absent view; leaving this block through a
    // break means id holds that view's id.
    missingId: {
      id = R.id.formulaeContainer;
      LinearLayout formulaeContainer = ViewBindings.findChildViewById(rootView, id);
      if (formulaeContainer == null) {
        break missingId;
      }

      id = R.id.resultContainer;
      LinearLayout resultContainer = ViewBindings.findChildViewById(rootView, id);
      if (resultContainer == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all three children
      // were found.
      return new DialogCalculationDetailsBinding((LinearLayout) rootView, formulaeContainer,
          resultContainer, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
