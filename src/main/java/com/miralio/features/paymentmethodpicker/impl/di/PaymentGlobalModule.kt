/*
 * Binds the payment navigator and payment fragment factory API interfaces to this feature's
 * implementations in a module marked AttachToApplicationComponent.
 */
package com.miralio.features.paymentmethodpicker.impl.di

import com.miralio.commons.modulegenerator.AttachToApplicationComponent
import com.miralio.features.payment.api.PaymentFragmentFactory
import com.miralio.features.payment.api.PaymentNavigator
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.utils.PaymentFragmentFactoryImpl
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.utils.PaymentNavigatorImpl

import dagger.Binds
import dagger.Module

@AttachToApplicationComponent
@Module
internal interface PaymentGlobalModule {

    /**
     * Any class injecting PaymentNavigator in that graph receives PaymentNavigatorImpl, which
     * Dagger builds from its own bindings.
     */
    @Binds
    fun bindPaymentNavigator(impl: PaymentNavigatorImpl): PaymentNavigator

    @Binds
    fun bindPaymentFragmentFactory(impl: PaymentFragmentFactoryImpl): PaymentFragmentFactory

}
