/*
 * Runs the first load of the accounts list through the view model.
 */
package com.miralio.features.accountlist.impl.presentation.viewmodel

internal class InitialLoadCoroutine(
    private val viewModel: AccountsListViewModel
) {
    suspend fun run() {
        // The selected account is stored first. The tab, accounts, orders and equity steps then
        // run after it has been set.
        viewModel.currentSelectedAccount = viewModel.getSelectedAccountUseCase.execute()
        val initialTab = viewModel.getInitialSelectedTab()
        // The tab is published to the tab flow before the accounts are updated for that tab.
        viewModel.getSelectedAccountTypeTabFlow().value = initialTab
        viewModel.updateAccountsForSelectedTab()
        viewModel.loadOrders()
        viewModel.loadEquity()
    }
}
