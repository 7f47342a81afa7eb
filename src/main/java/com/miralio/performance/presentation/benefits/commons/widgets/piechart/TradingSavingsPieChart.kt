/*
 * Pie chart view for benefit totals by type, built on PieChart with its own renderer and touch
 * listener swapped in at construction. showBenefits draws one coloured slice per benefit and puts
 * the summed USD amount in the centre. showError draws a single faded placeholder slice. Each of
 * the two sets isHighlightPerDragEnabled, and the touch listener reads that flag before it
 * highlights anything.
 */
package com.miralio.performance.presentation.benefits.commons.widgets.piechart

import android.content.Context
import android.util.AttributeSet
import com.miralio.android.uikit.R
import com.miralio.core.utils.getColorByAttr
import com.miralio.core.utils.getColorFromAttr
import com.miralio.core.utils.toMoneyFormat
import com.miralio.features.performance.impl.presentation.benefits.commons.models.BenefitsDataModel
import com.miralio.performance.presentation.common.views.utils.getColor
import com.miralio.features.performance.impl.presentation.common.views.utils.getNameRes
import com.miralio.performance.presentation.common.views.utils.getUSD
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry

class TradingSavingsPieChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : PieChart(context, attrs, defStyle) {

    init {
        // The custom renderer and touch listener are built from the base chart's animator and
        // viewport handler, and they replace the defaults before any data is set.
        renderer = TradingSavingsPieChartRenderer(this, mAnimator, mViewPortHandler)
        mChartTouchListener = TradingSavingsPieChartTouchListener(this)
        description.isEnabled = false
        setHoleColor(getColorByAttr(R.attr.color_background_paper))
        isRotationEnabled = false
        isHighlightPerTapEnabled = false
        // The hole covers 70% of the radius, which leaves a ring. The 20 degree minimum slice
        // angle set below keeps very small benefits visible as slices.
        holeRadius = 70f
        setDrawEntryLabels(false)
        setTransparentCircleAlpha(255)
        legend.form = Legend.LegendForm.NONE
        legend.isEnabled = false
        minAngleForSlices = 20f
    }

    /**
     * The touch listener checks this before highlighting a slice; showBenefits turns it on and
     * showError turns it off.
     */
    var isHighlightPerDragEnabled: Boolean = false

    /**
     * Each centre text setter invalidates the view, so a change is redrawn without new chart data.
     */
    var centerCurrency: String = ""
        set(value) {
            field = value
            invalidate()
        }
    var centerLabel: String = ""
        set(value) {
            field = value
            invalidate()
        }
    var centerAmount: String = ""
        set(value) {
            field = value
            invalidate()
        }

    fun showBenefits(benefits: List<BenefitsDataModel.BenefitModel>) {
        // Entries and colours are mapped from the same list in the same order, so slice i gets the
        // colour of benefit i's type.
        val values = benefits.map { PieEntry(it.totalUsd.toFloat(), context.getString(it.type.getNameRes())) }
        val dataSet = PieDataSet(values, "")
        dataSet.colors = benefits.map { it.type.getColor(context) }
        dataSet.sliceSpace = 2f
        dataSet.setDrawValues(false)
        alpha = 1f
        data = PieData(dataSet)
        setDrawCenterText(true)
        centerAmount = benefits.sumOf { it.totalUsd }.toMoneyFormat()
        centerCurrency = getUSD()
        setCenterTextSize(16f)
        isHighlightPerDragEnabled = true
        visibility = VISIBLE
        isEnabled = true
        setDrawCenterText(true)
        requestLayout()
    }

    fun showError() {
        val values = listOf(PieEntry(1f))
        val dataSet = PieDataSet(values, "")
        dataSet.colors = listOf(getColorFromAttr(context, R.attr.color_text_disabled))
        dataSet.sliceSpace = 2f
        dataSet.setDrawValues(false)
        setDrawCenterText(false)
        data = PieData(dataSet)
        // Fades the placeholder to 5% opacity; showBenefits restores full opacity.
        alpha = 5f / 100f
        isHighlightPerDragEnabled = false
        visibility = VISIBLE
        requestLayout()
    }

    companion object
}
