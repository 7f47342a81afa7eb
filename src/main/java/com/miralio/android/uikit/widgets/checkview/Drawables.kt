/*
 * Builds the state-driven drawables for CheckView: a ripple background, a borderless check icon, a
 * checkbox and a radio button. Sizes are given in dp and converted with dpToPx or dpToPxf, and
 * colors come from theme attributes through getColorByAttr. StateListDrawable and ColorStateList
 * pick the first matching state set, so the empty catch-all set always comes last. The checked,
 * indeterminate and enabled states drive shape and tint, and the Material state_indeterminate
 * selects the minus icon.
 */
package com.miralio.android.uikit.widgets.checkview

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.Gravity
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import com.miralio.android.uikit.R
import com.miralio.android.uikit.utils.Drawable
import com.miralio.android.uikit.utils.LayerDrawable
import com.miralio.android.uikit.utils.RippleDrawable
import com.miralio.android.uikit.utils.dpToPx
import com.miralio.android.uikit.utils.dpToPxf
import com.miralio.android.uikit.utils.getColorByAttr

/**
 * Ripple tinted with the theme color named by rippleColor, bounded by a 22dp radius.
 */
fun CheckView.BackgroundDrawable(@AttrRes rippleColor: Int): Drawable {
    return RippleDrawable(getColorByAttr(rippleColor), radius = dpToPx(22))
}

/**
 * A 24dp check or minus icon with no box; its tint list makes it transparent while neither checked
 * nor indeterminate.
 */
fun CheckView.BorderlessButtonDrawable(): Drawable {
    return createIconStateDrawable(
        24,
        createCheckStateColorList(R.attr.color_other_contrast, R.attr.color_text_disabled)
    )
}

/**
 * Two layers: the 20dp box with 4dp corners and 1dp stroke underneath, with the 16dp icon on top.
 */
fun CheckView.CheckboxButtonDrawable(): Drawable {
    val drawable = LayerDrawable(
        createCheckboxStateDrawable(20, 4, 1),
        createIconStateDrawable(
            16,
            createCheckStateColorList(R.attr.color_neutral_contrast, R.attr.color_text_disabled)
        )
    )
    // Both layers are centered and inset 12dp on every side, which pads the touch area around the
    // glyph.
    val inset = dpToPx(12)
    for (layer in 0 until drawable.numberOfLayers) {
        drawable.setLayerGravity(layer, Gravity.CENTER)
        drawable.setLayerInset(layer, inset, inset, inset, inset)
    }
    return drawable
}

/**
 * A single layer holding a 20dp circle with an 8dp dot, centered and inset 12dp like the checkbox.
 */
fun CheckView.RadioButtonDrawable(): Drawable {
    val drawable = LayerDrawable(createRadioStateDrawable(20, 8, 1))
    val inset = dpToPx(12)
    for (layer in 0 until drawable.numberOfLayers) {
        drawable.setLayerGravity(layer, Gravity.CENTER)
        drawable.setLayerInset(layer, inset, inset, inset, inset)
    }
    return drawable
}

/**
 * Enabled views get enabledColor; every other state falls through to disabledColor.
 */
internal fun View.createEnabledColorStateList(@AttrRes enabledColor: Int, @AttrRes disabledColor: Int): ColorStateList {
    return ColorStateList(
        arrayOf(
            intArrayOf(android.R.attr.state_enabled),
            intArrayOf()
        ),
        intArrayOf(
            getColorByAttr(enabledColor),
            getColorByAttr(disabledColor)
        )
    )
}

// Transparent while neither checked nor indeterminate
internal fun View.createCheckStateColorList(@AttrRes checkedColor: Int, @AttrRes uncheckedColor: Int): ColorStateList {
    // Checked or indeterminate and enabled gives checkedColor; checked or indeterminate but
    // disabled falls through to uncheckedColor.
    return ColorStateList(
        arrayOf(
            intArrayOf(-com.google.android.material.R.attr.state_indeterminate, -android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_enabled),
            intArrayOf()
        ),
        intArrayOf(
            Color.TRANSPARENT,
            getColorByAttr(checkedColor),
            getColorByAttr(uncheckedColor)
        )
    )
}

/**
 * Size, radius and stroke here are already pixels; the stroke uses the outlined border color and
 * there is no fill.
 */
internal fun View.createOutlinedRoundedDrawable(size: Int, radius: Float, stroke: Int): Drawable {
    return GradientDrawable().apply {
        cornerRadius = radius
        setStroke(stroke, getColorByAttr(R.attr.color_other_outlined_border))
        setSize(size, size)
    }
}

/**
 * A filled rounded square whose tint follows the enabled state; size and radius are pixels.
 */
internal fun View.createNeutralRoundedDrawable(size: Int, radius: Float): Drawable {
    return GradientDrawable().apply {
        cornerRadius = radius
        setSize(size, size)
        setTintList(
            createEnabledColorStateList(
                R.attr.color_neutral_main,
                R.attr.color_action_disabled
            )
        )
    }
}

/**
 * A corner radius of half the size turns the square into a circle, for example a radius of 4 for a
 * size of 8.
 */
internal fun View.createContrastCircleDrawable(size: Int): Drawable {
    return GradientDrawable().apply {
        cornerRadius = size / 2f
        setSize(size, size)
        setTintList(
            createEnabledColorStateList(
                R.attr.color_neutral_contrast,
                R.attr.color_text_disabled
            )
        )
    }
}

internal fun View.createNeutralCircleDrawable(size: Int): Drawable {
    return GradientDrawable().apply {
        cornerRadius = size / 2f
        setSize(size, size)
        setTintList(
            createEnabledColorStateList(
                R.attr.color_neutral_main,
                R.attr.color_action_disabled
            )
        )
    }
}

/**
 * Stroke only, with no fill, in the resting outlined border color; size and stroke are pixels.
 */
internal fun View.createOutlinedCircleDrawable(size: Int, stroke: Int): Drawable {
    return GradientDrawable().apply {
        cornerRadius = size / 2f
        setSize(size, size)
        setStroke(stroke, getColorByAttr(R.attr.color_neutral_states_outlined_resting_border))
    }
}

/**
 * iconSize is in dp. Wrapping the resource in a layer lets it be centered and forced to iconSize
 * square, whatever its own size.
 */
internal fun View.createIconDrawable(@DrawableRes res: Int, iconSize: Int, tintList: ColorStateList): Drawable {
    return LayerDrawable(Drawable(context, res)).apply {
        setLayerGravity(0, Gravity.CENTER)
        setLayerSize(0, dpToPx(iconSize), dpToPx(iconSize))
        setTintList(tintList)
    }
}

/**
 * Takes dp values and converts them once, for both states.
 */
internal fun View.createCheckboxStateDrawable(size: Int, radius: Int, stroke: Int): Drawable {
    return StateListDrawable().apply {
        val sizePx = dpToPx(size)
        val radiusPx = dpToPxf(radius)
        val strokePx = dpToPx(stroke)
        // Unchecked, not indeterminate and enabled shows the empty outlined box.
        addState(
            intArrayOf(-com.google.android.material.R.attr.state_indeterminate, -android.R.attr.state_checked, android.R.attr.state_enabled),
            createOutlinedRoundedDrawable(sizePx, radiusPx, strokePx)
        )
        // Every other case (checked, indeterminate or disabled) shows the filled box, tinted by
        // the enabled state.
        addState(intArrayOf(), createNeutralRoundedDrawable(sizePx, radiusPx))
    }
}

/**
 * Indeterminate shows the minus icon and anything else the check icon, both tinted by tintList.
 */
internal fun View.createIconStateDrawable(iconSize: Int, tintList: ColorStateList): Drawable {
    return StateListDrawable().apply {
        addState(
            intArrayOf(com.google.android.material.R.attr.state_indeterminate),
            createIconDrawable(R.drawable.uikit_icon_minus, iconSize, tintList)
        )
        addState(intArrayOf(), createIconDrawable(R.drawable.uikit_icon_check, iconSize, tintList))
    }
}

/**
 * Takes dp values; the checked state is matched first, whether or not the view is enabled.
 */
internal fun View.createRadioStateDrawable(size: Int, dotSize: Int, stroke: Int): Drawable {
    return StateListDrawable().apply {
        val sizePx = dpToPx(size)
        val dotSizePx = dpToPx(dotSize)
        val strokePx = dpToPx(stroke)
        // Checked shows a filled circle with a centered contrast dot, for example a 20dp circle
        // around an 8dp dot.
        addState(
            intArrayOf(android.R.attr.state_checked),
            LayerDrawable(
                createNeutralCircleDrawable(sizePx),
                createContrastCircleDrawable(dotSizePx)
            ).apply {
                // Centering every layer keeps the smaller dot in the middle of the circle.
                for (layer in 0 until numberOfLayers) {
                    setLayerGravity(layer, Gravity.CENTER)
                }
            }
        )
        // Unchecked and enabled shows only the outlined ring.
        addState(
            intArrayOf(-android.R.attr.state_checked, android.R.attr.state_enabled),
            createOutlinedCircleDrawable(sizePx, strokePx)
        )
        // Unchecked and disabled shows a filled circle in the disabled tint.
        addState(
            intArrayOf(),
            createNeutralCircleDrawable(sizePx)
        )
    }
}
