/*
 * Defines the ways instruments can be sorted, each with a key name and a flow of comparators.
 * Popularity and DailyChange build a new InstrumentByListComparator each time their list flow
 * emits, while Ticker emits one fixed InstrumentComparator.
 */
package com.miralio.watchlist.presentation.groups

import com.miralio.terminal.connection.model.Instrument
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

sealed class InstrumentSortType(
    val name: String,
    val comparator: Flow<Comparator<Instrument>>
) {
    class Popularity(listFlow: Flow<List<String>>) :
        InstrumentSortType(
            name = "popularity",
            comparator = listFlow.map {
                InstrumentByListComparator(it)
            }
        )

    class Ticker(val orderByAsc: Boolean = true) :
        InstrumentSortType(
            name = "ticker",
            comparator = flowOf(InstrumentComparator(orderByAsc))
        )

    /**
     * The direction flag is passed to the list comparator, and the name stays "change" for both
     * directions.
     */
    class DailyChange(listFlow: Flow<List<String>>, val orderByAsc: Boolean = true) :
        InstrumentSortType(
            name = "change",
            comparator = listFlow.map { InstrumentByListComparator(it, orderByAsc) }
        )
}
