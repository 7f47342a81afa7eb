/*
 * Y-axis renderer for order counts that replaces the library's label computation with whole-number
 * labels starting one interval above zero. computeAxisValues takes the integer span between min
 * and max and asks getInterval for a step and label count. It then fills the entries as interval,
 * 2·interval and so on.
 */
package com.miralio.features.performance.impl.presentation.common.views.widgets

import androidx.annotation.VisibleForTesting
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler
import kotlin.math.abs

class PerformanceTotalOrdersYAxisRenderer(
    viewPortHandler: ViewPortHandler?,
    yAxis: YAxis?,
    trans: Transformer?
) : PerformanceYAxisRenderer(viewPortHandler, yAxis, trans) {

    override fun computeAxisValues(fMin: Float, fMax: Float) {
        val yAxis = mAxis
        yAxis.mCenteredEntries = floatArrayOf()
        yAxis.mDecimals = 0

        val range = abs(fMax.toInt() - fMin.toInt())

        val (interval, labelCount) = getInterval(range)

        yAxis.mEntryCount = labelCount
        yAxis.mEntries = FloatArray(labelCount) { (interval * (it + 1)).toFloat() }
    }

    data class IntervalResult(val interval: Int, val labelCount: Int) {
        fun getMaxValue() = interval * labelCount
    }

    companion object {
        private val labelCountRange = 4..6

        @VisibleForTesting
        fun getInterval(range: Int): IntervalResult {
            return when {
                // Spans up to 6 get one label per unit, so a span of 0 gives no labels.
                range <= labelCountRange.last -> IntervalResult(1, range)
                else -> labelCountRange
                    .map { labelCount -> IntervalResult(niceStep(range, labelCount), labelCount) }
                    .minBy { it.getMaxValue() - range }
            }
        }

        fun getMaxValue(range: Int): Int {
            return getInterval(range).getMaxValue()
        }

        private fun niceStep(range: Int, labelCount: Int): Int {
            val step = (range + labelCount - 1) / labelCount

            return when {
                step < 10 -> step
                step <= 100 -> RendererMathUtils.roundUpToScale(step, 5)
                else -> RendererMathUtils.roundUpToNextSignificant(step, 2)
            }
        }
    }
}
