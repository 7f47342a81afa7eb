package com.miralio.watchlist.presentation.groups

import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order

/** Builds the "open now" tab filter from the distinct, sorted symbols of the open orders. */
internal fun InstrumentGroupsViewModel.openNowFilter(orders: List<Order>): (List<Instrument>) -> List<Instrument> {
    // Several orders on one symbol collapse to one entry, and sorting makes the order independent
    // of how orders arrive.
    val openSymbols = orders.map { it.symbol }.distinct().sorted()
    return categoryFilter(inListFilter(openSymbols))
}
