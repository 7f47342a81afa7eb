/*
 * Decides whether the trade tab should show an empty-favorites state, and exposes the terminal's
 * selected account and the accounts list bus events. The tab setting picks the branch: favorites
 * follows the terminal connection and the configured watch list, while other tabs give a constant
 * false. Repeated values are dropped, and upstream work runs on the I/O context.
 */
package com.miralio.android.pa.presentation.instruments

import com.miralio.android.pa.api.repository.config.ConfigRepository
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.pa.terminal.di.Terminal
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.utils.CoroutineDispatchers
import com.miralio.features.accountlist.api.AccountsListFlowBus
import com.miralio.terminal.connection.provider.instrument.getInstrumentsAsync
import com.miralio.features.watchlist.api.WatchListSettingsFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class TabTradeViewModel @Inject constructor(
    settingsFlow: WatchListSettingsFlow,
    dispatchers: CoroutineDispatchers,
    private val terminal: Terminal,
    private val accountsListFlowBus: AccountsListFlowBus,
    private val configRepository: ConfigRepository,
) : BaseViewModel() {

    /**
     * Joins the io dispatcher with the logger's exception handler, and applies both to the state
     * flow below through flowOn.
     */
    private val coroutineContext = dispatchers.io + logger.createExceptionHandler()

    val emptyFavoritesState: Flow<Boolean> = settingsFlow.listener()
        .map { it?.tabName == "favorites" }
        .flatMapLatest {
            when (it) {
                // flatMapLatest cancels this combine when the tab changes. While it runs, each new
                // connection or watch list resolves the instruments again, and an empty result
                // gives true.
                true -> combine(
                    terminal.listenConnection(),
                    configRepository.listenWatchList()
                ) { terminalComponent, instruments ->
                    terminalComponent.instrumentProvider().getInstrumentsAsync(instruments).isEmpty()
                }
                else -> flowOf(false)
            }
        }
        .distinctUntilChanged()
        .flowOn(context = coroutineContext)

    fun getSelectedAccount(): AccountModel? = terminal.selectedAccount

    fun listenAccountSelectionResult(): Flow<AccountsListFlowBus.NavigationResult> =
        accountsListFlowBus.event

}
