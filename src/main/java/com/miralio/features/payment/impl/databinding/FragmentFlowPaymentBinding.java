/*
 * Turns the fragment_flow_payment layout into an object whose only view is the root
 * FragmentContainerView. That root serves as the payment fragment container, so bind does no child
 * lookups.
 */
package com.miralio.features.payment.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.miralio.features.payment.impl.R;

public final class FragmentFlowPaymentBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView paymentFragmentContainer;

  public FragmentFlowPaymentBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView paymentFragmentContainer) {
    this.rootView = rootView;
    this.paymentFragmentContainer = paymentFragmentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlowPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlowPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_flow_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlowPaymentBinding bind(@NonNull View rootView) {
    // Casting null would succeed without error, so this check is what keeps both fields non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up pointing at the same object, the root container.
    FragmentContainerView paymentFragmentContainer = (FragmentContainerView) rootView;

    return new FragmentFlowPaymentBinding((FragmentContainerView) rootView,
        paymentFragmentContainer);
  }
}
