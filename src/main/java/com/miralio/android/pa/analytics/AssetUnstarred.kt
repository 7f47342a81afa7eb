/*
 * Mirrors AssetStarred under "asset_unstarred": origin unchanged, symbol lowercased as
 * norm_symbol.
 */
package com.miralio.android.pa.analytics

class AssetUnstarred(origin: String, symbol: String) : Event(
    "asset_unstarred", mapOf("origin" to origin, "norm_symbol" to symbol.lowercase())
)
