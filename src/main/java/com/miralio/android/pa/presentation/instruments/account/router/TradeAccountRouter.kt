/*
 * Declares the trade-account navigation actions: the account list (optionally on its archived
 * tab), account details and account creation.
 */
package com.miralio.android.pa.presentation.instruments.account.router

import com.miralio.commons.analytics.api.Origin
import com.miralio.android.pa.domain.interactor.model.account.AccountModel

interface TradeAccountRouter {

    fun openAccounts(origin: Origin)

    fun openAccountsWithArchivedTab(origin: Origin)

    fun openDetails(accountModel: AccountModel)

    fun openCreateNewAccount()
}
