/*
 * Picks a concrete navigator on each call. Deposit and transfer get the method picker only for
 * non-demo accounts with a cached crypto wallet; otherwise they go straight to the all-methods
 * flow. Withdraw and history always use the all-methods flow. The wallet cache is read on every
 * deposit or transfer, so the choice follows whatever the cache holds at that moment.
 */
package com.miralio.features.paymentmethodpicker.impl.navigation

import android.app.Activity
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.commons.analytics.api.Origin
import com.miralio.features.cryptowallet.api.domain.usecases.GetCachedCryptoWallet
import com.miralio.features.payment.api.PaymentOperationsNavigator
import javax.inject.Inject

internal class PaymentOperationsNavigatorImpl @Inject constructor(
    private val getCachedCryptoWallet: GetCachedCryptoWallet,
    private val allMethodsAccountOperationsRouter: AllMethodsPaymentOperationsNavigator,
    private val paymentMethodPickerAccountOperationsRouter: PaymentMethodPickerPaymentOperationsNavigator
) : PaymentOperationsNavigator {

    /**
     * Example: a demo account gets the all-methods navigator even with a cached wallet, and a
     * non-demo account gets the picker only when the cached wallet is non-null.
     */
    private fun selectNavigator(account: AccountModel): PaymentOperationsNavigator {
        return if (!account.isDemo() && getCachedCryptoWallet.execute() != null) {
            paymentMethodPickerAccountOperationsRouter
        } else {
            allMethodsAccountOperationsRouter
        }
    }

    override fun openDeposit(activity: Activity, account: AccountModel, origin: Origin) {
        val navigator = selectNavigator(account)
        navigator.openDeposit(activity, account, origin)
    }

    override fun openWithdraw(activity: Activity, account: AccountModel) {
        // Withdraw never calls selectNavigator, so the crypto wallet option is never offered for
        // it.
        val navigator = allMethodsAccountOperationsRouter
        navigator.openWithdraw(activity, account)
    }

    override fun openTransfer(activity: Activity, account: AccountModel) {
        val navigator = selectNavigator(account)
        navigator.openTransfer(activity, account)
    }

    override fun openHistory(activity: Activity, account: AccountModel) {
        // History likewise bypasses selection and goes straight to the all-methods navigator.
        allMethodsAccountOperationsRouter.openHistory(activity, account)
    }
}
