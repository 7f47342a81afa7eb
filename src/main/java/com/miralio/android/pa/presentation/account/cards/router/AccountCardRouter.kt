/*
 * Navigation contract for the account card: the accounts list on its unarchive tab, creating an
 * account, and one account's details.
 */
package com.miralio.android.pa.presentation.account.cards.router

import com.miralio.commons.analytics.api.Origin
import com.miralio.android.pa.domain.interactor.model.account.AccountModel

interface AccountCardRouter {

    fun openAccountsWithUnarchiveTab(origin: Origin)

    fun openCreateNewAccount()

    fun openDetails(accountModel: AccountModel)
}
