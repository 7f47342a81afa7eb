/*
 * Bundles the flows that shape one watchlist tab: a function that filters the instrument list, an
 * optional sort comparator and a query StateFlow, all keyed by tab name.
 */
package com.miralio.features.watchlist.api

import com.miralio.terminal.connection.model.Instrument
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf

data class WatchListSettings(
    val filterFlow: Flow<(List<Instrument>) -> List<Instrument>>,
    val sortFlow: Flow<Comparator<Instrument>?> = flowOf(null),
    val queryFlow: StateFlow<String>,
    val tabName: String
) {
    companion object {
        const val TAB_NAME_FAVORITES = "favorites"
        const val TAB_NAME_TOP_MOVERS = "top movers"
        const val TAB_NAME_ALL = "all"
        const val TAB_NAME_OPEN_NOW = "open now"
        const val TAB_NAME_POPULAR = "popular"
    }
}
