package com.miralio.android.uikit.compose.widgets.divider

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Default draws the light divider colour, Major the default one, as the view DividerStyle does.
 */
enum class DividerStyle(val color: @Composable () -> Color) {
    Default(dividerLightColor),
    Major(dividerDefaultColor),
}
