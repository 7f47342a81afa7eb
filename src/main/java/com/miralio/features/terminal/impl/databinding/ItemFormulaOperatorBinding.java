/*
 * Wraps item_formula_operator, whose root is a single TextView, so bind searches for no IDs.
 * symbolView is the root itself. Both fields therefore refer to one object, and setting the
 * symbol's text changes the root directly.
 */
package com.miralio.features.terminal.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralio.features.terminal.impl.R;

public final class ItemFormulaOperatorBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView symbolView;

  public ItemFormulaOperatorBinding(@NonNull TextView rootView, @NonNull TextView symbolView) {
    this.rootView = rootView;
    this.symbolView = symbolView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormulaOperatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the TextView is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormulaOperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds to the parent if asked, so bind receives the TextView
    // root.
    View root = inflater.inflate(R.layout.item_formula_operator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormulaOperatorBinding bind(@NonNull View rootView) {
    // There are no ID lookups to report. A null root is rejected here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails this cast with ClassCastException.
    TextView symbolView = (TextView) rootView;

    return new ItemFormulaOperatorBinding((TextView) rootView, symbolView);
  }
}
