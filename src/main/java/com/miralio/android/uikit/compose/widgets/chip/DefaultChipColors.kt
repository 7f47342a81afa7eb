/*
 * Holds fixed chip colors and hands each one to Compose through rememberUpdatedState, so callers
 * get State objects that carry the latest value after recomposition. The background and border
 * lookups choose between the default and active shade of a color pair.
 */
package com.miralio.android.uikit.compose.widgets.chip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

/**
 * If no icon color is given, it falls back to the text color; every other color starts as
 * Color.Unspecified.
 */
data class DefaultChipColors(
    val text: Color = Color.Unspecified,
    val icon: Color = text,
    val ripple: Color = Color.Unspecified,
    val borders: Stateful = Stateful.unspecified,
    val background: Stateful = Stateful.unspecified,
) : ChipColors {

    @Composable
    override fun backgroundColor(selected: Boolean): State<Color> =
        rememberUpdatedState(if (selected) background.active else background.default)

    /**
     * The border uses the active shade when the chip is selected or focused, and the default shade
     * only when both are false.
     */
    @Composable
    override fun borderColor(selected: Boolean, focused: Boolean): State<Color> =
        rememberUpdatedState(
            if (!selected && !focused) borders.default else borders.active
        )

    @Composable
    override fun iconColor(): State<Color> = rememberUpdatedState(icon)

    @Composable
    override fun rippleColor(): State<Color> = rememberUpdatedState(ripple)

    @Composable
    override fun textColor(): State<Color> = rememberUpdatedState(text)

    /**
     * If no active shade is given, it uses the default shade, so both states look the same.
     */
    data class Stateful(
        val default: Color = Color.Unspecified,
        val active: Color = default,
    ) {
        companion object {

            private val UNSPECIFIED = Stateful(
                Color.Unspecified,
                Color.Unspecified,
            )

            val unspecified: Stateful
                get() = UNSPECIFIED
        }
    }
}
