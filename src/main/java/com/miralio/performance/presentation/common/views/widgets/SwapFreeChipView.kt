/*
 * Wraps one ChipView in a frame and styles it from a SwapFreeLevel. The chip is built from this
 * view's own attrs and defStyleAttr and added as the only child during construction. It starts
 * invisible until setStatus is called.
 */
package com.miralio.performance.presentation.common.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.invisible
import com.miralio.android.uikit.utils.visible
import com.miralio.android.uikit.widgets.chip.ChipView
import com.miralio.features.performance.R
import com.miralio.performance.domain.models.SwapFreeLevel

class SwapFreeChipView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The chip gets the same XML attributes and default style as the frame. Adding it inside apply
     * attaches it as soon as the field is set.
     */
    private val chipView: ChipView = ChipView(context, attrs, defStyleAttr).apply {
        this@SwapFreeChipView.addView(this)
        invisible()
    }

    /**
     * EXTENDED and STANDARD each make the chip visible with their own label and colors. Any other
     * level calls gone() instead of the first invisible state.
     */
    fun setStatus(status: SwapFreeLevel) {
        when (status) {
            SwapFreeLevel.EXTENDED -> {
                chipView.visible()
                chipView.text = context.getString(R.string.feature_performance_swap_free_extended_status)
                // Text and background colors are given as theme attribute ids, not resolved color
                // values.
                chipView.setTextColor(com.miralio.android.uikit.R.attr.color_success_branded_content)
                chipView.setChipBackgroundColor(com.miralio.android.uikit.R.attr.color_success_ultralight)
            }
            SwapFreeLevel.STANDARD -> {
                chipView.visible()
                chipView.text = context.getString(R.string.feature_performance_swap_free_standard_status)
                chipView.setTextColor(com.miralio.android.uikit.R.attr.color_neutral_branded_content)
                chipView.setChipBackgroundColor(com.miralio.android.uikit.R.attr.color_neutral_ultralight)
            }
            else -> chipView.gone()
        }
    }

}
