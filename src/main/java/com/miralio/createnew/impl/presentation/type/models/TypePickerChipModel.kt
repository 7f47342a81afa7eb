/*
 * Describes how a type picker chip is drawn, with the label, background and icon settings kept in
 * separate groups.
 */
package com.miralio.createnew.impl.presentation.type.models

import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import com.miralio.android.uikit.widgets.chip.ChipIcon
import com.miralio.android.uikit.widgets.chip.ChipSize
import com.miralio.android.uikit.widgets.chip.ChipStyle

internal data class TypePickerChipModel(
    val text: Text,
    val background: Background,
    val icon: Icon
) {

    /**
     * color is a theme attribute, not a color value, so it has to be resolved against a theme
     * before use.
     */
    data class Text(
        @StringRes val resId: Int,
        @AttrRes val color: Int
    )

    data class Icon(
        val icon: ChipIcon,
        @AttrRes val color: Int
    )

    /**
     * The background colour is also a theme attribute, applied together with the chip's style and
     * size.
     */
    data class Background(
        val style: ChipStyle,
        val size: ChipSize,
        @AttrRes val color: Int
    )
}
