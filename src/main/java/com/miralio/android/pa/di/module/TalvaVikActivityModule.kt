/*
 * Supplies the account number, amount and payment type that TalvaVikActivity's intent carries
 * under snake_case keys, each fixed once per activity scope. The account number and payment type
 * must be present, while the amount falls back to a default.
 */
package com.miralio.android.pa.di.module

import com.miralio.android.pa.domain.interactor.payment.PaymentType
import com.miralio.features.paymentmethodpicker.impl.presentation.demo.result.TalvaVikActivity
import com.miralio.core.di.ActivityScope
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
internal class TalvaVikActivityModule {

    @ActivityScope
    @Provides
    @Named("accountNumber")
    fun provideAccountNumber(activity: TalvaVikActivity): String =
        activity.intent.getStringExtra("account_number") ?: throw IllegalStateException("accountNumber must be not null")

    /**
     * An absent amount is not an error, because getDoubleExtra returns the 0.0 default, so a
     * missing extra cannot be told apart from a real zero.
     */
    @ActivityScope
    @Provides
    @Named("amount")
    fun provideAmount(activity: TalvaVikActivity): Double = activity.intent.getDoubleExtra("amount", 0.0)

    @ActivityScope
    @Provides
    fun providePaymentType(activity: TalvaVikActivity): PaymentType =
        activity.intent.getSerializableExtra("payment_type") as? PaymentType ?: throw IllegalStateException(
            "paymentType must be not null"
        )
}
