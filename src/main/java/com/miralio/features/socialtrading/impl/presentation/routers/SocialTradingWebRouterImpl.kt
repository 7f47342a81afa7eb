/*
 * Routes social trading web actions to the KYC, payment and chat feature navigators, passing the
 * caller's activity straight through. Each method is an expression body, so it returns whatever
 * the delegated navigator call returns. Deposit and KYC are tagged with the Undefined analytics
 * origin.
 */
package com.miralio.features.socialtrading.impl.presentation.routers

import android.app.Activity
import com.miralio.commons.analytics.api.Undefined
import com.miralio.features.chat.api.ChatNavigator
import com.miralio.features.kyc.api.presentation.KycScreenNavigator
import com.miralio.features.kyc.api.presentation.commons.models.Threshold
import com.miralio.features.payment.api.PaymentNavigator
import javax.inject.Inject

class SocialTradingWebRouterImpl @Inject constructor(
    private val paymentNavigator: PaymentNavigator,
    private val chatNavigator: ChatNavigator,
    private val kycScreenNavigator: KycScreenNavigator
) : SocialTradingWebRouter {
    /**
     * The threshold is a fixed string key, and resultCode is forwarded unchanged as forResult,
     * null included.
     */
    override fun openKYCScreen(activity: Activity, resultCode: Int?) =
        kycScreenNavigator.open(
            activity = activity,
            origin = Undefined,
            threshold = "threshold_300",
            forResult = resultCode
        )

    override fun openPaymentScreen(activity: Activity, accountNumber: String) =
        paymentNavigator.startDeposit(activity, accountNumber, origin = Undefined)

    override fun openSupportScreen(activity: Activity) = chatNavigator.open(activity)

    override fun openWithdrawalScreen(activity: Activity, accountNumber: String) =
        paymentNavigator.startWithdrawal(activity, accountNumber)
}
