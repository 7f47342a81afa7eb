/*
 * Unstar counterpart event, normalizing the symbol the same way with Locale.ROOT.
 */
package com.miralio.core.analytics

import java.util.Locale

class AssetUnstarred(origin: String, symbol: String) : Event(
    "asset_unstarred", mapOf("origin" to origin, "norm_symbol" to symbol.lowercase(Locale.ROOT))
)
