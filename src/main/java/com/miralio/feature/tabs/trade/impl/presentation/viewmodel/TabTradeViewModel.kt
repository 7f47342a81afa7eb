/*
 * Backs the trade tab with a flag telling whether the favorites watch list resolves to no
 * instruments. Account selection events and the selected account are passed straight through from
 * the bus and the terminal. The flag only watches the connection and the saved symbols while the
 * selected watch-list tab is favorites.
 */
package com.miralio.feature.tabs.trade.impl.presentation.viewmodel

import com.miralio.android.pa.api.repository.config.ConfigRepository
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.core.presentation.BaseViewModel
import com.miralio.features.accountlist.api.AccountsListFlowBus
import com.miralio.features.watchlist.api.WatchListSettingsFlow
import com.miralio.terminal.connection.provider.TerminalConnection
import com.miralio.terminal.connection.provider.instrument.getInstrumentsAsync
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class TabTradeViewModel @Inject constructor(
    settingsFlow: WatchListSettingsFlow,
    dispatchers: CoroutineDispatchers,
    private val terminal: TerminalConnection,
    private val accountsListFlowBus: AccountsListFlowBus,
    private val configRepository: ConfigRepository,
) : BaseViewModel() {

    /**
     * Applied through flowOn, so upstream instrument lookups run on the IO dispatcher and their
     * exceptions reach the logger's handler.
     */
    private val coroutineContext: CoroutineContext = dispatchers.io + logger.createExceptionHandler()

    /**
     * A null settings value counts as not favorites, and other tabs emit false. flatMapLatest
     * cancels the inner combine when the tab changes. distinctUntilChanged drops repeated values.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val emptyFavoritesState: Flow<Boolean> = settingsFlow
        .watchListSettings
        .map { it?.tabName == "favorites" }
        .flatMapLatest { isFavoritesSelected ->
            if (isFavoritesSelected) {
                // Recomputes on every new connection or symbol list, giving true when no symbol
                // resolves to an instrument.
                combine(
                    terminal.listenConnection(),
                    configRepository.listenWatchList(),
                ) { connection, symbols ->
                    connection.instrumentProvider()
                        .getInstrumentsAsync(symbols)
                        .isEmpty()
                }
            } else flowOf(false)
        }
        .distinctUntilChanged()
        .flowOn(coroutineContext)

    fun listenAccountSelectionResult() = accountsListFlowBus.event

    fun getSelectedAccount(): AccountModel? = terminal.getSelectedAccount()
}
