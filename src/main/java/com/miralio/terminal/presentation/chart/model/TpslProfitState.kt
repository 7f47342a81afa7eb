/*
 * Pairs a profit amount with its price level and currency.
 */
package com.miralio.terminal.presentation.chart.model

data class TpslProfitState(val profit: Double, val level: PriceLevelState, val currency: String)
