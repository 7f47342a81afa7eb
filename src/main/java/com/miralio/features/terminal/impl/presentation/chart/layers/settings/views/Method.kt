/*
 * Pairs an id with a caption, and toString returns only the caption for display.
 */
package com.miralio.features.terminal.impl.presentation.chart.layers.settings.views

data class Method(val id: String, val caption: String) {

  override fun toString(): String = caption
}
