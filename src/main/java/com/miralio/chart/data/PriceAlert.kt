/*
 * Immutable price alert; data-class equality compares id, label, price and selected together.
 */
package com.miralio.chart.data

data class PriceAlert(
    val id: String,
    val label: String,
    val price: Float,
    val selected: Boolean
) {}
