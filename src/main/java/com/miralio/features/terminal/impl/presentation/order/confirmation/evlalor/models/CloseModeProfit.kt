/*
 * Holds a count and a profit total for one close mode; the defaults give an empty summary of zero
 * and 0.0.
 */
package com.miralio.features.terminal.impl.presentation.order.confirmation.evlalor.models

data class CloseModeProfit(
    val count: Int = 0,
    val value: Double = 0.0
)
