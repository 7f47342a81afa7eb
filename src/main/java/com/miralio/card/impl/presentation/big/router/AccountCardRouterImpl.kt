/*
 * Turns account-card actions into navigation. Details, the archived-accounts list and account
 * creation go through the tab-scoped Router, and each of these calls gives the router a string key
 * plus a lambda that builds the fragment. Deposit, withdraw, history and transfer are handed
 * straight to PaymentOperationsNavigator with the caller's Activity and account. No state is kept
 * between calls.
 */
package com.miralio.card.impl.presentation.big.router

import android.app.Activity
import com.miralio.account.details.api.AccountDetailsFragmentFactory
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.card.impl.presentation.big.AccountCard
import com.miralio.commons.analytics.api.Origin
import com.miralio.createnew.api.CreateNewAccountFragmentFactory
import com.miralio.features.accountlist.api.AccountsListBottomSheetFactory
import com.miralio.features.accountlist.api.EnterOptions
import com.miralio.features.payment.api.PaymentOperationsNavigator
import com.miralio.navigation.api.Router
import com.miralio.navigation.api.toXTransitions
import com.miralio.tabs.api.di.TabRouterQualifier
import javax.inject.Inject

internal class AccountCardRouterImpl @Inject constructor(
    @TabRouterQualifier private val tabRouter: Router,
    private val detailsFragmentFactory: AccountDetailsFragmentFactory,
    private val accountsListBottomSheetFactory: AccountsListBottomSheetFactory,
    private val paymentOperationsNavigator: PaymentOperationsNavigator,
    private val createNewAccountFragmentFactory: CreateNewAccountFragmentFactory,
) : AccountCardRouter {

    override fun openDetails(accountModel: AccountModel) {
        // Details is pushed as a forward transition with transitions derived from
        // DETAILS_SCREEN_TAG, not shown as a dialog like the other two router calls.
        tabRouter.forward(
            DETAILS_SCREEN_TAG.toXTransitions(),
        ) {
            // The fragment is built inside the lambda, so the details screen gets the same
            // accountModel passed to openDetails.
            detailsFragmentFactory.create(accountModel)
        }
    }

    override fun openAccountsWithUnarchiveTab(origin: Origin) {
        // Forcing the ARCHIVED tab makes the accounts bottom sheet open on archived accounts,
        // where unarchiving happens, rather than on a default tab.
        val enterOption = EnterOptions.Builder()
            .openTabForcefully(EnterOptions.OpenTabForcefully.ARCHIVED)
            .build()
        tabRouter.openDialog(
            key = ACCOUNTS_WITH_UNARCHIVE_TAB_DIALOG_TAG,
        ) {
            // Origin is passed through unchanged, so the caller decides which analytics origin the
            // list reports.
            accountsListBottomSheetFactory.create(
                origin = origin,
                enterOptions = enterOption
            )
        }
    }
    override fun openCreateNewAccount() {
        tabRouter.openDialog(
            key = CREATE_NEW_ACCOUNT_DIALOG_TAG,
        ) {
            // This uses createAccountKind() from the factory, so the dialog starts at the
            // account-kind step.
            createNewAccountFragmentFactory.createAccountKind()
        }
    }

    override fun openDeposit(activity: Activity, accountModel: AccountModel) {
        // This is the only payment operation that sends an analytics origin, ANALYTICS_ORIGIN.
        // Withdraw, history and transfer pass only the activity and account.
        paymentOperationsNavigator.openDeposit(
            activity,
            accountModel,
            ANALYTICS_ORIGIN
        )
    }

    override fun openWithdraw(activity: Activity, accountModel: AccountModel) {
        paymentOperationsNavigator.openWithdraw(
            activity,
            accountModel
        )
    }

    override fun openHistory(activity: Activity, accountModel: AccountModel) {
        paymentOperationsNavigator.openHistory(
            activity,
            accountModel
        )
    }

    override fun openTransfer(activity: Activity, accountModel: AccountModel) {
        paymentOperationsNavigator.openTransfer(
            activity,
            accountModel
        )
    }

    private companion object {
        /**
         * Each key has the ACCOUNT_CARD_ prefix and a different suffix, so the three routes opened
         * here never share a key.
         */
        const val DETAILS_SCREEN_TAG = "ACCOUNT_CARD_DETAILS"
        const val ACCOUNTS_WITH_UNARCHIVE_TAB_DIALOG_TAG = "ACCOUNT_CARD_ACCOUNTS"
        const val CREATE_NEW_ACCOUNT_DIALOG_TAG = "ACCOUNT_CARD_CREATE_NEW_ACCOUNT"
        /**
         * This is a plain val, not a const, because it holds the AccountCard object rather than a
         * primitive or string.
         */
        val ANALYTICS_ORIGIN = AccountCard
    }
}
