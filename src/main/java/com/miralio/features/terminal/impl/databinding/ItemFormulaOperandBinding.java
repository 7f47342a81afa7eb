/*
 * Inflates item_formula_operand and holds its LinearLayout root with a label TextView and a value
 * TextView found by ID. Both inflate overloads end in bind. It searches for labelView and then
 * valueView, and throws a NullPointerException naming the first one that is absent.
 */
package com.miralio.features.terminal.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.terminal.impl.R;

public final class ItemFormulaOperandBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView valueView;

  public ItemFormulaOperandBinding(@NonNull LinearLayout rootView, @NonNull TextView labelView,
      @NonNull TextView valueView) {
    this.rootView = rootView;
    this.labelView = labelView;
    this.valueView = valueView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormulaOperandBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the operand row comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormulaOperandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false at inflation, and addView handles attachment. This keeps the argument to
    // bind equal to the inflated root.
    View root = inflater.inflate(R.layout.item_formula_operand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormulaOperandBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Both children are TextViews, so they can be told apart only by ID. If one is missing, the
      // message shows which one.
      id = R.id.labelView;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.valueView;
      TextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      // Casts the root to LinearLayout. Another root type throws ClassCastException here.
      return new ItemFormulaOperandBinding((LinearLayout) rootView, labelView, valueView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
