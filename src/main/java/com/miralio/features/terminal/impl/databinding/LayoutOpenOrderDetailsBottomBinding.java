/*
 * Wraps the bottom section of the open-order details layout in typed references. Besides plain
 * views, it holds a nested binding for the buttons area, built by passing the found child to that
 * binding's own bind. inflate creates the tree and always ends in bind. bind checks each child by
 * ID before constructing the instance.
 */
package com.miralio.features.terminal.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.terminal.impl.R;

public final class LayoutOpenOrderDetailsBottomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Holds the same object as root, because bind takes it from the root view itself instead of
   * searching for it.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * A nested binding object, not a raw view, so the buttons' own children are reached through it.
   */
  @NonNull
  public final DialogOpenOrderDetailsButtonsBinding buttonsLayout;

  @NonNull
  public final TextView profitLabelView;

  @NonNull
  public final LinearLayout profitLayout;

  @NonNull
  public final TextView profitView;

  @NonNull
  public final FrameLayout valuesBarLayout;

  public LayoutOpenOrderDetailsBottomBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout bottomLayout, @NonNull DialogOpenOrderDetailsButtonsBinding buttonsLayout,
      @NonNull TextView profitLabelView, @NonNull LinearLayout profitLayout,
      @NonNull TextView profitView, @NonNull FrameLayout valuesBarLayout) {
    this.root = root;
    this.bottomLayout = bottomLayout;
    this.buttonsLayout = buttonsLayout;
    this.profitLabelView = profitLabelView;
    this.profitLayout = profitLayout;
    this.profitView = profitView;
    this.valuesBarLayout = valuesBarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutOpenOrderDetailsBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOpenOrderDetailsBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_open_order_details_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOpenOrderDetailsBottomBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported after the block.
    int id;
    missingId: {
      // The root itself plays the bottomLayout role, so there is no ID lookup for it and it can
      // never be the reported missing view.
      LinearLayout bottomLayout = (LinearLayout) rootView;

      id = R.id.buttonsLayout;
      // Found as a plain View, because its typed wrapper comes from the nested binding created
      // next.
      View buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }
      // The nested binding is created only after this child is known to exist; any checks of its
      // inner views happen inside that call.
      DialogOpenOrderDetailsButtonsBinding buttonsLayoutBinding = DialogOpenOrderDetailsButtonsBinding.bind(buttonsLayout);

      id = R.id.profitLabelView;
      TextView profitLabelView = ViewBindings.findChildViewById(rootView, id);
      if (profitLabelView == null) {
        break missingId;
      }

      id = R.id.profitLayout;
      LinearLayout profitLayout = ViewBindings.findChildViewById(rootView, id);
      if (profitLayout == null) {
        break missingId;
      }

      id = R.id.profitView;
      TextView profitView = ViewBindings.findChildViewById(rootView, id);
      if (profitView == null) {
        break missingId;
      }

      id = R.id.valuesBarLayout;
      FrameLayout valuesBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (valuesBarLayout == null) {
        break missingId;
      }

      // rootView is passed twice, as root and as bottomLayout; both casts require the layout's
      // root to be a LinearLayout.
      return new LayoutOpenOrderDetailsBottomBinding((LinearLayout) rootView, bottomLayout,
          buttonsLayoutBinding, profitLabelView, profitLayout, profitView, valuesBarLayout);
    }
    // At this point id holds the last ID assigned, which is the lookup that failed;
    // getResourceName gives its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
