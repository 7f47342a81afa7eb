/*
 * Binds the payment router and analytics to their implementations inside the payment flow
 * fragment's subcomponent. It also generates a child subcomponent that injects PaymentFragment
 * using PaymentModule.
 */
package com.miralio.features.paymentmethodpicker.impl.di

import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.view.PaymentFragment
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.utils.analytics.PaymentAnalytics
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.utils.analytics.PaymentAnalyticsImpl
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.utils.router.PaymentRouter
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.utils.router.PaymentRouterImpl

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
internal interface PaymentFlowModule {

    @Binds
    fun bindPaymentRouter(router: PaymentRouterImpl): PaymentRouter

    @Binds
    fun bindPaymentAnalytics(analytics: PaymentAnalyticsImpl): PaymentAnalytics

    /**
     * As a child subcomponent, the PaymentFragment injector inherits this module's router and
     * analytics bindings, so PaymentModule's types can depend on them without rebinding.
     */
    @ContributesAndroidInjector(
        modules = [
            PaymentModule::class,
        ]
    )
    fun bindPaymentFragment(): PaymentFragment

}
