/*
 * Implements the account card routes on top of TabRouter. The two dialog routes give openDialog a
 * string tag and a lambda that builds the dialog, either an accounts-list bottom sheet or an
 * account-kind dialog. The details route goes through forward, with transitions built from its
 * tag. The class keeps no state beyond its injected router and factories.
 */
package com.miralio.android.pa.presentation.account.cards.router

import com.miralio.account.details.api.AccountDetailsFragmentFactory
import com.miralio.commons.analytics.api.Origin
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.pa.presentation.account.accounts.kind.AccountKindDialog
import com.miralio.android.pa.presentation.main.tabs.router.TabRouter
import com.miralio.features.accountlist.api.AccountsListBottomSheetFactory
import com.miralio.features.accountlist.api.EnterOptions
import com.miralio.navigation.api.toXTransitions
import javax.inject.Inject

class AccountCardRouterImpl @Inject constructor(
    private val tabRouter: TabRouter,
    private val detailsFragmentFactory: AccountDetailsFragmentFactory,
    private val accountsListBottomSheetFactory: AccountsListBottomSheetFactory
) : AccountCardRouter {

    override fun openAccountsWithUnarchiveTab(origin: Origin) {
        // Forces the list onto its archived tab; the origin goes to the factory unchanged.
        val extra = EnterOptions.Builder()
            .openTabForcefully(EnterOptions.OpenTabForcefully.ARCHIVED)
            .build()
        tabRouter.openDialog(ACCOUNT_CARD_ACCOUNTS_TAG) {
            accountsListBottomSheetFactory.create(origin, extra)
        }
    }

    override fun openCreateNewAccount() {
        tabRouter.openDialog(ACCOUNT_CARD_CREATE_NEW_ACCOUNT_TAG) {
            AccountKindDialog()
        }
    }

    override fun openDetails(accountModel: AccountModel) {
        // Unlike the dialog routes, details are pushed with forward, and the same tag is also
        // turned into the transitions.
        tabRouter.forward(ACCOUNT_CARD_DETAILS_TAG.toXTransitions()) {
            detailsFragmentFactory.create(accountModel)
        }
    }

    companion object {
        private const val ACCOUNT_CARD_ACCOUNTS_TAG = "ACCOUNT_CARD_ACCOUNTS"
        private const val ACCOUNT_CARD_CREATE_NEW_ACCOUNT_TAG = "ACCOUNT_CARD_CREATE_NEW_ACCOUNT"
        private const val ACCOUNT_CARD_DETAILS_TAG = "ACCOUNT_CARD_DETAILS"
    }
}
