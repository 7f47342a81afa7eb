/*
 * Inflates item_edit_orders_form_field and holds its ConstraintLayout root with five children:
 * four TextViews and an InputView. Both inflate overloads pass the root to bind, which searches in
 * order for boundsView, clearButton, inputView, labelView and resultView. Each search either finds
 * its view or breaks out, and the first break decides which ID the NullPointerException names. The
 * binding is built only when all five searches succeed.
 */
package com.miralio.features.terminal.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.core.widget.InputView;
import com.miralio.features.terminal.impl.R;

public final class ItemEditOrdersFormFieldBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView boundsView;

  @NonNull
  public final TextView clearButton;

  @NonNull
  public final InputView inputView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView resultView;

  public ItemEditOrdersFormFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView boundsView, @NonNull TextView clearButton, @NonNull InputView inputView,
      @NonNull TextView labelView, @NonNull TextView resultView) {
    this.rootView = rootView;
    this.boundsView = boundsView;
    this.clearButton = clearButton;
    this.inputView = inputView;
    this.labelView = labelView;
    this.resultView = resultView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditOrdersFormFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached field row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditOrdersFormFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view manually afterwards. This way bind receives the
    // layout's ConstraintLayout root, not the parent.
    View root = inflater.inflate(R.layout.item_edit_orders_form_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditOrdersFormFieldBinding bind(@NonNull View rootView) {
    // id is reassigned before each of the five lookups, so it always names the view whose search
    // is running. If labelView and resultView were both absent, only labelView would be reported.
    int id;
    missingId: {
      id = R.id.boundsView;
      TextView boundsView = ViewBindings.findChildViewById(rootView, id);
      if (boundsView == null) {
        break missingId;
      }

      id = R.id.clearButton;
      TextView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.inputView;
      InputView inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.labelView;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.resultView;
      TextView resultView = ViewBindings.findChildViewById(rootView, id);
      if (resultView == null) {
        break missingId;
      }

      // The cast fixes the root type to ConstraintLayout. A layout with another root type fails
      // here with ClassCastException.
      return new ItemEditOrdersFormFieldBinding((ConstraintLayout) rootView, boundsView, clearButton,
          inputView, labelView, resultView);
    }
    // Executes only after a break, and converts the failing integer ID into its resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
