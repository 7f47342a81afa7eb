/*
 * Declares how PaymentFragmentFlow is injected: an unscoped child component built from
 * PaymentFlowModule on top of the parent graph.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.di.feature.payment.PaymentFlowModule;
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.flow.PaymentFragmentFlow;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ProfileAndroidModule_PaymentFragmentFlow.PaymentFragmentFlowSubcomponent.class)
public abstract class ProfileAndroidModule_PaymentFragmentFlow {
    @Subcomponent(modules = {PaymentFlowModule.class})
    public interface PaymentFragmentFlowSubcomponent extends AndroidInjector<PaymentFragmentFlow> {
        // Each create call binds the given fragment into a new subcomponent, so anything
        // PaymentFlowModule provides unscoped is built again for every injection.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PaymentFragmentFlow> {
        }
    }
}
