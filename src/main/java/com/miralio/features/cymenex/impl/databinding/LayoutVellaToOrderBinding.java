/*
 * Holds typed references to a LinearLayout root and seven children: five text views, one image and
 * one button. The inflate overloads create the tree from the layout resource and pass it to bind.
 * bind looks up each child by id and returns a binding only when all seven are present; otherwise
 * it throws and names the first missing id. The fields are final and assigned once in the
 * constructor.
 */
package com.miralio.features.cymenex.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.cymenex.impl.R;
import com.google.android.material.button.MaterialButton;

public final class LayoutVellaToOrderBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; getRoot returns this same reference.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextView accountNumber;

  @NonNull
  public final TextView closedOrdersValue;

  @NonNull
  public final TextView dateValue;

  /**
   * The only ImageView among the children; every other child is a TextView except the button
   * below.
   */
  @NonNull
  public final ImageView totalLossInfo;

  @NonNull
  public final TextView totalLossValue;

  @NonNull
  public final MaterialButton viewClosedOrdersButton;

  /**
   * Assigns without checking, so code that calls this directly must supply non-null views itself;
   * bind supplies them only after each lookup succeeds.
   */
  public LayoutVellaToOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountName, @NonNull TextView accountNumber,
      @NonNull TextView closedOrdersValue, @NonNull TextView dateValue,
      @NonNull ImageView totalLossInfo, @NonNull TextView totalLossValue,
      @NonNull MaterialButton viewClosedOrdersButton) {
    this.rootView = rootView;
    this.accountName = accountName;
    this.accountNumber = accountNumber;
    this.closedOrdersValue = closedOrdersValue;
    this.dateValue = dateValue;
    this.totalLossInfo = totalLossInfo;
    this.totalLossValue = totalLossValue;
    this.viewClosedOrdersButton = viewClosedOrdersButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVellaToOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root detached, and its layout params from the XML are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVellaToOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve the root's layout params; attaching happens by hand in
    // the next step.
    View root = inflater.inflate(R.layout.layout_stop_out_summary_order, parent, false);
    // attachToParent true with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVellaToOrderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Lookups run in a fixed order, and the first failure breaks out with id naming that child.
    // For example, if dateValue is missing, the first three lookups have passed, id is
    // R.id.dateValue, and the last three are never tried.
    missingId: {
      id = R.id.accountName;
      TextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.accountNumber;
      TextView accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.closedOrdersValue;
      TextView closedOrdersValue = ViewBindings.findChildViewById(rootView, id);
      if (closedOrdersValue == null) {
        break missingId;
      }

      id = R.id.dateValue;
      TextView dateValue = ViewBindings.findChildViewById(rootView, id);
      if (dateValue == null) {
        break missingId;
      }

      id = R.id.totalLossInfo;
      ImageView totalLossInfo = ViewBindings.findChildViewById(rootView, id);
      if (totalLossInfo == null) {
        break missingId;
      }

      id = R.id.totalLossValue;
      TextView totalLossValue = ViewBindings.findChildViewById(rootView, id);
      if (totalLossValue == null) {
        break missingId;
      }

      id = R.id.viewClosedOrdersButton;
      MaterialButton viewClosedOrdersButton = ViewBindings.findChildViewById(rootView, id);
      if (viewClosedOrdersButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is some other view type, even though
      // every child was found.
      return new LayoutVellaToOrderBinding((LinearLayout) rootView, accountName,
          accountNumber, closedOrdersValue, dateValue, totalLossInfo, totalLossValue,
          viewClosedOrdersButton);
    }
    // Only a break reaches this line. The resource name makes the exception message readable
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
