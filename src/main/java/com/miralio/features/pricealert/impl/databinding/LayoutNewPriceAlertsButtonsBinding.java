/*
 * Binds layout_new_price_alerts_buttons, a LinearLayout root with cancel and confirm text buttons,
 * to typed fields. The root doubles as buttonsLayout. bind checks cancelButton before
 * confirmButton, so with both absent the error names cancelButton.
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

public final class LayoutNewPriceAlertsButtonsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final TextButton cancelButton;

  @NonNull
  public final TextButton confirmButton;

  public LayoutNewPriceAlertsButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonsLayout, @NonNull TextButton cancelButton,
      @NonNull TextButton confirmButton) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewPriceAlertsButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewPriceAlertsButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to derive layout params. Actual attachment happens in the next
    // step, and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_new_price_alerts_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewPriceAlertsButtonsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Runs first and outside the missing-ID path, so a wrong root type throws ClassCastException
      // before any button lookup runs.
      LinearLayout buttonsLayout = (LinearLayout) rootView;

      id = R.id.cancelButton;
      TextButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      TextButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      return new LayoutNewPriceAlertsButtonsBinding((LinearLayout) rootView, buttonsLayout,
          cancelButton, confirmButton);
    }
    // Reached only through a break, so id is set. For example, a tree with cancelButton but no
    // confirmButton ends here with id equal to R.id.confirmButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
