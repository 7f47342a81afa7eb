/*
 * Binds the order settings layout, whose root LinearLayout contains two sections, and exposes them
 * as nested bindings instead of individual views. bind finds each section's root by ID and hands
 * it to that section's own bind. A missing view inside a section therefore surfaces as the nested
 * class's NullPointerException rather than this one's.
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

public final class PartControlOrderSettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PartControlOrderSettingsButtonsBinding buttons;

  @NonNull
  public final PartControlOrderSettingsInputsBinding inputs;

  public PartControlOrderSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull PartControlOrderSettingsButtonsBinding buttons,
      @NonNull PartControlOrderSettingsInputsBinding inputs) {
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
  public static PartControlOrderSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartControlOrderSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.part_control_order_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartControlOrderSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttons;
      // The section root is found as a plain View; its concrete type is checked by the cast in the
      // nested bind.
      View buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }
      // Bound before inputs is even looked up, so a missing view inside the buttons section is
      // reported ahead of a missing inputs section.
      PartControlOrderSettingsButtonsBinding binding_buttons = PartControlOrderSettingsButtonsBinding.bind(buttons);

      id = R.id.inputs;
      View inputs = ViewBindings.findChildViewById(rootView, id);
      if (inputs == null) {
        break missingId;
      }
      PartControlOrderSettingsInputsBinding binding_inputs = PartControlOrderSettingsInputsBinding.bind(inputs);

      return new PartControlOrderSettingsBinding((LinearLayout) rootView, binding_buttons,
          binding_inputs);
    }
    // getResourceName renders the failing ID as package:type/entry, and throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
