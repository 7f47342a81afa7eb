package com.miralio.android.uikit.compose.widgets.chip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

/**
 * Represents the colors used by a chip in different states.
 */
@Stable
public interface ChipColors {

    /**
     * Represents the background color for this chip, depending on [enabled]
     *
     * @param enabled whether the chip is enabled
     */
    @Composable
    public fun backgroundColor(enabled: Boolean): State<Color>

    /**
     * Represents the border color for this chip, depending on [enabled] and [selected]
     *
     * @param enabled whether the chip is enabled
     * @param selected whether the chip is selected
     */
    @Composable
    public fun borderColor(enabled: Boolean, selected: Boolean): State<Color>

    /**
     * Represents color of the text
     */
    @Composable
    public fun textColor(): State<Color>

    /**
     * Represents color of the icon
     */
    @Composable
    public fun iconColor(): State<Color>

    /**
     * Ripple color of the background when it is pressed
     */
    @Composable
    public fun rippleColor(): State<Color>

    /**
     * Left empty so extension functions and properties can be declared on ChipColors.Companion and
     * called as ChipColors.name; without it such extensions cannot be declared.
     */
    public companion object
}
