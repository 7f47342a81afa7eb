/*
 * Analytics origin with id "instruments"; tab and symbol go into its extra map under watchlist and
 * norm_symbol, and only when they are non-null.
 */
package com.miralio.features.watchlist.api

import com.miralio.commons.analytics.api.Origin

class Instruments(
    val tab: String? = null,
    val symbol: String? = null
) : Origin(
    id = "instruments",
    extra = mutableMapOf<String, String>().apply {
        tab?.let {
            put("watchlist", it)
        }
        symbol?.let {
            put("norm_symbol", it)
        }
    }
)
