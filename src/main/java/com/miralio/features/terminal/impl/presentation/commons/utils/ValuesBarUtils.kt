/*
 * Connects an InputView to an optional keyboard values bar driven by a ProgressiveValueProcessor
 * over min to max with the given step and value rate.
 */
package com.miralio.features.terminal.impl.presentation.commons.utils

import com.miralio.core.widget.InputView
import com.miralio.features.terminal.impl.presentation.commons.views.utils.valueprocessor.ProgressiveValueProcessor
import com.miralio.features.terminal.impl.presentation.commons.views.widgets.KeyboardValuesBar
import java.util.Locale

fun InputView.initProgressiveValuesBar(
        keyboardValuesBar: KeyboardValuesBar?,
        step: Double,
        decimalPlaces: Int,
        min: Double,
        max: Double,
        valueRate: Double
) {
    // A null bar makes the whole call a no-op.
    val valuesBar = keyboardValuesBar ?: return
    val valueOutStep = ProgressiveValueProcessor(min, max, step)
    valueOutStep.valueRate = valueRate
    // Locale.ROOT keeps the decimal separator a dot, so two decimal places turn 1.5 into "1.50".
    val onDisplayValue = { value: Double -> "%.${decimalPlaces}f".format(Locale.ROOT, value) }
    // The callback seeds the processor with the current value, or with the default when there is
    // none, and skips seeding when both are null.
    valuesBar.attach(this, valueOutStep, onDisplayValue) {
        (value ?: defaultValue)?.let {
            valueOutStep.setInitValue(it)
        }
    }
}
