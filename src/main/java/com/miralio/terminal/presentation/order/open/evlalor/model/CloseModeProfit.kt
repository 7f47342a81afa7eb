/*
 * Order count and profit value for a close mode, both defaulting to zero.
 */
package com.miralio.terminal.presentation.order.open.evlalor.model

data class CloseModeProfit(
    val count: Int = 0,
    val value: Double = 0.0,
)
