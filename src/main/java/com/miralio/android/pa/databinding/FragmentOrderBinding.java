/*
 * Binds the views of the fragment_order layout to typed final fields so callers can reach them
 * without repeated lookups. inflate builds the view tree and hands its root to bind. bind finds
 * each required child by id, wraps the three included sections in their own binding objects and
 * passes everything to the constructor. If any required view is absent, binding stops with a
 * NullPointerException that names its id.
 */
package com.miralio.android.pa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.pa.R;

public final class FragmentOrderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView closeErrorButton;

  @NonNull
  public final CardView errorLayout;

  @NonNull
  public final TextView errorView;

  @NonNull
  public final LayoutOrderInfoBinding orderInfo;

  @NonNull
  public final LayoutOrderProfitBinding orderProfit;

  @NonNull
  public final LayoutOrderSltpBinding orderSltp;

  public FragmentOrderBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeErrorButton,
      @NonNull CardView errorLayout, @NonNull TextView errorView,
      @NonNull LayoutOrderInfoBinding orderInfo, @NonNull LayoutOrderProfitBinding orderProfit,
      @NonNull LayoutOrderSltpBinding orderSltp) {
    this.rootView = rootView;
    this.closeErrorButton = closeErrorButton;
    this.errorLayout = errorLayout;
    this.errorView = errorView;
    this.orderInfo = orderInfo;
    this.orderProfit = orderProfit;
    this.orderSltp = orderSltp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent, so the inflated root stays detached and gets
   * no layout params from a parent.
   */
  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, which is
    // the view bind needs, while parent still shapes the root's layout params. When attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves id holding the first view not found,
    // in this order. If errorLayout is missing, for example, the exception names errorLayout and
    // the later views are never searched.
    missingId: {
      id = R.id.closeErrorButton;
      ImageView closeErrorButton = ViewBindings.findChildViewById(rootView, id);
      if (closeErrorButton == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      CardView errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.errorView;
      TextView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.orderInfo;
      // An included layout is found as a plain View and then given to LayoutOrderInfoBinding.bind,
      // whose result becomes the orderInfo field.
      View orderInfo = ViewBindings.findChildViewById(rootView, id);
      if (orderInfo == null) {
        break missingId;
      }
      LayoutOrderInfoBinding binding_orderInfo = LayoutOrderInfoBinding.bind(orderInfo);

      id = R.id.orderProfit;
      View orderProfit = ViewBindings.findChildViewById(rootView, id);
      if (orderProfit == null) {
        break missingId;
      }
      LayoutOrderProfitBinding binding_orderProfit = LayoutOrderProfitBinding.bind(orderProfit);

      id = R.id.orderSltp;
      View orderSltp = ViewBindings.findChildViewById(rootView, id);
      if (orderSltp == null) {
        break missingId;
      }
      LayoutOrderSltpBinding binding_orderSltp = LayoutOrderSltpBinding.bind(orderSltp);

      // A root of any type other than FrameLayout fails this cast with ClassCastException.
      return new FragmentOrderBinding((FrameLayout) rootView, closeErrorButton, errorLayout,
          errorView, binding_orderInfo, binding_orderProfit, binding_orderSltp);
    }
    // getResourceName turns the numeric id into its package:type/entry name, such as one ending in
    // id/orderSltp, so the message shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
