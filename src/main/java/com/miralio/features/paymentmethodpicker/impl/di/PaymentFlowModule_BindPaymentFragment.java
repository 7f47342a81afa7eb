/*
 * Registers a subcomponent that injects PaymentFragment with the bindings from PaymentModule.
 */
package com.miralio.features.paymentmethodpicker.impl.di;

import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.view.PaymentFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = PaymentFlowModule_BindPaymentFragment.PaymentFragmentSubcomponent.class
)
public abstract class PaymentFlowModule_BindPaymentFragment {
  /**
   * The subcomponent has no scope annotation, which matches the unscoped OperationPayment binding
   * from PaymentModule.
   */
  @Subcomponent(
      modules = PaymentModule.class
  )
  public interface PaymentFragmentSubcomponent extends AndroidInjector<PaymentFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PaymentFragment> {}
  }
}
