/*
 * Chooses, on each call, which of two routers handles an account operation. Deposit and transfer
 * go through selectRouter, while withdraw and history always go to the all-methods router. The
 * crypto wallet cache is read on every deposit or transfer, so the route changes as soon as a
 * wallet is cached or cleared.
 */
package com.miralio.android.pa.di.feature.accounts.operations

import android.app.Activity

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.features.cryptowallet.api.domain.usecases.GetCachedCryptoWallet

import javax.inject.Inject

class AccountOperationsRouterImpl @Inject constructor(
    private val cachedCryptoWallet: GetCachedCryptoWallet,
    private val allMethodsRouter: AllMethodsAccountOperationsRouter,
    private val paymentMethodPickerRouter: PaymentMethodPickerAccountOperationsRouter
) : AccountOperationsRouter {
    // Real accounts with a cached crypto wallet go through the payment method picker
    private fun selectRouter(account: AccountModel): AccountOperationsRouter {
        // Demo accounts never reach the picker, even when a wallet is cached. A real account with
        // no cached wallet also falls back to the all-methods router.
        return if (account.isDemo() || cachedCryptoWallet.execute() == null) {
            allMethodsRouter
        } else {
            paymentMethodPickerRouter
        }
    }

    override fun openDeposit(activity: Activity, account: AccountModel) {
        return selectRouter(account).openDeposit(activity, account)
    }

    override fun openWithdraw(activity: Activity, account: AccountModel) {
        return allMethodsRouter.openWithdraw(activity, account)
    }

    override fun openTransfer(activity: Activity, account: AccountModel) {
        return selectRouter(account).openTransfer(activity, account)
    }

    override fun openHistory(activity: Activity, account: AccountModel) {
        return allMethodsRouter.openHistory(activity, account)
    }
}
