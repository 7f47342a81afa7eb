/*
 * Groups one outcome as a profit amount, its percent and its point count.
 */
package com.miralio.terminal.presentation.trade.order

data class ProfitModel(
    val profit: Double,
    val percent: Double,
    val points: Double,
)
