/*
 * Holds an integer deviation value with its min, max and step.
 */
package com.miralio.terminal.presentation.trade.order.params

internal data class DeviationState(
    val value: Int,
    val min: Int,
    val max: Int,
    val step: Int,
)
