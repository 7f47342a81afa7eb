/*
 * Builds an InstrumentFilter from its symbol list using symbolListFilter.
 */
package com.miralio.watchlist.model

internal data class WatchList(val list: List<String> = emptyList()): InstrumentFilter(symbolListFilter(list))
