/*
 * Binds the activity_calculator layout. inflate builds the view tree, and bind finds the fragment
 * container and the top bar by id and stores them with the root as typed fields. The root must be
 * a LinearLayout because bind casts it to one.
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

import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.features.calculator.impl.R;

@SuppressWarnings("all")
public final class ActivityCalculatorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView calculatorFragment;

  @NonNull
  public final TopBarView toolbarView;

  public ActivityCalculatorBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView calculatorFragment, @NonNull TopBarView toolbarView) {
    this.rootView = rootView;
    this.calculatorFragment = calculatorFragment;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root element's layout attributes get no
    // parent to resolve against until the view is attached somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets a non-null parent supply layout params without
    // adding the view. attachToParent then adds it explicitly, and it needs a non-null parent, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalculatorBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the exception names the first absent view. For example,
    // with toolbarView missing, the message ends in that id's resource name, in the form
    // package:id/toolbarView.
    int id;
    missingId: {
      id = R.id.calculatorFragment;
      FragmentContainerView calculatorFragment = ViewBindings.findChildViewById(rootView, id);
      if (calculatorFragment == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      TopBarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both children were
      // found.
      return new ActivityCalculatorBinding((LinearLayout) rootView, calculatorFragment,
          toolbarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
