package com.miralio.features.terminal.api.domain.model

/**
 * How the terminal draws a symbol's prices. id is what the user config stores per symbol.
 */
enum class ChartType(val id: String) {
    CANDLE("candle"),
    BAR("bar"),
    LINE("line"),
}
