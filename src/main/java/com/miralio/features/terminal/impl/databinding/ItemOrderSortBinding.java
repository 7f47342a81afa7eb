/*
 * Inflates item_order_sort and holds its LinearLayout root with an ImageView and a TextView found
 * by ID. Both inflate overloads end in bind. It searches for checkView and then textView, and
 * throws a NullPointerException naming the first missing ID if either search returns null.
 */
package com.miralio.features.terminal.impl.databinding;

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

import com.miralio.features.terminal.impl.R;

public final class ItemOrderSortBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView checkView;

  @NonNull
  public final TextView textView;

  public ItemOrderSortBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.checkView = checkView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the sort row is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation, and addView does any attaching. bind therefore always
    // receives the row's own root.
    View root = inflater.inflate(R.layout.item_order_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderSortBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // checkView is searched first. When both children are missing, the error reports checkView,
      // not textView.
      id = R.id.checkView;
      ImageView checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Requires a LinearLayout root, or the cast throws ClassCastException.
      return new ItemOrderSortBinding((LinearLayout) rootView, checkView, textView);
    }
    // Reached only after a break. The ID in id is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
