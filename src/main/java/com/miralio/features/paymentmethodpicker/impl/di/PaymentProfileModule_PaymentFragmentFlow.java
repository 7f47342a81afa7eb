/*
 * Registers an unscoped subcomponent that injects PaymentFragmentFlow with the bindings from
 * PaymentFlowModule.
 */
package com.miralio.features.paymentmethodpicker.impl.di;

import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.flow.PaymentFragmentFlow;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = PaymentProfileModule_PaymentFragmentFlow.PaymentFragmentFlowSubcomponent.class
)
public abstract class PaymentProfileModule_PaymentFragmentFlow {
  @Subcomponent(
      modules = PaymentFlowModule.class
  )
  public interface PaymentFragmentFlowSubcomponent extends AndroidInjector<PaymentFragmentFlow> {
    /**
     * create receives the PaymentFragmentFlow being injected and binds it as an instance inside
     * the new subcomponent.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PaymentFragmentFlow> {}
  }
}
