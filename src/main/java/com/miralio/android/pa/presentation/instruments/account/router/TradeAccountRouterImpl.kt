/*
 * Implements TradeAccountRouter by handing each request to TabRouter. The list and creation
 * screens open as dialogs under string keys, and details go through forward with a transition
 * parameter. Each call passes TabRouter a lambda that builds the dialog or fragment from the
 * injected factories or constructor.
 */
package com.miralio.android.pa.presentation.instruments.account.router

import com.miralio.account.details.api.AccountDetailsFragmentFactory
import com.miralio.commons.analytics.api.Origin
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.pa.presentation.account.accounts.kind.AccountKindDialog
import com.miralio.android.pa.presentation.main.tabs.router.TabRouter
import com.miralio.features.accountlist.api.AccountsListBottomSheetFactory
import com.miralio.features.accountlist.api.EnterOptions
import com.miralio.navigation.api.toXTransitions

import javax.inject.Inject

class TradeAccountRouterImpl @Inject constructor(
    private val tabRouter: TabRouter,
    private val detailsFragmentFactory: AccountDetailsFragmentFactory,
    private val accountsListBottomSheetFactory: AccountsListBottomSheetFactory
) : TradeAccountRouter {

    override fun openAccounts(origin: Origin) {
        tabRouter.openDialog(key = TRADE_ACCOUNT_ACCOUNTS) {
            accountsListBottomSheetFactory.create(origin = origin)
        }
    }

    /**
     * Uses the same dialog key as openAccounts. The only difference is the EnterOptions, which
     * force the ARCHIVED tab.
     */
    override fun openAccountsWithArchivedTab(origin: Origin) {
        val enterOptions = EnterOptions.Builder()
            .openTabForcefully(EnterOptions.OpenTabForcefully.ARCHIVED)
            .build()
        tabRouter.openDialog(key = TRADE_ACCOUNT_ACCOUNTS) {
            accountsListBottomSheetFactory.create(origin = origin, enterOptions = enterOptions)
        }
    }

    override fun openCreateNewAccount() {
        tabRouter.openDialog("TRADE_ACCOUNT_CREATE_NEW_ACCOUNT") {
            AccountKindDialog()
        }
    }

    /**
     * Details are pushed with forward rather than openDialog. The key string goes through
     * toXTransitions, and the fragment is built from the given AccountModel.
     */
    override fun openDetails(accountModel: AccountModel) {
        tabRouter.forward(param = toXTransitions("TRADE_ACCOUNT_DETAILS")) {
            detailsFragmentFactory.create(accountModel)
        }
    }

    private companion object {
        @Deprecated("this key doesn't not unique, looks like need create separate keys for every use case with account list")
        const val TRADE_ACCOUNT_ACCOUNTS = "TRADE_ACCOUNT_ACCOUNTS"
    }
}
