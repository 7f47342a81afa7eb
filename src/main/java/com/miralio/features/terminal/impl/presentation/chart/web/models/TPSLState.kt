package com.miralio.features.terminal.impl.presentation.chart.web.models

sealed class TPSLState {
    data class Value(
        val value: Double,
        val profit: Double,
        val currency: String,
        val isValid: Boolean,
    ) : TPSLState()

    data class New(val position: Position) : TPSLState() {
        enum class Position {
            Top,
            Bottom,
        }
    }
}
