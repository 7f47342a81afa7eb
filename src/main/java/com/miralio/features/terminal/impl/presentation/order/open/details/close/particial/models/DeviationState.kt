/*
 * Carries the current deviation together with its allowed minimum, maximum and step.
 */
package com.miralio.features.terminal.impl.presentation.order.open.details.close.particial.models

data class DeviationState(
        val deviation: Int,
        val min: Int,
        val max: Int,
        val step: Int,
)
