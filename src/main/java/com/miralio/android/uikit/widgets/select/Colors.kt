/*
 * Maps SelectView states and enabled-ness to theme color attributes, then turns them into
 * two-entry ColorStateLists resolved against the view's theme. The State extensions return
 * attribute ids, not colors. The SelectView extensions pass those ids to createColorStateList,
 * which resolves both of them through getColorByAttr.
 */
package com.miralio.android.uikit.widgets.select

import android.content.res.ColorStateList
import android.view.View
import androidx.annotation.AttrRes
import com.miralio.android.uikit.R
import com.miralio.android.uikit.utils.getColorByAttr

internal fun View.createColorStateList(
    @AttrRes enabledColor: Int,
    @AttrRes disabledColor: Int
) = ColorStateList(
    arrayOf(intArrayOf(android.R.attr.state_enabled), intArrayOf()),
    intArrayOf(
        getColorByAttr(enabledColor),
        getColorByAttr(disabledColor)
    )
)

@AttrRes
internal fun SelectView.State.getBackgroundStrokeColor() = when (this) {
    SelectView.State.Error -> R.attr.color_error_states_ultralight_active_border
    SelectView.State.Normal -> R.attr.color_other_outlined_border
    SelectView.State.Success -> R.attr.color_success_states_ultralight_active_border
}

@AttrRes
internal fun SelectView.State.getCaptionColor() = when (this) {
    SelectView.State.Error -> R.attr.color_error_main
    // Success shares Normal's secondary text color, so only Error tints the caption.
    SelectView.State.Normal,
    SelectView.State.Success -> R.attr.color_text_secondary
}

internal fun SelectView.getCaptionColorStateList(state: SelectView.State): ColorStateList {
    return createColorStateList(
        enabledColor = state.getCaptionColor(),
        disabledColor = R.attr.color_text_disabled
    )
}

internal fun SelectView.getLabelColorStateList(): ColorStateList {
    return createColorStateList(
        enabledColor = R.attr.color_text_primary,
        disabledColor = R.attr.color_text_disabled
    )
}

internal fun SelectView.getValueColorStateList(): ColorStateList {
    return createColorStateList(
        enabledColor = R.attr.color_text_primary,
        disabledColor = R.attr.color_text_disabled
    )
}
