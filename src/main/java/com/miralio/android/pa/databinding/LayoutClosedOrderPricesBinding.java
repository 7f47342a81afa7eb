/*
 * Binds the closed-order prices layout, exposing its opened-date and closed-date text views under
 * a LinearLayout root. inflate builds the tree and passes it to bind. bind looks up closedDateView
 * before openedDateView and throws a NullPointerException naming the first id it cannot find.
 */
package com.miralio.android.pa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.pa.R;

public final class LayoutClosedOrderPricesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView closedDateView;

  @NonNull
  public final TextView openedDateView;

  public LayoutClosedOrderPricesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView closedDateView, @NonNull TextView openedDateView) {
    this.rootView = rootView;
    this.closedDateView = closedDateView;
    this.openedDateView = openedDateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClosedOrderPricesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClosedOrderPricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by the explicit addView, so
    // both paths return the same bound root.
    View root = inflater.inflate(R.layout.layout_closed_order_prices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClosedOrderPricesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.closedDateView;
      TextView closedDateView = ViewBindings.findChildViewById(rootView, id);
      if (closedDateView == null) {
        break missingId;
      }

      id = R.id.openedDateView;
      TextView openedDateView = ViewBindings.findChildViewById(rootView, id);
      if (openedDateView == null) {
        break missingId;
      }

      return new LayoutClosedOrderPricesBinding((LinearLayout) rootView, closedDateView,
          openedDateView);
    }
    // This line is reached only after a break, so id is the resource that was not found;
    // getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
