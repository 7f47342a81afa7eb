package com.miralio.android.pa.di.feature.payment

import android.app.Activity
import android.content.Intent
import android.net.Uri

import com.miralio.android.pa.navigation.Navigator
import com.miralio.commons.analytics.api.Undefined
import com.miralio.core.presentation.provider.activity.CurrentActivityProvider
import com.miralio.features.kyc.api.presentation.commons.models.Threshold
import com.miralio.features.payment.api.PaymentNavigator
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.utils.router.ExternalPaymentsRouter

import javax.inject.Inject

internal class ExternalPaymentsRouterImpl @Inject constructor(
    private val currentActivityProvider: CurrentActivityProvider,
    private val navigator: Navigator,
    private val paymentNavigator: PaymentNavigator
) : ExternalPaymentsRouter {

    private val currentActivity: Activity?
        get() = currentActivityProvider.activity

    override fun openKyc(threshold: Threshold?, paramsJson: String?) {
        currentActivity?.let { navigator.toKYC(it, threshold = threshold, paramsJson = paramsJson) }
    }

    override fun openChat() {
        currentActivity?.let(navigator::toChat)
    }

    override fun openExternalApp(url: String) {
        currentActivity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    override fun startDeposit(accountNumber: String) {
        currentActivity?.let {
            paymentNavigator.startDeposit(activity = it, accountNumber = accountNumber, origin = Undefined)
        }
    }

    override fun openPaymentWallet(urlPath: String) {
        currentActivity?.let { paymentNavigator.startWallet(it, urlPath) }
    }

    override fun openCryptoWallet() {
        currentActivity?.let(paymentNavigator::startWallet)
    }
}
