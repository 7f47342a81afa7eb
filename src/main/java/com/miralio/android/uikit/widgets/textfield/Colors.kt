/*
 * Builds the color state lists a text field uses for its border, hint, icons, caption and fill,
 * resolving each color from the current theme through the view.
 */
package com.miralio.android.uikit.widgets.textfield

import android.content.res.ColorStateList
import android.graphics.Color
import com.miralio.android.uikit.R
import com.miralio.android.uikit.utils.getColorByAttr

/**
 * The first entry matches only when the field is both enabled and activated. Any other combination
 * falls through to the empty set and gets the outlined border color.
 */
internal fun TextFieldView.DefaultBorder(): ColorStateList = ColorStateList(
    arrayOf(intArrayOf(android.R.attr.state_enabled, android.R.attr.state_activated), intArrayOf()),
    intArrayOf(
        getColorByAttr(R.attr.color_neutral_states_ultralight_active_border),
        getColorByAttr(R.attr.color_other_outlined_border)
    )
)

internal fun TextFieldView.Hint(): ColorStateList =
    ColorStateList.valueOf(getColorByAttr(R.attr.color_text_disabled))

internal fun TextFieldView.Icon(): ColorStateList =
    ColorStateList.valueOf(getColorByAttr(R.attr.color_text_secondary))

/**
 * An enabled field in the error state gets the error caption color; otherwise the caption uses the
 * secondary text color.
 */
internal fun TextFieldView.DefaultCaption(): ColorStateList = ColorStateList(
    arrayOf(intArrayOf(android.R.attr.state_enabled, R.attr.state_error), intArrayOf()),
    intArrayOf(
        getColorByAttr(R.attr.color_error_main),
        getColorByAttr(R.attr.color_text_secondary)
    )
)

internal fun TextFieldView.ErrorCaption(): ColorStateList =
    ColorStateList.valueOf(getColorByAttr(R.attr.color_error_main))

/**
 * The minus sign negates the state, so a disabled field gets the disabled background and an
 * enabled one stays transparent.
 */
internal fun TextFieldView.DefaultFill(): ColorStateList = ColorStateList(
    arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf()),
    intArrayOf(
        getColorByAttr(R.attr.color_action_disabled_background),
        Color.TRANSPARENT
    )
)

internal fun TextFieldView.ErrorBorder(): ColorStateList =
    ColorStateList.valueOf(getColorByAttr(R.attr.color_error_states_ultralight_active_border))

internal fun TextFieldView.SuccessBorder(): ColorStateList =
    ColorStateList.valueOf(getColorByAttr(R.attr.color_success_states_ultralight_active_border))
