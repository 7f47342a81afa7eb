/*
 * Navigation actions the small trade account card triggers: opening account lists, account
 * creation and one account's details.
 */
package com.miralio.card.impl.presentation.small.router

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.commons.analytics.api.Origin

interface TradeAccountRouter {
    fun openAccounts(origin: Origin)
    fun openAccountsWithArchivedTab(origin: Origin)
    fun openCreateNewAccount()
    fun openDetails(accountModel: AccountModel)
}
