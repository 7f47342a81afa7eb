/*
 * Binds the dialog_calculator layout, whose LinearLayout root must contain a fragment container
 * with the calculatorFragment id; that container is the only child bound.
 */
package com.miralio.features.calculator.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.calculator.impl.R;

@SuppressWarnings("all")
public final class DialogCalculatorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView calculatorFragment;

  public DialogCalculatorBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView calculatorFragment) {
    this.rootView = rootView;
    this.calculatorFragment = calculatorFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the root is added at most once, by the
    // addView below.
    View root = inflater.inflate(R.layout.dialog_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalculatorBinding bind(@NonNull View rootView) {
    int id;
    // With a single required view the block has one exit: a missing container leads to the
    // exception naming calculatorFragment's resource name.
    missingId: {
      id = R.id.calculatorFragment;
      FragmentContainerView calculatorFragment = ViewBindings.findChildViewById(rootView, id);
      if (calculatorFragment == null) {
        break missingId;
      }

      return new DialogCalculatorBinding((LinearLayout) rootView, calculatorFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
