/*
 * Gives typed access to the views of the payment_method_picker layout. inflate builds the view
 * tree and hands its root to bind, which looks up four required child views by id and wraps them,
 * with the root, in one holder whose fields are set once in the constructor. If any required id is
 * absent from the tree, bind throws instead of returning a partly filled binding.
 */
package com.miralio.features.paymentmethodpicker.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.paymentmethodpicker.impl.R;

public final class PaymentMethodPickerBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout allMethodsView;

  @NonNull
  public final TextView amountView;

  @NonNull
  public final LinearLayout cryptoWalletView;

  @NonNull
  public final TextView title;

  public PaymentMethodPickerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allMethodsView, @NonNull TextView amountView,
      @NonNull LinearLayout cryptoWalletView, @NonNull TextView title) {
    this.rootView = rootView;
    this.allMethodsView = allMethodsView;
    this.amountView = amountView;
    this.cryptoWalletView = cryptoWalletView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false because LayoutInflater would otherwise return the parent instead
    // of the inflated root that bind needs; the parent is still passed so the root's layout params
    // are resolved against it.
    View root = inflater.inflate(R.layout.payment_method_picker, parent, false);
    // Attaching happens by hand after inflating, which requires a non-null parent whenever
    // attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodPickerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return, so control
    // reaches the error path only when a view is missing, with id naming that view.
    missingId: {
      id = R.id.allMethodsView;
      LinearLayout allMethodsView = ViewBindings.findChildViewById(rootView, id);
      if (allMethodsView == null) {
        break missingId;
      }

      id = R.id.amountView;
      TextView amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.cryptoWalletView;
      LinearLayout cryptoWalletView = ViewBindings.findChildViewById(rootView, id);
      if (cryptoWalletView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type ends in a
      // ClassCastException here.
      return new PaymentMethodPickerBinding((LinearLayout) rootView, allMethodsView, amountView,
          cryptoWalletView, title);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name, so a missing
    // amountView produces a message ending in id/amountView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
