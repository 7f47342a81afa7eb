/*
 * Listens to the market repository's equity flow and hands each value to the view model for the
 * selected account.
 */
package com.miralio.features.accountlist.impl.presentation.viewmodel

import kotlinx.coroutines.flow.collectLatest

internal class EquityUpdateCoroutine(
    private val viewModel: AccountsListViewModel
) {
    suspend fun run() {
        // run does not return while the flow keeps emitting.
        viewModel.accountsListMarketRepository.getEquity().collectLatest { equity ->
            viewModel.updateEquityForSelectedAccount(equity)
        }
    }
}
