/*
 * Implements trade account navigation on the tab-scoped router. Account lists and account creation
 * open as dialogs, while details are pushed forward as a new screen. Each call hands the router a
 * tag string and a lambda, and the fragment is built by its factory only inside that lambda.
 */
package com.miralio.card.impl.presentation.small.router

import com.miralio.account.details.api.AccountDetailsFragmentFactory
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.commons.analytics.api.Origin
import com.miralio.createnew.api.CreateNewAccountFragmentFactory
import com.miralio.features.accountlist.api.AccountsListBottomSheetFactory
import com.miralio.features.accountlist.api.EnterOptions
import com.miralio.navigation.api.Router
import com.miralio.navigation.api.toXTransitions
import com.miralio.tabs.api.di.TabRouterQualifier
import javax.inject.Inject

class TradeAccountRouterImpl @Inject constructor(
    @TabRouterQualifier private val tabRouter: Router,
    private val detailsFragmentFactory: AccountDetailsFragmentFactory,
    private val accountsListBottomSheetFactory: AccountsListBottomSheetFactory,
    private val createNewAccountFragmentFactory: CreateNewAccountFragmentFactory,
) : TradeAccountRouter {
    private companion object {
        /**
         * Both account-list methods use this tag, so the plain list and the archived-tab list open
         * under one dialog tag.
         */
        const val TRADE_ACCOUNT_ACCOUNTS = "TRADE_ACCOUNT_ACCOUNTS"
    }

    override fun openAccounts(origin: Origin) {
        tabRouter.openDialog(TRADE_ACCOUNT_ACCOUNTS) {
            accountsListBottomSheetFactory.create(origin)
        }
    }

    override fun openAccountsWithArchivedTab(origin: Origin) {
        // Forces the archived tab open; otherwise this matches openAccounts.
        val enterOptions = EnterOptions.Builder()
            .openTabForcefully(EnterOptions.OpenTabForcefully.ARCHIVED)
            .build()
        tabRouter.openDialog(TRADE_ACCOUNT_ACCOUNTS) {
            accountsListBottomSheetFactory.create(origin, enterOptions)
        }
    }

    override fun openCreateNewAccount() {
        tabRouter.openDialog("TRADE_ACCOUNT_CREATE_NEW_ACCOUNT") {
            createNewAccountFragmentFactory.createAccountKind()
        }
    }

    override fun openDetails(accountModel: AccountModel) {
        // Unlike the other methods, this navigates forward with transitions built from the tag
        // string instead of opening a dialog.
        tabRouter.forward("TRADE_ACCOUNT_DETAILS".toXTransitions()) {
            detailsFragmentFactory.create(accountModel)
        }
    }
}
