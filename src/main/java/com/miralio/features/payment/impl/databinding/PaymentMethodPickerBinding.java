/*
 * Turns the payment_method_picker layout into an object holding its root LinearLayout, two method
 * rows (all methods and crypto wallet), an amount label and a title. Both inflate overloads end in
 * bind. bind looks up the four children in declaration order and returns an object only when every
 * one is found, so its fields are never null.
 */
package com.miralio.features.payment.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.payment.impl.R;

public final class PaymentMethodPickerBinding implements ViewBinding {
  @NonNull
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
    // Delegates with a null parent and no attaching, so the root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when passed, only helps build the root's layout params; the inflater never
    // attaches it here.
    View root = inflater.inflate(R.layout.payment_method_picker, parent, false);
    // Callers setting attachToParent must also pass a parent, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodPickerBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // Each null result breaks out with id set to that child. For example, if allMethodsView and
    // title are both missing, only allMethodsView is reported, since it is checked first.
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

      // The cast requires the root to be a LinearLayout.
      return new PaymentMethodPickerBinding((LinearLayout) rootView, allMethodsView, amountView,
          cryptoWalletView, title);
    }
    // getResourceName gives the full resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
