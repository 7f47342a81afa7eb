/*
 * Bar data set that adds a mutable widthRatio, starting at 1, for chart code to set; entry lookup
 * behaves as in BarDataSet.
 */
package com.miralio.performance.presentation.common.views.widgets

import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry

internal class PerformanceBarDataSet(
    yVals: MutableList<out BarEntry>,
    label: String? = null
) : BarDataSet(yVals, label) {

    var widthRatio = 1f

    override fun getEntryIndex(entry: BarEntry?): Int {
        return super.getEntryIndex(entry)
    }
}
