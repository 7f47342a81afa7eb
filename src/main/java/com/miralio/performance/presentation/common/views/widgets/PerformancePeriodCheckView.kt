/*
 * Clickable row with a check control and a label that shows one TimePeriod and whether it is
 * checked. setPeriod and setChecked are independent: setting the label never changes the check
 * state, so the caller decides which row is checked.
 */
package com.miralio.performance.presentation.common.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.miralio.android.uikit.utils.dpToPx
import com.miralio.android.uikit.utils.layoutInflater
import com.miralio.android.uikit.utils.setPadding
import com.miralio.core.utils.setBackgroundAttr
import com.miralio.features.performance.R
import com.miralio.features.performance.impl.databinding.LayoutPerformancePeriodCheckviewBinding
import com.miralio.android.pa.domain.model.performance.TimePeriod

class PerformancePeriodCheckView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    val binding = LayoutPerformancePeriodCheckviewBinding.inflate(layoutInflater, this)

    init {
        orientation = HORIZONTAL
        // The theme's selectable background gives the row touch feedback.
        setBackgroundAttr(android.R.attr.selectableItemBackground)
        setPadding(dpToPx(12), 0)
        gravity = Gravity.CENTER_VERTICAL
    }

    fun setChecked(isChecked: Boolean) {
        binding.checkView.isChecked = isChecked
    }

    fun setPeriod(period: TimePeriod) {
        // The when is an expression, so it must cover every TimePeriod, and a new value fails to
        // compile until it is mapped here. Days365 maps to the year label.
        val title = when (period) {
            TimePeriod.Days7 -> R.string.performance_view_label_period_last_7_days
            TimePeriod.Days30 -> R.string.performance_view_label_period_last_30_days
            TimePeriod.Days90 -> R.string.performance_view_label_period_last_90_days
            TimePeriod.Days365 -> R.string.performance_view_label_period_year
        }
        binding.periodTitle.setText(title)
    }

}
