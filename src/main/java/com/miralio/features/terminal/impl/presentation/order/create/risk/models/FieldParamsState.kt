/*
 * Configures a numeric input with initial and default values, digits, min, max and step, an
 * optional mode selector, and a change callback that does nothing by default.
 */
package com.miralio.features.terminal.impl.presentation.order.create.risk.models

data class FieldParamsState(
    val initValue: Double?,
    val defaultValue: Double?,
    val digits: Int,
    val min: Double,
    val max: Double,
    val step: Double,
    val modeState: FieldModeState? = null,
    val valuesBarState: ValuesBarState,
    val onValueChange: (Double?) -> Unit = {}
)
