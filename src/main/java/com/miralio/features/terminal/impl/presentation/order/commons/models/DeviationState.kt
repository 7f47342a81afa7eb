/*
 * Holds an integer deviation value with its allowed range and step.
 */
package com.miralio.features.terminal.impl.presentation.order.commons.models

data class DeviationState(
    val value: Int,
    val min: Int,
    val max: Int,
    val step: Int
)
