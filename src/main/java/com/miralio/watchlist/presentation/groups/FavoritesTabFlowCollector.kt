/*
 * Turns each favorites list into a fresh instrument filter.
 */
package com.miralio.watchlist.presentation.groups

import com.miralio.terminal.connection.model.Instrument

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun InstrumentGroupsViewModel.favoritesTabFlow(favorites: Flow<List<String>>): Flow<(List<Instrument>) -> List<Instrument>> {
    // Each emission rebuilds the filter, so it always reflects the latest favorites.
    return favorites.map { list ->
        favoritesTabFilter(list)
    }
}
