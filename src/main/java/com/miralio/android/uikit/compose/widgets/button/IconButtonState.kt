/*
 * Holds the colours, padding and icon size that one IconButton draws with.
 */
package com.miralio.android.uikit.compose.widgets.button

import androidx.compose.ui.unit.Dp

internal data class IconButtonState(
    val colors: ButtonBoxColors,
    val spec: Spec,
) {
    data class Spec(
        val padding: Dp,
        val iconSize: Dp
    )
}
