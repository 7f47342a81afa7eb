package com.miralio.android.pa.di.feature.payment

import com.miralio.android.pa.AppConfig
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.viewmodel.providers.deposit.WelcomeMinDepositProvider

import javax.inject.Inject

internal class WelcomeMinDepositProviderImpl @Inject constructor(private val config: AppConfig) :
    WelcomeMinDepositProvider {

    override fun get(): Int? = config.welcomeMinDeposit
}
