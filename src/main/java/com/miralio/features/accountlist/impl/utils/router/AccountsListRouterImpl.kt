/*
 * Performs accounts list navigation for one bottom sheet instance. Dialogs are shown in the
 * sheet's child fragment manager, and closing with a result goes through a Router obtained from
 * RouterProvider. AccountsListRouterProxy builds a new instance each time the sheet resumes.
 */
package com.miralio.features.accountlist.impl.utils.router

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.createnew.api.CreateNewAccountFragmentFactory
import com.miralio.features.accountlist.impl.presentation.view.AccountsListBottomSheet
import com.miralio.features.entry.api.EntryFragmentFactory
import com.miralio.navigation.api.Router
import com.miralio.navigation.api.result.NavigationResult
import com.miralio.navigation.api.result.ResultKey

internal class AccountsListRouterImpl(
    private val accountsListBottomSheet: AccountsListBottomSheet,
    private val routerProvider: RouterProvider,
    private val createNewAccountFragmentFactory: CreateNewAccountFragmentFactory,
    private val entryFragmentFactory: EntryFragmentFactory
) : AccountsListRouter {

    /**
     * This is a getter, so every access asks RouterProvider for a new navigation factory and
     * Router instead of keeping one.
     */
    private val router: Router
        get() = routerProvider.provide().createRouter()

    override fun closeBottomSheet() {
        accountsListBottomSheet.dismiss()
    }

    override fun showSelectAccountKindDialog() {
        createNewAccountFragmentFactory
            .createAccountKind()
            .show(accountsListBottomSheet.childFragmentManager, null)
    }

    @Throws(NoSuchMethodException::class)
    override fun showUseMiralioTrader() {
        entryFragmentFactory
            .createUseMiralioTraderDialog()
            .show(accountsListBottomSheet.childFragmentManager, null)
    }

    override fun exitWithResult(resultKey: ResultKey, account: AccountModel) {
        router.closeDialogWithResult(resultKey, NavigationResult(account))
    }
}
