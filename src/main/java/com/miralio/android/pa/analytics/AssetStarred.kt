/*
 * Star event carrying origin unchanged and the symbol lowercased as norm_symbol.
 */
package com.miralio.android.pa.analytics

class AssetStarred(origin: String, symbol: String) : Event(
    "asset_starred", mapOf("origin" to origin, "norm_symbol" to symbol.lowercase())
)
