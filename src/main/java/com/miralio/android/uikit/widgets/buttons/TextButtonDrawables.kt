/*
 * Builds the three TextButton backgrounds. Each is a ripple tinted by an attribute color over a
 * state-dependent shape with 4dp corners, masked by a white shape with the same corners. Primary
 * and secondary differ in fill and ripple color. Tertiary has no content shape, only the mask.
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

internal fun TextButton.PrimaryBackgroundDrawable(): Drawable {
    val cornerRadius = dpToPxf(4)
    val strokeWidthPx = dpToPx(1)

    return RippleDrawable(
        getColorByAttr(R.attr.color_miralio_states_ripple_primary),
        createPrimaryShape(cornerRadius, strokeWidthPx),
        createWhiteShape(cornerRadius)
    )
}

internal fun TextButton.SecondaryBackgroundDrawable(): Drawable {
    val cornerRadius = dpToPxf(4)
    val strokeWidthPx = dpToPx(1)

    return RippleDrawable(
        getColorByAttr(R.attr.color_neutral_states_ripple_secondary),
        createSecondaryShape(cornerRadius, strokeWidthPx),
        createWhiteShape(cornerRadius)
    )
}

internal fun TextButton.TertiaryBackgroundDrawable(): Drawable {
    val cornerRadius = dpToPxf(4)

    return RippleDrawable(
        getColorByAttr(R.attr.color_neutral_states_ripple_secondary),
        null,
        createWhiteShape(cornerRadius)
    )
}

/**
 * Each call returns a new shape, so the mask never shares state with the content drawable.
 */
private fun createWhiteShape(cornerRadius: Float): Drawable {
    val shape = GradientDrawable()
    shape.cornerRadius = cornerRadius
    shape.setColor(Color.WHITE)
    return shape
}

private fun TextButton.createPrimaryShape(
    cornerRadius: Float,
    strokeWidthPx: Int
): Drawable {
    val shape = GradientDrawable()

    shape.cornerRadius = cornerRadius
    // The enabled set is checked first, so the 1dp stroke is transparent while enabled and shows
    // the disabled color only when disabled.
    shape.setStroke(strokeWidthPx, ColorStateList(
        arrayOf(
            intArrayOf(android.R.attr.state_enabled),
            intArrayOf()

        ),
        intArrayOf(
            Color.TRANSPARENT,
            getColorByAttr(R.attr.color_action_disabled),
        )
    ))
    // Fill uses color_miralio_main while enabled and turns transparent when disabled, leaving only
    // the stroke.
    shape.setColor(ColorStateList(
        arrayOf(
            intArrayOf(android.R.attr.state_enabled),
            intArrayOf()

        ),
        intArrayOf(
            getColorByAttr(R.attr.color_miralio_main),
            Color.TRANSPARENT,
        )
    ))
    return shape
}

private fun TextButton.createSecondaryShape(
    cornerRadius: Float,
    strokeWidthPx: Int
): Drawable {
    val shape = GradientDrawable()

    shape.cornerRadius = cornerRadius
    shape.setColor(ColorStateList(
        arrayOf(
            intArrayOf(android.R.attr.state_enabled),
            intArrayOf()

        ),
        intArrayOf(
            getColorByAttr(R.attr.color_neutral_ultralight),
            Color.TRANSPARENT,
        )
    ))
    // Here the negated state comes first: it matches when not enabled and gives the disabled
    // color, and every other state falls to transparent, the same result as the primary stroke.
    shape.setStroke(strokeWidthPx, ColorStateList(
        arrayOf(
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf()

        ),
        intArrayOf(
            getColorByAttr(R.attr.color_action_disabled),
            Color.TRANSPARENT,
        )
    ))

    return shape
}
