/*
 * Carries out payment navigation in two ways. In-feature screens are pushed through a Router built
 * from RouterProvider. Chat, KYC, the crypto wallet, deposits and external links are started from
 * the activity that CurrentActivityProvider returns at call time. No state is kept: the activity
 * and the router are both looked up anew on each call.
 */
package com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.utils.router

import android.app.Activity
import android.content.Intent
import android.net.Uri

import com.miralio.commons.analytics.api.Origin
import com.miralio.commons.analytics.api.Undefined
import com.miralio.core.presentation.provider.activity.CurrentActivityProvider
import com.miralio.features.chat.api.ChatNavigator
import com.miralio.features.kyc.api.presentation.KycScreenNavigator
import com.miralio.features.payment.api.PaymentNavigator
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.OperationPayment
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.view.PaymentFragment
import com.miralio.navigation.api.Router
import com.miralio.navigation.api.toXTransitions

import javax.inject.Inject

internal class PaymentRouterImpl @Inject constructor(
        private val currentActivityProvider: CurrentActivityProvider,
        private val routerProvider: RouterProvider,
        private val chatNavigator: ChatNavigator,
        private val kycScreenNavigator: KycScreenNavigator,
        private val paymentNavigator: PaymentNavigator
) : PaymentRouter {

    /**
     * Read on every access; when there is no current activity, the activity-based methods below
     * silently do nothing.
     */
    private val currentActivity: Activity?
        get() = currentActivityProvider.activity

    /**
     * A new Router is created on each access, so every navigation call works on a fresh router for
     * the payment fragment container.
     */
    private val router: Router
        get() = routerProvider.provide().createRouter()

    override fun closeFeature() {
        router.close()
    }

    override fun goBack() {
        router.back()
    }

    override fun openChat() {
        currentActivity?.let(chatNavigator::open)
    }

    override fun openExternalApp(url: String) {
        // The flag starts the target in its own task; the intent asks the system for any app that
        // can view this URL.
        currentActivity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    override fun openCryptoWallet() {
        currentActivity?.let(paymentNavigator::startWallet)
    }

    override fun openKyc(threshold: String?, paramsJson: String?) {
        currentActivity?.let {
            kycScreenNavigator.open(
                    activity = it,
                    origin = WebPayment,
                    threshold = threshold,
                    paramsJson = paramsJson,
                    forResult = 111
            )
        }
    }

    override fun openPayment(operationPayment: OperationPayment) {
        router.forward("MFP_PAYMENT".toXTransitions()) { _ ->
            PaymentFragment.newInstance(operationPayment)
        }
    }

    override fun openPaymentWallet(urlPath: String) {
        // The URL path is wrapped as a Wallet payment, so the same PaymentFragment is reused,
        // pushed under its own transition key.
        val wallet = OperationPayment.Wallet(urlPath)
        router.forward("MFP_WALLET".toXTransitions()) { _ ->
            PaymentFragment.newInstance(wallet)
        }
    }

    override fun startDeposit(accountNumber: String) {
        currentActivity?.let { activity ->
            paymentNavigator.startDeposit(
                activity = activity,
                accountNumber = accountNumber,
                origin = Undefined
            )
        }
    }

    /**
     * Origin passed to KYC when it is opened from this flow.
     */
    object WebPayment : Origin("web_payment")
}
