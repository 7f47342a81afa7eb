/*
 * Builds the background drawable of an IconButton from its type. Secondary square and round
 * buttons get a fill-and-stroke shape, wrapped in a ripple whose mask is a white shape of the same
 * geometry. Tertiary buttons get a ripple with neither content nor mask. The fill and stroke
 * colors switch on the enabled state.
 */
package com.miralio.android.uikit.widgets.buttons

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.miralio.android.uikit.R
import com.miralio.android.uikit.utils.RippleDrawable
import com.miralio.android.uikit.utils.dpToPx
import com.miralio.android.uikit.utils.dpToPxf
import com.miralio.android.uikit.utils.getColorByAttr

internal fun IconButton.BackgroundDrawable(): Drawable {
    val rippleColor = getColorByAttr(R.attr.color_neutral_states_ripple_secondary)
    val contentDrawable = createBackgroundShape(isMaskDrawable = false, 1, 4)

    return if (contentDrawable == null) {
        // Tertiary case: no content or mask, only the ripple color and a radius of half the button
        // size converted to pixels.
        RippleDrawable(rippleColor, null, null, dpToPx(getDp(getSize()) / 2))
    } else {
        RippleDrawable(rippleColor, contentDrawable, createBackgroundShape(isMaskDrawable = true, 1, 4))
    }
}

/**
 * A ColorStateList takes the first matching state set and the empty set matches any state, so this
 * stroke is transparent while enabled and the disabled color otherwise.
 */
private fun IconButton.disabledTint(): ColorStateList =
    ColorStateList(
        arrayOf(intArrayOf(android.R.attr.state_enabled), intArrayOf()),
        intArrayOf(Color.TRANSPARENT, getColorByAttr(R.attr.color_action_disabled))
    )

/**
 * The reverse of the stroke: a light neutral fill while enabled, transparent when disabled.
 */
private fun IconButton.neutralTint(): ColorStateList =
    ColorStateList(
        arrayOf(intArrayOf(android.R.attr.state_enabled), intArrayOf()),
        intArrayOf(getColorByAttr(R.attr.color_neutral_ultralight), Color.TRANSPARENT)
    )

private fun IconButton.createBackgroundShape(
    isMaskDrawable: Boolean,
    strokeWidthDp: Int,
    squareCornerRadius: Int
): Drawable? = when (getType()) {
    IconButtonType.SECONDARY_SQUARE -> {
        GradientDrawable().apply {
            // The mask gets a plain white fill and no stroke, but the same corners or oval shape
            // as the content.
            if (isMaskDrawable) {
                setColor(Color.WHITE)
            } else {
                setColor(neutralTint())
                setStroke(dpToPx(strokeWidthDp), disabledTint())
            }
            setCornerRadius(dpToPxf(squareCornerRadius))
        }
    }
    IconButtonType.SECONDARY_ROUND -> {
        GradientDrawable().apply {
            if (isMaskDrawable) {
                setColor(Color.WHITE)
            } else {
                setColor(neutralTint())
                setStroke(dpToPx(strokeWidthDp), disabledTint())
            }
            shape = GradientDrawable.OVAL
            setCornerRadius(dpToPxf(getDp(getSize())))
        }
    }
    IconButtonType.TERTIARY -> null
}
