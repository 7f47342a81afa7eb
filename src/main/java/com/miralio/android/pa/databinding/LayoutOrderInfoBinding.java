/*
 * Binds the order-info layout, a LinearLayout with text fields for an order and two buttons, to
 * typed fields. inflate creates the tree from the layout resource and passes its root to bind.
 * bind looks up the seven children in a fixed order and constructs the binding from them. The
 * first child not found ends the lookups with a NullPointerException naming its resource.
 */
package com.miralio.android.pa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.pa.R;

public final class LayoutOrderInfoBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final Button closeOrderButton;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView idView;

  @NonNull
  public final TextView symbolView;

  @NonNull
  public final TextView typeView;

  @NonNull
  public final Button viewChartButton;

  @NonNull
  public final TextView volumeView;

  /**
   * Stores the views unchecked; existence and types are verified only in bind.
   */
  public LayoutOrderInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button closeOrderButton, @NonNull TextView dateView, @NonNull TextView idView,
      @NonNull TextView symbolView, @NonNull TextView typeView, @NonNull Button viewChartButton,
      @NonNull TextView volumeView) {
    this.rootView = rootView;
    this.closeOrderButton = closeOrderButton;
    this.dateView = dateView;
    this.idView = idView;
    this.symbolView = symbolView;
    this.typeView = typeView;
    this.viewChartButton = viewChartButton;
    this.volumeView = volumeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_order_info, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderInfoBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its resource ID can be reported.
    int id;
    // Lookups follow field order, so if several children are missing only the first is reported.
    // For example, with closeOrderButton and volumeView both absent, the message names
    // closeOrderButton.
    missingId: {
      id = R.id.closeOrderButton;
      // The generic result is narrowed to Button here, so a view of another class with this id
      // throws ClassCastException instead of reaching the null check.
      Button closeOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (closeOrderButton == null) {
        break missingId;
      }

      id = R.id.dateView;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.idView;
      TextView idView = ViewBindings.findChildViewById(rootView, id);
      if (idView == null) {
        break missingId;
      }

      id = R.id.symbolView;
      TextView symbolView = ViewBindings.findChildViewById(rootView, id);
      if (symbolView == null) {
        break missingId;
      }

      id = R.id.typeView;
      TextView typeView = ViewBindings.findChildViewById(rootView, id);
      if (typeView == null) {
        break missingId;
      }

      id = R.id.viewChartButton;
      Button viewChartButton = ViewBindings.findChildViewById(rootView, id);
      if (viewChartButton == null) {
        break missingId;
      }

      id = R.id.volumeView;
      TextView volumeView = ViewBindings.findChildViewById(rootView, id);
      if (volumeView == null) {
        break missingId;
      }

      // The root is narrowed to LinearLayout, and this cast throws ClassCastException if the
      // layout's root is any other type.
      return new LayoutOrderInfoBinding((LinearLayout) rootView, closeOrderButton, dateView, idView,
          symbolView, typeView, viewChartButton, volumeView);
    }
    // Turns the int id left by the failed lookup into its full package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
