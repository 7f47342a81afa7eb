/*
 * Id-caption pair whose toString yields the caption for display.
 */
package com.miralio.features.terminal.impl.presentation.chart.layers.settings.models

data class ApplyTo(val id: String, val caption: String) {
    override fun toString() = caption
}
