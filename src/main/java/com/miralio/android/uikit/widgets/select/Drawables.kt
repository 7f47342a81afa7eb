/*
 * Builds the SelectView background. It is a rounded, stroked GradientDrawable whose stroke and
 * fill react to the enabled state. The utils RippleDrawable helper combines it with a ripple color
 * and a second rounded drawable of the same radius.
 */
package com.miralio.android.uikit.widgets.select

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.view.View
import com.miralio.android.uikit.R
import com.miralio.android.uikit.utils.RippleDrawable
import com.miralio.android.uikit.utils.getColorByAttr

internal fun View.createBackgroundDrawable(
    state: SelectView.State,
    strokeWidthPx: Int,
    cornerRadiusPx: Int
): Drawable = GradientDrawable().apply {
    cornerRadius = cornerRadiusPx.toFloat()
    // Enabled views use the state's stroke color, for example the error border in Error. Disabled
    // views get the neutral outlined border whatever the state.
    setStroke(
        strokeWidthPx,
        ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_enabled), intArrayOf()),
            intArrayOf(
                getColorByAttr(state.getBackgroundStrokeColor()),
                getColorByAttr(R.attr.color_other_outlined_border)
            )
        )
    )
    // Transparent while enabled, so only the stroke shows; disabled views get a filled disabled
    // background.
    color = ColorStateList(
        arrayOf(intArrayOf(android.R.attr.state_enabled), intArrayOf()),
        intArrayOf(
            Color.TRANSPARENT,
            getColorByAttr(R.attr.color_action_disabled_background)
        )
    )
}

/**
 * Opaque white with the same radius, so it covers exactly the background's rounded outline.
 */
private fun createRoundedDrawable(cornerRadiusPx: Int) = GradientDrawable().apply {
    cornerRadius = cornerRadiusPx.toFloat()
    setColor(Color.WHITE)
}

internal fun View.getBackgroundRippleDrawable(
    state: SelectView.State,
    strokeWidthPx: Int,
    cornerRadiusPx: Int
): RippleDrawable = RippleDrawable(
    getColorByAttr(R.attr.color_neutral_states_ripple_secondary),
    createBackgroundDrawable(state, strokeWidthPx, cornerRadiusPx),
    createRoundedDrawable(cornerRadiusPx)
)
