/*
 * Binds list_item_leverage, a LinearLayout row with a check image and two text views, to typed
 * fields. inflate inflates the layout and passes its root to bind. bind finds checkView, name and
 * riskTextView in that order and constructs the binding only when all three exist. Otherwise it
 * throws a NullPointerException naming the first ID not found.
 */
package com.miralio.features.account.evririx.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.account.evririx.impl.R;

public final class ListItemLeverageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView checkView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView riskTextView;

  public ListItemLeverageBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkView,
      @NonNull TextView name, @NonNull TextView riskTextView) {
    this.rootView = rootView;
    this.checkView = checkView;
    this.name = name;
    this.riskTextView = riskTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLeverageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLeverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row itself comes back and can be passed to bind; because of the
    // manual addView below, attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_leverage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLeverageBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // If checkView exists but name does not, the break leaves id at R.id.name and riskTextView is
    // never searched, so only one missing view is reported per failure.
    missingId: {
      id = R.id.checkView;
      ImageView checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.riskTextView;
      TextView riskTextView = ViewBindings.findChildViewById(rootView, id);
      if (riskTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ListItemLeverageBinding((LinearLayout) rootView, checkView, name, riskTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
