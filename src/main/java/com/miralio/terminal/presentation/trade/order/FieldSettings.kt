/*
 * Bundles a digit count, min and max limits, and step size for a numeric value.
 */
package com.miralio.terminal.presentation.trade.order

data class FieldSettings(
    val digits: Int,
    val min: Double,
    val max: Double,
    val step: Double
)
