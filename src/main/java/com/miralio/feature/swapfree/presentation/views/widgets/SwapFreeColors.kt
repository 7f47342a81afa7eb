/*
 * Resolves three theme colour attributes against the given view once, when the object is
 * constructed, so that the swap-free widgets share the same status colours.
 */
package com.miralio.feature.swapfree.presentation.views.widgets

import android.view.View
import com.miralio.android.uikit.R
import com.miralio.core.utils.getColorByAttr

class SwapFreeColors(view: View) {
    val standard: Int = view.getColorByAttr(R.attr.color_text_secondary)
    val extendedYellow: Int =
        view.getColorByAttr(R.attr.color_warning_main)
    val extended: Int =
        view.getColorByAttr(R.attr.color_success_dark)
}
