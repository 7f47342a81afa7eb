/*
 * Styles a ChipView as a signed percentage change. It shows the formatted value with a percent
 * sign, plus either an up arrow with info colors or a down arrow with error colors.
 */
package com.miralio.performance.presentation.common.views.utils

import com.miralio.android.uikit.R
import com.miralio.android.uikit.widgets.chip.ChipIcon
import com.miralio.android.uikit.widgets.chip.ChipView
import com.miralio.core.utils.toProfitFormat

fun ChipView.setDirection(percent: Double) {
    setText("${percent.toProfitFormat()}%")
    // Zero counts as growth, so 0.0 shows the up arrow. -0.5 takes the error branch, and so does
    // NaN, because every comparison with NaN is false.
    if (percent >= 0) {
        setIconColor(R.attr.color_info_branded_content)
        setIcon(
            ChipIcon(
                R.drawable.uikit_icon_arrow_up,
                R.drawable.uikit_icon_circle_info
            )
        )
        setTextColor(R.attr.color_info_branded_content)
        setChipBackgroundColor(R.attr.color_info_ultralight)
    } else {
        setIconColor(R.attr.color_error_branded_content)
        setIcon(
            ChipIcon(
                R.drawable.uikit_icon_arrow_down,
                R.drawable.uikit_icon_circle_info
            )
        )
        setTextColor(R.attr.color_error_branded_content)
        setChipBackgroundColor(R.attr.color_error_ultralight)
    }
}
