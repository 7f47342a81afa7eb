/*
 * Origin with the id instruments. The watchlist and norm_symbol attributes are added only when tab
 * and symbol are not null.
 */
package com.miralio.android.pa.analytics

import com.miralio.commons.analytics.api.Origin

class Instruments(
    val tab: String? = null,
    val symbol: String? = null,
) : Origin(
    "instruments",
    buildMap {
        tab?.let { put("watchlist", tab) }
        symbol?.let { put("norm_symbol", symbol) }
    }
)
