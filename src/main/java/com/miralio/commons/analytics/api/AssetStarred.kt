/*
 * Event named asset_starred that carries the origin and the symbol lowercased with Locale.ROOT.
 */
package com.miralio.commons.analytics.api

import java.util.Locale

class AssetStarred(origin: String, symbol: String) : Event(
    "asset_starred",
    mapOf(
        "origin" to origin,
        "norm_symbol" to symbol.lowercase(Locale.ROOT)
    )
)
