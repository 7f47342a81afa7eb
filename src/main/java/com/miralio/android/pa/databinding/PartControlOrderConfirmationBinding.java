/*
 * Binds the part_control_order_confirmation layout, a LinearLayout root that holds two included
 * sub-layouts. Each sub-layout is found by id and turned into its own binding. The buttons part is
 * bound through PartControlOrderConfirmationButtonsBinding.bind before the inputs view is even
 * looked up. A failure inside that nested bind therefore surfaces before any check on inputs. The
 * resulting object nests those two bindings rather than holding individual widgets.
 */
package com.miralio.android.pa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.pa.R;

public final class PartControlOrderConfirmationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PartControlOrderConfirmationButtonsBinding buttons;

  @NonNull
  public final PartControlOrderConfirmationInputsBinding inputs;

  public PartControlOrderConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull PartControlOrderConfirmationButtonsBinding buttons,
      @NonNull PartControlOrderConfirmationInputsBinding inputs) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.inputs = inputs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartControlOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartControlOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view. It is added below only when attachToParent is true,
    // and a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.part_control_order_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartControlOrderConfirmationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.buttons;
      // This is kept as a plain View because it only serves as the root handed to the nested bind.
      // A null result means no view below rootView has this id.
      View buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }
      // Any view missing inside the buttons sub-layout makes this nested bind throw with that
      // view's id. Such a throw leaves this method at once, skipping the inputs lookup.
      PartControlOrderConfirmationButtonsBinding binding_buttons = PartControlOrderConfirmationButtonsBinding.bind(buttons);

      id = R.id.inputs;
      View inputs = ViewBindings.findChildViewById(rootView, id);
      if (inputs == null) {
        break missingId;
      }
      // The inputs view is handed to PartControlOrderConfirmationInputsBinding.bind, which returns
      // the typed binding stored in the inputs field.
      PartControlOrderConfirmationInputsBinding binding_inputs = PartControlOrderConfirmationInputsBinding.bind(inputs);

      return new PartControlOrderConfirmationBinding((LinearLayout) rootView, binding_buttons,
          binding_inputs);
    }
    // Reached only when the buttons or inputs view itself is absent, with id naming whichever was
    // checked last. Example: buttons present and bound but inputs missing gives the name of
    // R.id.inputs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
