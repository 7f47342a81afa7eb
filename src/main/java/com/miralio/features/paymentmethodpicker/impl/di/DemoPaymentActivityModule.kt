/*
 * Exposes the account number and payment type from the intent that started the demo payment
 * activity to the activity's graph.
 */
package com.miralio.features.paymentmethodpicker.impl.di

import com.miralio.android.pa.domain.interactor.payment.PaymentType
import com.miralio.core.di.ActivityScope
import com.miralio.features.paymentmethodpicker.impl.presentation.demo.payment.DemoPaymentActivity

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
internal class DemoPaymentActivityModule {

    /**
     * Cached once per activity component; a missing "accountNumber" extra throws through the
     * non-null assertion.
     */
    @ActivityScope
    @Provides
    @Named("accountNumber")
    fun provideAccountNumber(activity: DemoPaymentActivity): String {
        return activity.intent?.getStringExtra("accountNumber")!!
    }

    /**
     * The cast throws if the "paymentType" extra is absent.
     */
    @ActivityScope
    @Provides
    fun providePaymentType(activity: DemoPaymentActivity): PaymentType =
        activity.intent?.getSerializableExtra("paymentType") as PaymentType

}
