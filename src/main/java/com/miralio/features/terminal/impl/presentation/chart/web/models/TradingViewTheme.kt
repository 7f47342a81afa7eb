package com.miralio.features.terminal.impl.presentation.chart.web.models

enum class TradingViewTheme(val id: String) {
    Light("light"),
    Dark("dark"),
}
