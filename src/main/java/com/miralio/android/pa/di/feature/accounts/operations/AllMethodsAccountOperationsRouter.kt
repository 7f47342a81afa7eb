/*
 * Starts each account operation the default way. Deposit, withdraw and transfer are sent as events
 * to the KYC state machine, which decides what opens next, while history goes straight to the
 * payment navigator.
 */
package com.miralio.android.pa.di.feature.accounts.operations

import android.app.Activity

import com.miralio.android.pa.TraderApp
import com.miralio.android.pa.analytics.AccountCard
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.pa.presentation.kyc.KYCStateMachine
import com.miralio.features.payment.api.PaymentNavigator

import javax.inject.Inject

class AllMethodsAccountOperationsRouter @Inject constructor(
    private val paymentNavigator: PaymentNavigator
) : AccountOperationsRouter {
    /**
     * Fetched from the profile component on every access instead of being stored, so a profile
     * component must exist whenever a KYC event is sent; `!!` throws otherwise.
     */
    private val stateMachine
        get() = TraderApp.profileComponent!!.stateMachine()

    override fun openDeposit(activity: Activity, account: AccountModel) =
        stateMachine.onEvent(activity, KYCStateMachine.Event.DepositClicked(account, AccountCard))

    override fun openWithdraw(activity: Activity, account: AccountModel) =
        stateMachine.onEvent(activity, KYCStateMachine.Event.WithdrawClicked(account))

    override fun openTransfer(activity: Activity, account: AccountModel) =
        stateMachine.onEvent(activity, KYCStateMachine.Event.TransferClicked(account))

    /**
     * History uses only the account number and never passes through the state machine.
     */
    override fun openHistory(activity: Activity, account: AccountModel) {
        paymentNavigator.startHistory(activity, account.number)
    }
}
