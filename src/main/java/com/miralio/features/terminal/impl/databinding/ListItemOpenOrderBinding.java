/*
 * Wraps the list_item_open_order layout, which is a SwipeLayout root holding close and modify
 * swipe buttons and a nested order row. Callers either inflate the layout with inflate, which
 * always ends in bind, or pass an existing view straight to bind. bind looks up each required
 * child by ID in a fixed order and hands the nested row to ListItemOrderBinding.bind. It throws as
 * soon as a child is absent, so a returned instance has every field set.
 */
package com.miralio.features.terminal.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.commons.ui.xml.widgets.swipe.SwipeLayout;
import com.miralio.core.widget.swipe.SwipeLayoutButton;
import com.miralio.features.terminal.impl.R;

public final class ListItemOpenOrderBinding implements ViewBinding {
  @NonNull
  public final SwipeLayout rootView;

  @NonNull
  public final SwipeLayoutButton closeButton;

  @NonNull
  public final SwipeLayoutButton modifyButton;

  /**
   * Binding for the included order row, built by ListItemOrderBinding.bind from the view found
   * under R.id.orderView; that call checks the row's own children.
   */
  @NonNull
  public final ListItemOrderBinding orderView;

  public ListItemOpenOrderBinding(@NonNull SwipeLayout rootView,
      @NonNull SwipeLayoutButton closeButton, @NonNull SwipeLayoutButton modifyButton,
      @NonNull ListItemOrderBinding orderView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.modifyButton = modifyButton;
    this.orderView = orderView;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOpenOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOpenOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent fixed at false so the parent only supplies layout params, and
    // attaching happens on the next lines if requested. A true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.list_item_open_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOpenOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A break out of this block therefore leaves
    // id on the first missing view, and the lines after the block turn it into the error message.
    missingId: {
      id = R.id.closeButton;
      SwipeLayoutButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.modifyButton;
      SwipeLayoutButton modifyButton = ViewBindings.findChildViewById(rootView, id);
      if (modifyButton == null) {
        break missingId;
      }

      id = R.id.orderView;
      View orderView = ViewBindings.findChildViewById(rootView, id);
      if (orderView == null) {
        break missingId;
      }
      ListItemOrderBinding binding_orderView = ListItemOrderBinding.bind(orderView);

      return new ListItemOpenOrderBinding((SwipeLayout) rootView, closeButton, modifyButton,
          binding_orderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
