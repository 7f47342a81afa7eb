/*
 * Binds the part_control_order_confirmation_buttons layout: a LinearLayout root holding a cancel
 * Button, a confirm Button and an AppCompatTextView, confirmPriceView.
 * PartControlOrderConfirmationBinding.bind calls this bind on its buttons child view, and inflate
 * can also create the layout on its own. bind finds the three children in a fixed order. It throws
 * with the first missing id, and only constructs the binding when all three are present.
 */
package com.miralio.android.pa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.pa.R;

public final class PartControlOrderConfirmationButtonsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final AppCompatTextView confirmPriceView;

  public PartControlOrderConfirmationButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelButton, @NonNull Button confirmButton,
      @NonNull AppCompatTextView confirmPriceView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.confirmPriceView = confirmPriceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartControlOrderConfirmationButtonsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartControlOrderConfirmationButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The view is added to parent below only when attachToParent is
    // true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.part_control_order_confirmation_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartControlOrderConfirmationButtonsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.cancelButton;
      // Null means no view below rootView has this id. A view with this id that is not a Button
      // fails this typed assignment with ClassCastException.
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.confirmPriceView;
      // The view with this id must be an AppCompatTextView or a subclass, or the typed assignment
      // throws.
      AppCompatTextView confirmPriceView = ViewBindings.findChildViewById(rootView, id);
      if (confirmPriceView == null) {
        break missingId;
      }

      // All three views were found. This cast also fails if the root of the included layout is not
      // a LinearLayout.
      return new PartControlOrderConfirmationButtonsBinding((LinearLayout) rootView, cancelButton,
          confirmButton, confirmPriceView);
    }
    // Example: if cancelButton exists but confirmButton does not, id is R.id.confirmButton and the
    // message names it. When this runs nested inside the confirmation binding, the outer bind
    // stops here as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
