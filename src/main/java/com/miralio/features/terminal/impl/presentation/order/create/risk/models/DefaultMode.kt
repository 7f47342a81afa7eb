/*
 * Pairs a mode identifier string with a numeric value that may be null.
 */
package com.miralio.features.terminal.impl.presentation.order.create.risk.models

data class DefaultMode(
    val modeId: String,
    val value: Double?
)
