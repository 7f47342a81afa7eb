/*
 * Reports whether the favorites tab currently resolves to no instruments. It watches the
 * watch-list settings. On the favorites tab it checks the configured favorites against the live
 * terminal connection. On any other tab it reports false. Upstream work runs on the IO dispatcher
 * with the logger's exception handler.
 */
package com.miralio.watchlist.presentation.instruments

import com.miralio.android.pa.api.repository.config.ConfigRepository
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.core.presentation.BaseViewModel
import com.miralio.features.watchlist.api.WatchListSettingsFlow
import com.miralio.terminal.connection.provider.TerminalConnection
import com.miralio.terminal.connection.provider.instrument.getInstrumentsAsync
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

class InstrumentsViewModel @Inject constructor(
    settingsFlow: WatchListSettingsFlow,
    dispatchers: CoroutineDispatchers,
    private val terminal: TerminalConnection,
    private val configRepository: ConfigRepository
) : BaseViewModel() {

    /**
     * The logger comes from BaseViewModel; flowOn below applies this context to all upstream
     * operators.
     */
    private val coroutineContext: CoroutineContext = dispatchers.io + logger.createExceptionHandler()

    /**
     * For example, settings on "favorites" with a favorites list yielding no instruments emits
     * true, and switching tabs then emits false.
     */
    val emptyFavoritesState: Flow<Boolean> = settingsFlow.watchListSettings
        .map {
            // Null settings count as not favorites.
            it?.tabName == "favorites"
        }
        .transformLatest { isFavorites ->
            emitAll(
                if (isFavorites) {
                    // Recomputes whenever either the connection or the favorites list emits.
                    combine(terminal.listenConnection(), configRepository.listenWatchList()) { connection, favorites ->
                        connection.instrumentProvider().getInstrumentsAsync(favorites).isEmpty()
                    }
                } else {
                    flowOf(false)
                }
            )
        }
        .distinctUntilChanged()
        .flowOn(coroutineContext)
}
