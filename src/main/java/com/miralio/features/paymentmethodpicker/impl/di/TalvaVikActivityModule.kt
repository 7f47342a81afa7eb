/*
 * Exposes the TalvaVik activity's account number, amount and payment type, read from its intent
 * using snake_case extra keys rather than the demo activity's camelCase keys, to the activity's
 * graph.
 */
package com.miralio.features.paymentmethodpicker.impl.di

import com.miralio.android.pa.domain.interactor.payment.PaymentType
import com.miralio.core.di.ActivityScope
import com.miralio.features.paymentmethodpicker.impl.presentation.demo.result.TalvaVikActivity

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
internal class TalvaVikActivityModule {

    @ActivityScope
    @Provides
    @Named("accountNumber")
    fun provideAccountNumber(activity: TalvaVikActivity): String {
        // A missing "account_number" extra throws through the non-null assertion.
        return activity.intent.getStringExtra("account_number")!!
    }

    @ActivityScope
    @Provides
    @Named("amount")
    fun provideAmount(activity: TalvaVikActivity): Double {
        // A missing "amount" extra yields 0.0 instead of failing.
        return activity.intent.getDoubleExtra("amount", 0.0)
    }

    @ActivityScope
    @Provides
    fun providePaymentType(activity: TalvaVikActivity): PaymentType =
        activity.intent.getSerializableExtra("payment_type") as PaymentType

}
