package com.miralio.android.uikit.compose.widgets.divider

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The thicknesses of the view DividerStyle.Thickness, in Dp.
 */
enum class DividerThickness(val dp: Dp) {
    Default(1.dp),
    Heavy(8.dp),
}
