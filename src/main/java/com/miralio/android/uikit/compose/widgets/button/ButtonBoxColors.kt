/*
 * The colors ButtonBox chooses from: content for each state, background when enabled, border when
 * disabled, and the ripple.
 */
package com.miralio.android.uikit.compose.widgets.button

import androidx.compose.ui.graphics.Color

internal data class ButtonBoxColors(
    val defaultContent: Color,
    val disabledContent: Color,
    val defaultBackground: Color,
    val disabledBorder: Color,
    val ripple: Color,
)
