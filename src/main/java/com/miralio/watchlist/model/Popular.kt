/*
 * Filter for popular instruments. It keeps the listed symbols in list order, then drops those that
 * isTradableNow rejects.
 */
package com.miralio.watchlist.model

import com.miralio.terminal.connection.model.Instrument

internal data class Popular(val list: List<String> = listOf(),
                            val isTradableNow: (Instrument) -> Boolean
): InstrumentFilter(
    filter = object : (List<Instrument>) -> List<Instrument> {
        /**
         * Built once when the filter object is created, so later calls reuse the same symbol list.
         */
        val inListFilter = symbolListFilter(list)

        override fun invoke(src: List<Instrument>): List<Instrument> =
            inListFilter(src).filter(isTradableNow)
    })
