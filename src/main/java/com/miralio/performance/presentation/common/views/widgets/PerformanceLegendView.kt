/*
 * Rounded legend card with a main row and an optional secondary row, each with a label, a value
 * and a colored circle. setMain fills only the main texts. The main circle's color comes from
 * whichever of hideSecondary or setSecondary was called last, so call one of them to choose
 * one-series or two-series styling.
 */
package com.miralio.performance.presentation.common.views.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.miralio.android.uikit.R
import com.miralio.android.uikit.utils.dpToPx
import com.miralio.android.uikit.utils.getColorByAttr
import com.miralio.android.uikit.utils.layoutInflater
import com.miralio.android.uikit.utils.setPadding
import com.miralio.features.performance.impl.databinding.LayoutPerformanceLegendaBinding

class PerformanceLegendView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = LayoutPerformanceLegendaBinding.inflate(layoutInflater, this)

    init {
        setPadding(dpToPx(24), dpToPx(16))
        setBackgroundResource(com.miralio.commons.core.R.drawable.round_rect_8dp)
        // The tint recolors the rounded drawable with the theme's paper color, so the card follows
        // the theme.
        backgroundTintList = ColorStateList.valueOf(
            getColorByAttr(R.attr.color_background_paper)
        )
    }

    fun hideSecondary() {
        binding.mainCircleView.setColorFilter(getColorByAttr(R.attr.color_simple_data_500))
        binding.secondaryGroup.isVisible = false
    }

    fun setMain(@StringRes title: Int, value: String) {
        binding.mainLabelView.setText(title)
        binding.mainValueView.text = value
    }

    /**
     * Two-series mode recolors both circles so the series differ, then shows and fills the
     * secondary row.
     */
    fun setSecondary(@StringRes title: Int, value: String) {
        binding.mainCircleView.setColorFilter(getColorByAttr(R.attr.color_success_main))
        binding.secondaryCircleView.setColorFilter(getColorByAttr(R.attr.color_simple_data_700))

        binding.secondaryGroup.isVisible = true
        binding.secondaryLabelView.setText(title)
        binding.secondaryValueView.text = value
    }

    companion object

}
