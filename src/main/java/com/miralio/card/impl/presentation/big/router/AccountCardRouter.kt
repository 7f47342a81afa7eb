/*
 * Navigation contract for the account card. Details, the accounts list and account creation need
 * no Activity. The four payment operations take the Activity to start from and the account they
 * act on.
 */
package com.miralio.card.impl.presentation.big.router

import android.app.Activity
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.commons.analytics.api.Origin

interface AccountCardRouter {

    fun openDetails(accountModel: AccountModel)
    fun openAccountsWithUnarchiveTab(origin: Origin)
    fun openCreateNewAccount()

    fun openDeposit(activity: Activity, accountModel: AccountModel)
    fun openWithdraw(activity: Activity, accountModel: AccountModel)
    fun openHistory(activity: Activity, accountModel: AccountModel)
    fun openTransfer(activity: Activity, accountModel: AccountModel)
}
