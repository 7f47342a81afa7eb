/*
 * Defines the four account operations a screen can start, each given the launching activity and
 * the account it applies to.
 */
package com.miralio.android.pa.di.feature.accounts.operations

import android.app.Activity

import com.miralio.android.pa.domain.interactor.model.account.AccountModel

interface AccountOperationsRouter {
    fun openDeposit(activity: Activity, account: AccountModel)
    fun openWithdraw(activity: Activity, account: AccountModel)
    fun openTransfer(activity: Activity, account: AccountModel)
    fun openHistory(activity: Activity, account: AccountModel)
}
