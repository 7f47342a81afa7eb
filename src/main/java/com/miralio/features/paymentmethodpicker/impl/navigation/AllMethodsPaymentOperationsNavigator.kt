/*
 * Routes payment operations without offering a method picker. Deposit, withdraw and transfer go to
 * the KYC state machine with the activity and account. History opens directly through
 * PaymentNavigator using the account number. The other navigators in this package use it as their
 * all-methods fallback.
 */
package com.miralio.features.paymentmethodpicker.impl.navigation

import android.app.Activity
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.commons.analytics.api.Origin
import com.miralio.features.kyc.api.presentation.KYCStateMachine
import com.miralio.features.payment.api.PaymentNavigator
import com.miralio.features.payment.api.PaymentOperationsNavigator
import javax.inject.Inject

internal class AllMethodsPaymentOperationsNavigator @Inject constructor(
    private val paymentNavigator: PaymentNavigator,
    private val stateMachine: KYCStateMachine
) : PaymentOperationsNavigator {

    override fun openDeposit(activity: Activity, account: AccountModel, origin: Origin) {
        // Deposit is the only operation that passes the analytics Origin along.
        stateMachine.onDepositClicked(activity, accountModel = account, origin = origin)
    }

    override fun openWithdraw(activity: Activity, account: AccountModel) {
        stateMachine.onWithdrawClicked(activity, account)
    }

    override fun openTransfer(activity: Activity, account: AccountModel) {
        stateMachine.onTransferClicked(activity, account)
    }

    override fun openHistory(activity: Activity, account: AccountModel) {
        // History needs only the account number and skips the KYC state machine.
        paymentNavigator.startHistory(activity, account.number)
    }
}
