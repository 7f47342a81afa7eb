/*
 * Registers a Dagger subcomponent that injects members into PaymentFragment through
 * dagger.android's AndroidInjector, so whichever graph installs this module can inject the payment
 * screen.
 */
package com.miralio.android.pa.di.feature.payment;

import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.view.PaymentFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = PaymentFlowModule_BindPaymentFragment.PaymentFragmentSubcomponent.class)
public abstract class PaymentFlowModule_BindPaymentFragment {
    /**
     * PaymentModule bindings are resolved inside this subcomponent, which lets them read the
     * PaymentFragment being injected.
     */
    @Subcomponent(
        modules = PaymentModule.class
    )
    public interface PaymentFragmentSubcomponent extends AndroidInjector<PaymentFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PaymentFragment> {
        }
    }
}
