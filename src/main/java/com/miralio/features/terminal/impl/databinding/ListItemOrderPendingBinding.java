/*
 * Binds the list_item_order_pending layout, a SwipeLayout root with one delete swipe button and a
 * nested order row. bind finds deleteButton, then the orderView include, and hands that include to
 * ListItemOrderBinding.bind. A missing child of the nested row therefore surfaces as that class's
 * exception rather than this one's.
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

public final class ListItemOrderPendingBinding implements ViewBinding {
  @NonNull
  public final SwipeLayout rootView;

  @NonNull
  public final SwipeLayoutButton deleteButton;

  @NonNull
  public final ListItemOrderBinding orderView;

  public ListItemOrderPendingBinding(@NonNull SwipeLayout rootView,
      @NonNull SwipeLayoutButton deleteButton, @NonNull ListItemOrderBinding orderView) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.orderView = orderView;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrderPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrderPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView means the root passed to bind is the inflated
    // row, never the parent.
    View root = inflater.inflate(R.layout.list_item_order_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderPendingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.deleteButton;
      SwipeLayoutButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.orderView;
      View orderView = ViewBindings.findChildViewById(rootView, id);
      if (orderView == null) {
        break missingId;
      }
      // Runs only after orderView was found. If the nested row lacks one of its ten children, the
      // NullPointerException comes from ListItemOrderBinding.bind and names that child.
      ListItemOrderBinding binding_orderView = ListItemOrderBinding.bind(orderView);

      return new ListItemOrderPendingBinding((SwipeLayout) rootView, deleteButton,
          binding_orderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
