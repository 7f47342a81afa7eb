/*
 * Shows one chip whose text, icon and colours come from a swap-free status. The chip is built
 * once, added as this frame's only child, and starts invisible, so it keeps its space until
 * setStatus first runs. Each setStatus call sets the chip's text, icon, colours and visibility. A
 * qualification level styles it by its colour value, an admin fee status gives a warning style,
 * and any other status hides it with gone.
 */
package com.miralio.feature.swapfree.presentation.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.miralio.android.uikit.widgets.chip.ChipIcon
import com.miralio.android.pa.R
import com.miralio.android.uikit.widgets.chip.ChipView
import com.miralio.feature.swapfree.domain.models.SwapAdminFeeStatus as SwapFreeAdminFeeStatus
import com.miralio.feature.swapfree.domain.models.SwapFreeLevel
import com.miralio.feature.swapfree.domain.models.SwapFreeStatus
import com.miralio.android.uikit.utils.gone as setGone
import com.miralio.android.uikit.utils.invisible as setInvisible
import com.miralio.android.uikit.utils.visible as setVisible

/**
 * Chip that displays the swap-free qualification level or the admin fee state.
 * Related resources:
 * - [swap_free_view_label_qualified]
 * - [swap_free_view_label_not_qualified]
 * - [swap_free_view_label_admin_fee]
 */
class SwapFreeChipView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    companion object {
        /**
         * Colour values the level branch accepts. A level whose colour is outside 1..6 skips the
         * level styling and is checked by the later branches.
         */
        private val VALID_RANGE = 1..6
    }

    /**
     * The chip receives this view's attrs, so attributes set in XML on this frame also reach the
     * inner chip.
     */
    private val chipView = ChipView(context, attrs).apply {
        this@SwapFreeChipView.addView(this)
    }.also {
        it.setInvisible()
    }

    fun setStatus(status: SwapFreeStatus) = with(chipView) {
        // Shared by the warning-level branch and the admin fee branch.
        @DrawableRes val warningIcon = R.drawable.uikit_icon_exclamation_circle
        when {
            status is SwapFreeLevel && status.color in VALID_RANGE -> {
                when (status.color) {
                    in 1..3 -> {
                        setText(context.getString(R.string.swap_free_view_label_qualified))
                        setIcon(ChipIcon())
                        setTextColor(R.attr.color_success_branded_content)
                        setChipBackgroundColor(R.attr.color_success_ultralight)
                    }
                    in 4..5 -> {
                        setText(context.getString(R.string.swap_free_view_label_qualified))
                        setIcon(ChipIcon(warningIcon))
                        setIconColor(R.attr.color_warning_branded_content)
                        setTextColor(R.attr.color_warning_branded_content)
                        setChipBackgroundColor(R.attr.color_warning_ultralight)
                    }
                    // Colour 6 is the only value that shows the not-qualified label, in neutral
                    // colours.
                    6 -> {
                        setText(context.getString(R.string.swap_free_view_label_not_qualified))
                        setIcon(ChipIcon())
                        setTextColor(R.attr.color_neutral_branded_content)
                        setChipBackgroundColor(R.attr.color_neutral_ultralight)
                    }
                    else -> Unit
                }
                // Runs after any of the three colour styles, so a valid level always becomes
                // visible.
                setVisible()
            }

            // Any other status type falls to setGone.
            status is SwapFreeAdminFeeStatus -> {
                setText(context.getString(R.string.swap_free_view_label_admin_fee))
                setIcon(ChipIcon(warningIcon))
                setTextColor(R.attr.color_warning_branded_content)
                setIconColor(R.attr.color_warning_branded_content)
                setChipBackgroundColor(R.attr.color_warning_ultralight)
                setVisible()
            }

            else -> setGone()
        }
    }
}
