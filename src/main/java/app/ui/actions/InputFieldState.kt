/*
 * Describes one numeric input field: its current, minimum, maximum and default values, step size,
 * digit count, labels, validity, mode choices and whether null is accepted.
 */
package app.ui.actions

import app.theme5.Labeled
import ui.checkable.CardData

/**
 * Only isEnabled (true) and badge (null) have defaults; every other field, including the nullable
 * ones, must be passed.
 */
data class InputFieldState(
    val initValue: Double?,
    val minValue: Double,
    val maxValue: Double,
    val defaultValue: Double,
    val step: Double,
    val digits: Int,
    val label: Labeled?,
    val caption: Labeled?,
    val isValid: Boolean,
    val isEnabled: Boolean = true,
    val badge: Labeled? = null,
    val mode: Labeled?,
    val modes: CardData,
    val placeholder: Labeled,
    val isNullValueAllowed: Boolean,
)
