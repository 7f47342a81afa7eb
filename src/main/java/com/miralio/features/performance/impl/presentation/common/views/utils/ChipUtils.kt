/*
 * Styles a ChipView as a signed percentage change. setDirection writes the formatted text and then
 * picks one of two whole styles, for a gain or a loss, from the sign of the value. Icon, icon
 * color, text color and background are always set together, so a reused chip keeps no style from
 * an earlier call.
 */
package com.miralio.features.performance.impl.presentation.common.views.utils

import com.miralio.android.uikit.R
import com.miralio.android.uikit.widgets.chip.ChipIcon
import com.miralio.android.uikit.widgets.chip.ChipView
import com.miralio.core.utils.toProfitFormat

fun ChipView.setDirection(percent: Double) {
    text = "${percent.toProfitFormat()}%"
    // Zero counts as a gain: 0.0 gets the up arrow and the info colors, while -0.5 gets the down
    // arrow and the error colors.
    if (percent >= 0) {
        // These properties take theme attribute ids, not resolved color values.
        iconColor = com.miralio.android.uikit.R.attr.color_info_branded_content
        icon = ChipIcon(
            R.drawable.uikit_icon_arrow_up,
            R.drawable.uikit_icon_circle_info,
        )
        textColor = com.miralio.android.uikit.R.attr.color_info_branded_content
        chipBackgroundColor = com.miralio.android.uikit.R.attr.color_info_ultralight
    } else {
        iconColor = com.miralio.android.uikit.R.attr.color_error_branded_content
        icon = ChipIcon(
            R.drawable.uikit_icon_arrow_down,
            R.drawable.uikit_icon_circle_info,
        )
        textColor = com.miralio.android.uikit.R.attr.color_error_branded_content
        chipBackgroundColor = com.miralio.android.uikit.R.attr.color_error_ultralight
    }
}
