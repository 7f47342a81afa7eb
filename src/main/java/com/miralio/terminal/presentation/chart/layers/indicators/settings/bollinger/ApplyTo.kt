/*
 * A selectable price source pairing a stored id with its display caption.
 */
package com.miralio.terminal.presentation.chart.layers.indicators.settings.bollinger

data class ApplyTo(val id: String, val caption: String) {
    override fun toString() = caption
}
