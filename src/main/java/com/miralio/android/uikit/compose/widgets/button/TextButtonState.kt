/*
 * Pairs a button's colors with its sizing and text-style spec.
 */
package com.miralio.android.uikit.compose.widgets.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

internal data class TextButtonState(
    val colors: ButtonBoxColors,
    val spec: Spec
) {

    /**
     * Though marked public, it is reachable only where the internal outer class is.
     */
    public data class Spec(
        val padding: PaddingValues,
        val minWidth: Dp,
        val iconSize: Dp,
        val textStyle: TextStyle
    )
}
