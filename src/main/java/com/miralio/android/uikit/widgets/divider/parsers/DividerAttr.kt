/*
 * Turns the divider's styled int attributes into typed color, orientation and thickness choices.
 */
package com.miralio.android.uikit.widgets.divider.parsers

import android.content.res.TypedArray
import com.miralio.android.uikit.R
import com.miralio.android.uikit.widgets.divider.DividerOrientation
import com.miralio.android.uikit.widgets.divider.DividerStyle

internal class DividerAttr(private val attributes: TypedArray) {

    /**
     * Each getter reads the TypedArray again, so it must run before the array is recycled. A value
     * of 1 picks the non-default choice. Any other value, or a missing attribute (read as 0),
     * falls back to the default: 1 gives Major, 2 gives Default.
     */
    val color: DividerStyle.Color
        get() = when (attributes.getInt(R.styleable.DividerView_uiKitDividerColor, 0)) {
            1 -> DividerStyle.Color.Major
            else -> DividerStyle.Color.Default
        }

    val orientation: DividerOrientation
        get() = when (attributes.getInt(R.styleable.DividerView_uiKitDividerOrientation, 0)) {
            1 -> DividerOrientation.Vertical
            else -> DividerOrientation.Horizontal
        }

    val thickness: DividerStyle.Thickness
        get() = when (attributes.getInt(R.styleable.DividerView_uiKitDividerThickness, 0)) {
            1 -> DividerStyle.Thickness.Heavy
            else -> DividerStyle.Thickness.Default
        }
}
