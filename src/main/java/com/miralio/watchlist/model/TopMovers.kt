/*
 * Filter keeping instruments for the listed symbols, in list order.
 */
package com.miralio.watchlist.model

internal data class TopMovers(val list: List<String> = listOf()): InstrumentFilter(symbolListFilter(list))
