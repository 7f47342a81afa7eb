/*
 * Immutable settings for a numeric input field: its start value, allowed range, step, digit count,
 * texts, validity and whether an empty value is accepted.
 */
package calculator

import com.miralio.android.pa.R

import app.theme5.Labeled
import app.theme5.ResourceText

/**
 * With no explicit defaultValue, it takes minValue, which is -1E9 unless given; initValue left
 * null starts the field without a value.
 */
data class InputFieldState(
        val initValue: Double? = null,
        val minValue: Double = -1E9,
        val maxValue: Double = 1E9,
        val defaultValue: Double = minValue,
        val step: Double,
        val digits: Int,
        val label: Labeled?,
        val caption: Labeled? = null,
        val isValid: Boolean = true,
        val badge: Labeled? = null,
        val placeholder: Labeled = ResourceText(R.string.calculator_view_hint_not_set),
        val isNullValueAllowed: Boolean = true
)
