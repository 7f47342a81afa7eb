/*
 * Starts payment screens from an Activity: real accounts open PaymentWebActivity with an
 * OperationPayment, and demo accounts open DemoPaymentActivity with a PaymentType. Account-based
 * overloads choose the route and delegate to the number-based ones. Crypto accounts on the real
 * route get BTC_METHOD as method, and others get null. Only deposits send the deposit_clicked
 * analytics event.
 */
package com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.utils

import android.app.Activity

import com.miralio.android.pa.api.model.ServerType
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.pa.domain.interactor.payment.PaymentType
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.analytics.api.Event
import com.miralio.commons.analytics.api.Origin
import com.miralio.commons.analytics.api.Undefined
import com.miralio.features.payment.api.PaymentNavigator
import com.miralio.features.paymentmethodpicker.impl.presentation.demo.payment.DemoPaymentActivity
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.OperationPayment
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.flow.PaymentWebActivity

import javax.inject.Inject

class PaymentNavigatorImpl @Inject constructor(
    private val appAnalytics: AppAnalytics
) : PaymentNavigator {

    companion object {
        /**
         * Method code sent for crypto accounts on the real deposit and withdrawal routes.
         */
        const val BTC_METHOD = "btc2"
    }

    /**
     * Both demo helpers pass the possibly null account number and differ only in PaymentType.
     */
    private fun startDemoDeposit(activity: Activity, accountNumber: String?) =
        DemoPaymentActivity.start(activity, accountNumber, PaymentType.DEPOSIT)

    private fun startDemoWithdrawal(activity: Activity, accountNumber: String?) =
        DemoPaymentActivity.start(activity, accountNumber, PaymentType.WITHDRAWAL)

    /**
     * The real branch delegates to the overload below, which always sends the event, so each call
     * sends exactly one deposit_clicked event whichever branch runs.
     */
    override fun startDeposit(activity: Activity, account: AccountModel, origin: Origin) {
        // This event carries the caller's origin and the account's server type. It is sent here
        // only for demo accounts; for a real account, the overload below sends the event.
        if (!account.isReal) {
            appAnalytics.sendEvent(
                DepositClickedEvent(
                    origin = origin,
                    serverType = account.serverType
                )
            )
        }
        if (account.isReal) {
            // Currency is omitted, so the default that PaymentNavigator declares for it applies.
            startDeposit(
                activity = activity,
                accountNumber = account.number,
                method = if (account.isCrypto()) BTC_METHOD else null,
                origin = origin
            )
        } else {
            startDemoDeposit(activity = activity, accountNumber = account.number)
        }
    }

    /**
     * Sends REAL as the server type no matter which account number is passed.
     */
    override fun startDeposit(
        activity: Activity,
        accountNumber: String?,
        method: String?,
        currency: String?,
        origin: Origin,
    ) {
        // The event carries the passed origin and REAL as server type.
        appAnalytics.sendEvent(
            DepositClickedEvent(
                origin = origin,
                serverType = ServerType.REAL
            )
        )
        // The event goes out before the screen starts, and the three arguments reach
        // OperationPayment.Deposit unchanged, nulls included.
        PaymentWebActivity.startPayment(
            activity,
            OperationPayment.Deposit(accountNumber, method, currency)
        )
    }

    /**
     * Unpacks the account and leaves routing to the overload below; no withdrawal path sends
     * analytics.
     */
    override fun startWithdrawal(activity: Activity, account: AccountModel) {
        startWithdrawal(
            activity = activity,
            account = account.number,
            serverType = account.serverType,
            isCrypto = account.isCrypto()
        )
    }

    override fun startWithdrawal(
        activity: Activity,
        account: String,
        serverType: ServerType,
        isCrypto: Boolean
    ) {
        // Routing compares serverType with REAL, while deposit checks account.isReal. For example,
        // a REAL crypto account opens the web flow with BTC_METHOD, and any other server type
        // opens the demo screen.
        if (serverType == ServerType.REAL) {
            startWithdrawal(
                activity = activity,
                accountNumber = account,
                method = if (isCrypto) BTC_METHOD else null
            )
        } else {
            startDemoWithdrawal(activity = activity, accountNumber = account)
        }
    }

    /**
     * Opens the web flow directly, with no server-type check.
     */
    override fun startWithdrawal(activity: Activity, accountNumber: String, method: String?) {
        PaymentWebActivity.startPayment(
            activity,
            OperationPayment.Withdrawal(accountNumber = accountNumber, method = method)
        )
    }

    /**
     * Transfer, history and wallet have no demo route and always open PaymentWebActivity.
     */
    override fun startTransfer(activity: Activity, accountNumber: String) {
        PaymentWebActivity.startPayment(activity, OperationPayment.Transfer(accountNumber))
    }

    override fun startHistory(activity: Activity, accountNumber: String?) {
        PaymentWebActivity.startPayment(activity, OperationPayment.History(accountNumber))
    }

    override fun startWallet(activity: Activity) {
        PaymentWebActivity.startPayment(activity, OperationPayment.Wallet())
    }

    override fun startWallet(activity: Activity, path: String) {
        PaymentWebActivity.startPayment(activity, OperationPayment.Wallet(path))
    }

    /**
     * Event named deposit_clicked whose attrs map origin to origin.id and account_type to
     * serverType.id.
     */
    open class DepositClickedEvent(origin: Origin, serverType: ServerType) : Event(
        name = "deposit_clicked",
        attrs = mapOf(
            "origin" to origin.id,
            "account_type" to serverType.id,
        )
    )
}
