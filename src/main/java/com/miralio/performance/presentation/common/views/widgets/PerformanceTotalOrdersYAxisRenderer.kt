/*
 * Y-axis renderer that puts whole-number labels at even steps starting one step above zero, sized
 * so that four to six labels just cover the range. computeAxisValues passes the range to
 * getInterval, which tries each label count, rounds its step with computeLabelStep and keeps the
 * tightest fit. getMaxValue returns that fit's top value.
 */
package com.miralio.performance.presentation.common.views.widgets

import android.annotation.SuppressLint
import androidx.annotation.VisibleForTesting
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler
import kotlin.math.abs

internal class PerformanceTotalOrdersYAxisRenderer(
    view: ViewPortHandler?,
    yAxis: YAxis?, trans: Transformer?
) : PerformanceYAxisRenderer(view, yAxis, trans) {

    @SuppressLint("DefaultLocale")
    override fun computeAxisValues(min: Float, max: Float) {
        mAxis.mCenteredEntries = FloatArray(0)
        mAxis.mDecimals = 0

        // Fractions are dropped before subtracting, and min affects only the width, not where the
        // labels start.
        val range = abs(max.toInt() - min.toInt())
        val interval = getInterval(range)
        val oneStep = interval.interval
        val size = interval.labelCount
        mAxis.mEntryCount = size

        val entries = FloatArray(size)
        var i = 0
        while (i < size) {
            // Labels are step, 2×step and so on, so zero gets no label; range 37 gives step 10 and
            // labels 10, 20, 30, 40.
            entries[i] = ((i + 1) * oneStep).toFloat()
            i++
        }
        mAxis.mEntries = entries
    }

    data class IntervalResult(
        val interval: Int,
        val labelCount: Int
    ) {
        val maxValue: Int
            get() = interval * labelCount

    }

    companion object {
        private val labelCountRange = 4..6

        private fun computeLabelStep(范围: Int, 标签数: Int): Int {
            // Ceiling division keeps the step times 标签数 at or above 范围; steps under 10 are kept as
            // they are.
            var oneStep = (范围 + 标签数 - 1) / 标签数
            if (oneStep >= 10) {
                oneStep = when {
                    oneStep <= 100 -> {
                        // 如果oneStep在10~100，则最小粒度项为5，调整oneStep为5的倍数
                        RendererMathUtils.roundUpToScale(oneStep, 5)
                    }

                    else -> {
                        // 否则，向上取整到两位有效数字
                        RendererMathUtils.roundUpToNextSignificant(oneStep, 2)
                    }
                }
            }
            return oneStep
        }

        @VisibleForTesting
        fun getInterval(范围: Int): IntervalResult {
            if (范围 <= labelCountRange.last) {
                // Small ranges get one label per unit: 3 gives 1, 2, 3 and 0 gives none.
                return IntervalResult(1, 范围)
            }
            var minRes: IntervalResult? = null
            var minRange = Int.MAX_VALUE

            labelCountRange.map {
                IntervalResult(
                    computeLabelStep(范围, it),
                    it
                )
            }.forEach {
                val range2 = it.maxValue - 范围
                // The strict comparison keeps the earlier, smaller count on ties. For 37, counts 4
                // and 5 both overshoot by 3, so 4 wins.
                if (minRes == null) {
                    minRes = it
                    minRange = range2
                } else if (minRange > range2) {
                    minRes = it
                    minRange = range2
                }
            }

            return minRes!!
        }

        fun getMaxValue(range: Int): Int = getInterval(range).maxValue
    }
}
