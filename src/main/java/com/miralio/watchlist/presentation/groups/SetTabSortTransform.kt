/*
 * Sends every comparator from the chosen sort type to the receiving collector.
 */
package com.miralio.watchlist.presentation.groups

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun FlowCollector<Comparator<GroupInstrument?>>.emitSortComparator(sortType: InstrumentSortType) {
    val comparator = sortType.comparator
    // Suspends until the sort type's comparator flow completes.
    emitAll(comparator)
}
