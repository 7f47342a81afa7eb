/*
 * Analytics event for a starred asset, with its symbol lowercased locale-independently.
 */
package com.miralio.core.analytics

import java.util.Locale

class AssetStarred(origin: String, symbol: String) : Event(
    "asset_starred", mapOf("origin" to origin, "norm_symbol" to symbol.lowercase(Locale.ROOT))
)
