/*
 * Pairs a mode with its own value, the base value, and validity.
 */
package com.miralio.features.terminal.impl.presentation.order.create.risk.viewmodels.factories.models

data class ModeValueState(
    val mode: FieldMode,
    val modeValue: Double?,
    val baseValue: Double?,
    val isValid: Boolean,
)
