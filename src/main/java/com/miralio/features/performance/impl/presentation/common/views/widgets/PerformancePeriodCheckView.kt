/*
 * A horizontal, tappable row that pairs a CheckView with a period title. Construction inflates the
 * layout, binds both children and sets orientation, ripple background, padding and centring.
 * Callers then drive the row with setChecked and setPeriod, which touch separate children and can
 * be called in any order.
 */
package com.miralio.features.performance.impl.presentation.common.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import backgrounds.setBackgroundFromAttr
import com.miralio.android.pa.R
import com.miralio.android.uikit.widgets.checkview.CheckView
import databinding.PerformancePeriodCheckBinding
import dimens.dpToPx
import com.miralio.android.pa.domain.model.performance.TimePeriod
import viewext.inflater

internal class PerformancePeriodCheckView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {

    val binding: PerformancePeriodCheckBinding

    init {
        inflater().inflate(R.layout.layout_performance_period_checkview, this)

        // Fails at construction with the missing view's resource name if the layout lacks
        // checkView or periodTitle.
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(this, id)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        binding = PerformancePeriodCheckBinding(
            this,
            requireChild<CheckView>(R.id.checkView),
            requireChild<TextView>(R.id.periodTitle)
        )

        // These are set in code after the superclass has read attrs, so they override the same
        // values given on this view in XML.
        orientation = HORIZONTAL
        // Gives the row the platform's selectable-item ripple as touch feedback.
        setBackgroundFromAttr(android.R.attr.selectableItemBackground)
        val verticalPadding = dpToPx(12)
        // Only vertical padding of 12dp is applied, and horizontal padding is zero.
        setPadding(0, verticalPadding, 0, verticalPadding)
        gravity = Gravity.CENTER_VERTICAL
    }

    fun setChecked(isChecked: Boolean) {
        // This only sets the CheckView's checked flag and adds no click handling, so toggling is
        // left to the caller.
        binding.checkView.checked = isChecked
    }

    fun setPeriod(period: TimePeriod) {
        // The when is exhaustive over TimePeriod, so a new TimePeriod value will not compile until it gets
        // a title here.
        val titleResId = when (period) {
            TimePeriod.Days7 -> R.string.performance_view_label_period_last_7_days
            TimePeriod.Days30 -> R.string.performance_view_label_period_last_30_days
            TimePeriod.Days90 -> R.string.performance_view_label_period_last_90_days
            TimePeriod.Days365 -> R.string.performance_view_label_period_year
        }
        // For example, TimePeriod.Days365 maps to the year label rather than to a last-N-days
        // label.
        binding.periodTitle.setText(titleResId)
    }
}
