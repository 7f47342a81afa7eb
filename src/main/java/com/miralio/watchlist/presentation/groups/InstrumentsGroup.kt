/*
 * Describes the watchlist tabs. Each group pairs a key name with a flow of optional list filters,
 * and All and Category also carry a sort-type flow and the sort types to choose from. Favorites is
 * the only group with editing on, and the other fixed groups keep a null sort flow and an empty
 * option list.
 */
package com.miralio.watchlist.presentation.groups

import com.miralio.terminal.connection.model.Instrument
import kotlinx.coroutines.flow.Flow

sealed class InstrumentsGroup(
    val name: String,
    val filter: Flow<((List<Instrument>) -> List<Instrument>)?>,
    val sortType: Flow<InstrumentSortType>? = null,
    val sortTypes: List<InstrumentSortType> = listOf(),
    val editEnabled: Boolean = false
) {

    /**
     * Popular and TopMovers take flows of non-null filters, unlike the other groups, whose filter
     * may be null.
     */
    class Popular(filterFlow: Flow<(List<Instrument>) -> List<Instrument>>) :
        InstrumentsGroup("popular", filterFlow)

    class Favorites(filterFlow: Flow<((List<Instrument>) -> List<Instrument>)?>) :
        InstrumentsGroup("favorites", filterFlow, editEnabled = true)

    class OpenNow(filterFlow: Flow<((List<Instrument>) -> List<Instrument>)?>) :
        InstrumentsGroup("open now", filterFlow)

    class TopMovers(filterFlow: Flow<(List<Instrument>) -> List<Instrument>>) :
        InstrumentsGroup("top movers", filterFlow)

    class All(
        filterFlow: Flow<((List<Instrument>) -> List<Instrument>)?>,
        sortFlow: Flow<InstrumentSortType>,
        sortTypes: List<InstrumentSortType>
    ) : InstrumentsGroup("all", filterFlow, sortFlow, sortTypes)

    /**
     * The name is a free key, and getTitle only gives a localized label when it matches a Category
     * id.
     */
    class Category(
        name: String,
        filterFlow: Flow<((List<Instrument>) -> List<Instrument>)?>,
        sortFlow: Flow<InstrumentSortType>,
        sortTypes: List<InstrumentSortType>
    ) : InstrumentsGroup(name, filterFlow, sortFlow, sortTypes)
}
