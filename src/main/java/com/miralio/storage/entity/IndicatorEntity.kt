/*
 * Mutable record of an indicator's layer, symbol, profile, enabled flag and settings text.
 */
package com.miralio.storage.entity

data class IndicatorEntity(
    var id: String,
    var layer: String,
    var symbol: String,
    var profile: String,
    var enabled: Boolean,
    var settings: String
)
