/*
 * Binds layout_instrument_price_alerts_buttons, a LinearLayout root holding add and delete text
 * buttons, to typed fields. bind finds addButton, aliases the root as buttonsLayout, then finds
 * deleteButton. It throws with the name of the first button it cannot find.
 */
package com.miralio.features.pricealert.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.features.pricealert.impl.R;

public final class LayoutInstrumentPriceAlertsButtonsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextButton addButton;

  /**
   * Same view as rootView, because bind fills it with the root cast. Callers can use either name
   * for the layout that holds both buttons.
   */
  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final TextButton deleteButton;

  public LayoutInstrumentPriceAlertsButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull TextButton addButton, @NonNull LinearLayout buttonsLayout,
      @NonNull TextButton deleteButton) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.buttonsLayout = buttonsLayout;
    this.deleteButton = deleteButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInstrumentPriceAlertsButtonsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInstrumentPriceAlertsButtonsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Without a parent, the root gets no parent-derived layout params. With a parent but
    // attachToParent false, it gets them and stays detached.
    View root = inflater.inflate(R.layout.layout_instrument_price_alerts_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInstrumentPriceAlertsButtonsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addButton;
      TextButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      // The cast sits between the two lookups. A root that is not a LinearLayout throws
      // ClassCastException here only once addButton was found, and before deleteButton is checked.
      LinearLayout buttonsLayout = (LinearLayout) rootView;

      id = R.id.deleteButton;
      TextButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      return new LayoutInstrumentPriceAlertsButtonsBinding((LinearLayout) rootView, addButton,
          buttonsLayout, deleteButton);
    }
    // id still holds the ID of the lookup that failed, either R.id.addButton or R.id.deleteButton,
    // since the root cast never sets it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
