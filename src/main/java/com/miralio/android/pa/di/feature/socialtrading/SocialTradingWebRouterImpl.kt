/*
 * Maps navigation requests from the social trading web screen onto the app's navigators: support
 * chat, deposit, withdrawal and identity verification. Each one starts from the activity the
 * caller passes in.
 */
package com.miralio.android.pa.di.feature.socialtrading

import android.app.Activity

import com.miralio.android.pa.navigation.Navigator
import com.miralio.commons.analytics.api.Undefined
import com.miralio.features.kyc.api.presentation.commons.models.Threshold
import com.miralio.features.payment.api.PaymentNavigator
import com.miralio.features.socialtrading.impl.presentation.routers.SocialTradingWebRouter

import javax.inject.Inject

internal class SocialTradingWebRouterImpl @Inject constructor(
    private val navigator: Navigator,
    private val paymentNavigator: PaymentNavigator
) : SocialTradingWebRouter {

    override fun openSupportScreen(activity: Activity) {
        // Support opens the app's chat screen and needs no account number.
        navigator.toChat(activity)
    }

    override fun openPaymentScreen(activity: Activity, accountNumber: String) {
        // Deposits started here always report Undefined as their origin.
        paymentNavigator.startDeposit(activity, accountNumber, origin = Undefined)
    }

    override fun openWithdrawalScreen(activity: Activity, accountNumber: String) {
        paymentNavigator.startWithdrawal(activity, accountNumber)
    }

    /**
     * KYC always opens at threshold_300. resultCode, which may be null, is passed on as the request code.
     */
    override fun openKYCScreen(activity: Activity, resultCode: Int?) {
        navigator.toKYC(activity, threshold = Threshold("threshold_300"), forResult = resultCode)
    }
}
