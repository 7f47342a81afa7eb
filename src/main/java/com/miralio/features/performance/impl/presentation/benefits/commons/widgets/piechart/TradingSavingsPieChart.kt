/*
 * Draws a donut chart of trading savings split by benefit type, with center text made of an
 * amount, a currency and a label. init installs a custom renderer and highlighter and turns off
 * rotation, tap highlighting, entry labels and the legend. setBenefits turns a list of Measurement
 * into one slice per item, colored and labeled by type, and puts the formatted sum of weights in
 * the center. The center strings and hideBalance invalidate the view when set, so the next draw
 * uses them. hideBalance blurs the center text paint only when the active renderer is a
 * PieSliceRenderer.
 */
package com.miralio.features.performance.impl.presentation.benefits.commons.widgets.piechart

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet

import com.miralio.android.pa.R

import app.compose.util.AppHelpers

import charts.PieChartView

import chartdata.PieChartData
import chartdata.PieChartDataSet
import chartdata.PieChartEntry

import chartrenderer.PieSliceRenderer

import chartutils.ChartUtils

import app.theme5.Formatters
import utils.Theme

import app.schedule.DateFormats

import extensions.applyBalanceBlur

import app.benefit.Measurement

import savingschart.TradingSavingsPieHighlighter
import savingschart.TradingSavingsPieRenderer

class TradingSavingsPieChart(context: Context, attrs: AttributeSet? = null) : PieChartView(context, attrs) {

    private var highlightPerDrag: Boolean = false

    var hideBalance = false
        set(value) {
            // The change check means that assigning the same flag again neither reapplies the blur
            // nor redraws.
            if (field != value) {
                field = value
                // Blurs or restores the center amount when the balance is hidden
                (renderer as? PieSliceRenderer)?.centerTextPaint?.applyBalanceBlur(value, 2f)
                invalidate()
            }
        }

    var centerCurrency = ""
        set(value) {
            field = value
            invalidate()
        }

    var centerLabel = ""
        set(value) {
            field = value
            invalidate()
        }

    var centerAmount = ""
        set(value) {
            field = value
            invalidate()
        }

    init {
        // The renderer and highlighter are replaced before the other setup, and the renderer is
        // given the base chart's animator and viewport handler.
        setRenderer(
            TradingSavingsPieRenderer(
                this,
                mAnimator,
                mViewPortHandler
            )
        )
        mHighlighter = TradingSavingsPieHighlighter(this)

        description.enabled = false
        // The hole takes the theme's paper background color, with Color.MAGENTA passed as the
        // fallback.
        setHoleColor(
            Theme.resolveViewThemeColor(
                this,
                R.attr.color_background_paper,
                Color.MAGENTA
            )
        )
        isRotationEnabled = false
        isHighlightPerTapEnabled = false
        // A hole radius of 70 and a fully opaque transparent circle leave a ring of slices around
        // a solid center, where the center text is drawn.
        holeRadius = 70f

        setDrawEntryLabels(false)
        setTransparentCircleAlpha(255)
        legend.orientation = 1
        legend.enabled = false

        // A minimum slice angle of 20 keeps a very small weight visible as its own slice.
        setMinAngleForSlices(20f)
    }

    fun setHighlightPerDragEnabled(enabled: Boolean) {
        highlightPerDrag = enabled
    }

    fun setBenefits(benefits: List<Measurement>) {
        // Slices are sized by weight, so weights of 30 and 70 fill 30% and 70% of the ring; each
        // label comes from the resource for its type.
        val dataSet = PieChartDataSet(benefits.map {
            val labelRes = AppHelpers.savingsBenefitLabelRes(it.type)
            PieChartEntry(0f, it.weight.toFloat()).apply {
                label = this@TradingSavingsPieChart.context.getString(labelRes)
            }
        })
        // Colors are mapped in the same order as the entries, so each slice gets the color for its
        // own type.
        dataSet.colors = benefits.map {
            AppHelpers.resolveDatavizColor(it.type, context)
        }
        dataSet.sliceSpace = ChartUtils.convertDpToPixel(2f)
        dataSet.drawValues = false

        alpha = 1f
        data = PieChartData(dataSet)

        setDrawCenterText(true)
        // The center amount is the sum of all weights, for example 100 for weights 30 and 70, or 0
        // for an empty list.
        centerAmount = Formatters.formatNumber(benefits.sumOf { it.weight })
        centerCurrency = DateFormats.pattern
        setCenterTextSize(16f)

        setHighlightPerDragEnabled(true)

        visibility = VISIBLE
        isEnabled = true

        setDrawCenterText(true)

        // Requests layout after the new data and center settings so the chart is measured and
        // drawn again.
        requestLayout()
    }
}
