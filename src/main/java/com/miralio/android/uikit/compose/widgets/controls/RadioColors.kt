package com.miralio.android.uikit.compose.widgets.controls

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * The colours Radio draws with, taken from the theme in rememberRadioColors.
 */
@Immutable
internal data class RadioColors(
    val disabledOuter: Color,
    val disabledDot: Color,
    val selectedOuter: Color,
    val selectedDot: Color,
    val unselectedBorder: Color,
)
