/*
 * Turns an instruments group and a sort type into the instruments_sorted analytics event. The
 * companion's sortParams builds the attribute map before the superclass receives it.
 */
package com.miralio.android.pa.analytics

import com.miralio.commons.analytics.api.Event
import com.miralio.watchlist.presentation.groups.InstrumentSortType
import com.miralio.watchlist.presentation.groups.InstrumentsGroup
import java.util.LinkedHashMap
import java.util.Locale

class InstrumentsSorted(
    group: InstrumentsGroup,
    sortType: InstrumentSortType
) : Event(
    name = "instruments_sorted",
    attrs = sortParams(
        group = group,
        sortType = sortType
    )
) {
    companion object {

        private fun sortParams(
            group: InstrumentsGroup,
            sortType: InstrumentSortType
        ): LinkedHashMap<String, String> {
            // The insertion-ordered map keeps the keys in the order tab, by, direction.
            val params = linkedMapOf<String, String>()

            params["tab"] = group.name.lowercase(Locale.ROOT)
            params["by"] = sortType.name.lowercase(Locale.ROOT)

            // Only Ticker and DailyChange carry a direction; every other sort type gives null.
            val orderByAsc = when (sortType) {
                is InstrumentSortType.Ticker -> sortType.orderByAsc
                is InstrumentSortType.DailyChange -> sortType.orderByAsc
                else -> null
            }

            // On null no direction key is added, so the map holds only tab and by.
            if (orderByAsc != null) {
                params["direction"] = if (orderByAsc) "up" else "down"
            }

            return params
        }
    }
}
