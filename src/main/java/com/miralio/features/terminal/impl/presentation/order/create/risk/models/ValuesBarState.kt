/*
 * Holds a value bar's range, step size, digit count and value rate.
 */
package com.miralio.features.terminal.impl.presentation.order.create.risk.models

data class ValuesBarState(
    val digits: Int,
    val min: Double,
    val max: Double,
    val step: Double,
    val valueRate: Double
)
