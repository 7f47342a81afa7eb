package com.miralio.android.uikit.compose.widgets.controls

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * The colours a checkbox draws its box, border and mark with.
 */
@Immutable
internal data class CheckboxColors(
    val checkedBoxColor: Color,
    val uncheckedBoxColor: Color,
    val borderColor: Color,
    val checkmarkColor: Color,
    val disabledCheckmarkColor: Color,
)
