package com.miralio.watchlist.presentation.groups

import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.utils.clearIndex

/** Picks, in the order of [symbols], the first instrument matching each symbol, ignoring symbol indexes. */
internal fun symbolListMatcher(symbols: List<String>): (List<Instrument>) -> List<Instrument> = { src ->
    symbols.mapNotNull { symbol ->
        src.firstOrNull { it.symbol.clearIndex() == symbol.clearIndex() }
    }
}
