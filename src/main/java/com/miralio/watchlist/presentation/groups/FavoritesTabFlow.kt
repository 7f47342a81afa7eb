package com.miralio.watchlist.presentation.groups

import com.miralio.terminal.connection.model.Instrument

/** Builds the favorites tab filter from the favorite symbols. */
internal fun InstrumentGroupsViewModel.favoritesTabFilter(favorites: List<String>): (List<Instrument>) -> List<Instrument> {
    // The favorites symbol filter is wrapped by categoryFilter, as in the open-now tab.
    return categoryFilter(inListFilter(favorites))
}
