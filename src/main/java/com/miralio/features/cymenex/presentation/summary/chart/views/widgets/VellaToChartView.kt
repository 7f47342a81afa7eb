/*
 * Wraps the chart layout in a FrameLayout, inflating and attaching it during construction and
 * passing each model on to the inner chart.
 */
package com.miralio.features.cymenex.presentation.summary.chart.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.miralio.android.uikit.utils.layoutInflater
import com.miralio.features.cymenex.impl.databinding.LayoutVellaToChartBinding as LayoutStopOutSummaryChartBinding
import com.miralio.features.cymenex.presentation.summary.chart.models.VellaToChartModel as ChartModel

public class VellaToChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val viewBinding: LayoutStopOutSummaryChartBinding =
        LayoutStopOutSummaryChartBinding.inflate(layoutInflater, this, true)

    init {
        // Clips the root's children to its outline shape.
        viewBinding.root.clipToOutline = true
    }

    public fun setModel(model: ChartModel) {
        viewBinding.chart.setModel(model)
    }
}
