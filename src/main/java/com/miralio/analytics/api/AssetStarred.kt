package com.miralio.analytics.api

/**
 * Analytics event sent when an asset is starred
 */
class AssetStarred(origin: String, symbol: String): Event(
    "asset_starred",
    mapOf(
        "origin" to origin,
        "norm_symbol" to symbol.lowercase()
    )
)
