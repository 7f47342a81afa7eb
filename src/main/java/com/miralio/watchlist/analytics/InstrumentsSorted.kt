/*
 * Analytics event sent when the user sorts instruments in a group tab. It carries the tab, the
 * sort type and, for some sort types, a direction.
 */
package com.miralio.watchlist.analytics

import com.miralio.commons.analytics.api.Event
import com.miralio.watchlist.presentation.groups.InstrumentSortType
import com.miralio.watchlist.presentation.groups.InstrumentsGroup

class InstrumentsSorted(group: InstrumentsGroup, sortType: InstrumentSortType): Event(
        name = "instruments_sorted",
        attrs = attrsOf(group, sortType)
) {
    companion object {
        /**
         * Both names are lowercased. Only Ticker and DailyChange have a direction; for other sort
         * types the when yields null and the direction attribute is left out.
         */
        private fun attrsOf(group: InstrumentsGroup, sortType: InstrumentSortType): Map<String, String> {
            return buildMap {
                put("tab", group.name.lowercase())
                put("by", sortType.name.lowercase())
                when (sortType) {
                    is InstrumentSortType.Ticker -> sortType.orderByAsc
                    is InstrumentSortType.DailyChange -> sortType.orderByAsc
                    else -> null
                }?.let {
                    // Example: Ticker with orderByAsc = true gives direction "up", and false gives
                    // "down".
                    put("direction", if (it) "up" else "down")
                }
            }
        }
    }
}
