/*
 * Turns each open-orders update into a new instrument filter built by openNowFilter.
 */
package com.miralio.watchlist.presentation.groups

import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun InstrumentGroupsViewModel.openNowFlow(openOrders: Flow<List<Order>>): Flow<(List<Instrument>) -> List<Instrument>> {
    // Each filter is built only from the current order list; no earlier list is kept.
    return openOrders.map { orders ->
        openNowFilter(orders)
    }
}
