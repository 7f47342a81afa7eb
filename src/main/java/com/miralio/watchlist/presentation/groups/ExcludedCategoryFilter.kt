package com.miralio.watchlist.presentation.groups

import com.miralio.terminal.connection.model.Instrument

/** Wraps [function] so that instruments of excluded categories are dropped before it runs. */
internal fun InstrumentGroupsViewModel.excludedCategoryFilter(
    function: (List<Instrument>) -> List<Instrument>
): (List<Instrument>) -> List<Instrument> = { instruments ->
    function(instruments.filter {
        // Only instruments outside the excluded categories pass, and this filtering happens before
        // function sees the list.
        if (it.category !in categoryFilter.excluded) {
            return@filter true
        }
        return@filter false
    })
}
