/*
 * Supplies the account number and payment type that DemoPaymentActivity was launched with for
 * injection, one value each per activity scope; a missing extra throws during injection.
 */
package com.miralio.android.pa.di.module

import com.miralio.android.pa.domain.interactor.payment.PaymentType
import com.miralio.features.paymentmethodpicker.impl.presentation.demo.payment.DemoPaymentActivity
import com.miralio.core.di.ActivityScope
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class DemoPaymentActivityModule {

    @ActivityScope
    @Provides
    @Named("accountNumber")
    fun provideAccountNumber(activity: DemoPaymentActivity): String =
        activity.intent?.getStringExtra("accountNumber") ?: throw IllegalStateException("accountNumber is null")

    /**
     * as? also turns an extra of another type into null, so that case throws the same error, and
     * the inferred return type is non-null PaymentType.
     */
    @ActivityScope
    @Provides
    fun providePaymentType(activity: DemoPaymentActivity) =
        activity.intent?.getSerializableExtra("paymentType") as? PaymentType
            ?: throw IllegalStateException("paymentType is null")
}
