/*
 * Bar data set that carries an extra widthRatio value, defaulting to 1, alongside its entries.
 * Entry lookup is delegated unchanged to BarDataSet.
 */
package com.miralio.features.performance.impl.presentation.common.views.widgets

import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry

class PerformanceBarDataSet(
    yVals: List<BarEntry>,
    label: String? = null
) : BarDataSet(yVals, label) {

    var widthRatio: Float = 1f

    override fun getEntryIndex(e: BarEntry?): Int = super.getEntryIndex(e)
}
