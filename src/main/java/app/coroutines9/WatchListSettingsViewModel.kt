/*
 * Holds the watchlist settings screen's dependencies and shared state: the navigator used to go
 * back, the config repository the list is saved to, and a flow of the selected value. Building the
 * view model logs a screen view once. filterAndGroupItems waits for the terminal, fetches all
 * instruments, drops those in categories excluded by categoryFilter, and keys the rest by symbol
 * key.
 */
package app.coroutines9

import analytics4.EventSink
import app.base3.LifecycleDisposables
import com.miralio.android.pa.api.repository.config.ConfigRepository
import app.connection.AppConnectionManager
import app.connection.StateTag
import com.miralio.core.utils.coroutines.EventFlow
import app.flow13.CoroutineDispatchers
import app.handler.ViewModelErrorHandler
import com.miralio.terminal.connection.model.Instrument
import app.market3.CryptoTradingCheck
import app.market3.toSymbolKey
import app.tracking.logScreen
import app.watchlist2.WatchlistNavigator
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * View model for watchlist drag-and-drop settings.
 */
class WatchListSettingsViewModel(
    navigator: WatchlistNavigator,
    categoryFilter: CryptoTradingCheck,
    terminal: StateTag,
    configRepository: ConfigRepository,
    coroutineDispatchers: CoroutineDispatchers,
    appAnalytics: EventSink,
) : LifecycleDisposables() {
    val navigator: WatchlistNavigator
    val categoryFilter: CryptoTradingCheck
    val terminal: StateTag
    val configRepository: ConfigRepository
    val coroutineDispatchers: CoroutineDispatchers

    init {
        this.navigator = navigator
        this.categoryFilter = categoryFilter
        this.terminal = terminal
        this.configRepository = configRepository
        this.coroutineDispatchers = coroutineDispatchers
    }

    val selectedFlow: MutableStateFlow<Any?> = MutableStateFlow(null)
    val flowAdapter = EventFlow<Any>()

    init {
        appAnalytics.logScreen("favorites_settings")
    }

    /**
     * Declared after the init blocks, so it is built once the fields above are set; coroutines
     * that save the list are launched with it.
     */
    val exceptionHandler = ViewModelErrorHandler(this)

    companion object {
        /**
         * Loads instruments, drops those in filtered categories and keys them by symbol.
         */
        suspend fun filterAndGroupItems(
            viewModel: WatchListSettingsViewModel
        ): Map<String, Instrument> {
            // terminal is cast to AppConnectionManager, so any other StateTag implementation
            // throws ClassCastException here.
            val items = (viewModel.terminal as AppConnectionManager).awaitTerminal().instrumentRepository().getAll()

            return items.filterNot {
                viewModel.categoryFilter.excludedCategories().contains(it.category)
            }.associateBy {
                // associateBy keeps the last instrument when two share a symbol key, so the map
                // can hold fewer entries than the filtered list.
                it.symbol.toSymbolKey()
            }
        }
    }
}
