/*
 * Binds a FrameLayout section that wraps a single included order item and exposes that item as a
 * ListItemOrderBinding. inflate creates the layout detached and optionally adds it to parent. Both
 * paths end in bind, which finds the included view by id and hands it to
 * ListItemOrderBinding.bind.
 */
package com.miralio.features.terminal.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.terminal.impl.R;

public final class LayoutClosedOrderInstrumentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ListItemOrderBinding orderView;

  public LayoutClosedOrderInstrumentBinding(@NonNull FrameLayout rootView,
      @NonNull ListItemOrderBinding orderView) {
    this.rootView = rootView;
    this.orderView = orderView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClosedOrderInstrumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClosedOrderInstrumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with parent used only for layout params; attaching is left to the
    // attachToParent branch.
    View root = inflater.inflate(R.layout.layout_closed_order_instrument, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClosedOrderInstrumentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.orderView;
      View orderView = ViewBindings.findChildViewById(rootView, id);
      if (orderView == null) {
        break missingId;
      }
      // The nested bind throws on its own if the order item lacks one of its required children.
      ListItemOrderBinding binding_orderView = ListItemOrderBinding.bind(orderView);

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new LayoutClosedOrderInstrumentBinding((FrameLayout) rootView, binding_orderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
