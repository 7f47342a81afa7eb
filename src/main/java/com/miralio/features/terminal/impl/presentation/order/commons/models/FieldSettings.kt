/*
 * Bounds and step for a decimal input, plus a digits count.
 */
package com.miralio.features.terminal.impl.presentation.order.commons.models

data class FieldSettings(
    val digits: Int,
    val min: Double,
    val max: Double,
    val step: Double
)
