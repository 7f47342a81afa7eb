/*
 * Pairs a price with a flag saying whether it is valid.
 */
package com.miralio.terminal.presentation.chart.model

data class PriceLevelState(val price: Double, val valid: Boolean)
