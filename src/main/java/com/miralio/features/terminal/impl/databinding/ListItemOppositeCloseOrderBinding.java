/*
 * Holds typed references into the list_item_opposite_close_order layout, a LinearLayout row with a
 * CheckView and three text views. Both inflate overloads reach bind, which finds checkView,
 * openPriceView, profitView and typeView in that order. The first child not found stops the
 * search, and bind throws a NullPointerException naming that ID's resource, so no partly filled
 * binding is ever returned.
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

import com.miralio.android.uikit.widgets.checkview.CheckView;
import com.miralio.features.terminal.impl.R;

public final class ListItemOppositeCloseOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckView checkView;

  @NonNull
  public final TextView openPriceView;

  @NonNull
  public final TextView profitView;

  @NonNull
  public final TextView typeView;

  public ListItemOppositeCloseOrderBinding(@NonNull LinearLayout rootView,
      @NonNull CheckView checkView, @NonNull TextView openPriceView, @NonNull TextView profitView,
      @NonNull TextView typeView) {
    this.rootView = rootView;
    this.checkView = checkView;
    this.openPriceView = openPriceView;
    this.profitView = profitView;
    this.typeView = typeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOppositeCloseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOppositeCloseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it, while false keeps the
    // view detached until the addView below.
    View root = inflater.inflate(R.layout.list_item_opposite_close_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOppositeCloseOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkView;
      CheckView checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.openPriceView;
      TextView openPriceView = ViewBindings.findChildViewById(rootView, id);
      if (openPriceView == null) {
        break missingId;
      }

      id = R.id.profitView;
      TextView profitView = ViewBindings.findChildViewById(rootView, id);
      if (profitView == null) {
        break missingId;
      }

      id = R.id.typeView;
      TextView typeView = ViewBindings.findChildViewById(rootView, id);
      if (typeView == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ListItemOppositeCloseOrderBinding((LinearLayout) rootView, checkView, openPriceView,
          profitView, typeView);
    }
    // Reached only by a break. getResourceName turns the numeric ID into its package:type/name
    // form for the message; for example, a missing profitView reports the profitView entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
