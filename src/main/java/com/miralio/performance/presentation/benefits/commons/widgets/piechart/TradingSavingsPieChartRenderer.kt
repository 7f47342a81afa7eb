package com.miralio.performance.presentation.benefits.commons.widgets.piechart

import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import com.miralio.android.uikit.R
import com.miralio.core.utils.getColorByAttr
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.renderer.PieChartRenderer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Draws the slices, then the chart's center texts (label, amount, currency) inside the hole, laid
 * out by TradingSavingsPieChartTextLayoutFactory so the lines keep clear of the ring.
 */
internal class TradingSavingsPieChartRenderer(
    private val chart: TradingSavingsPieChart,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler,
) : PieChartRenderer(chart, animator, viewPortHandler) {

    private val textLayoutFactory = TradingSavingsPieChartTextLayoutFactory()
    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = Utils.convertDpToPixel(CENTER_TEXT_SIZE_DP)
    }

    override fun drawData(c: Canvas) {
        super.drawData(c)
        if (!chart.isDrawCenterTextEnabled) return
        val text = listOf(chart.centerLabel, "${chart.centerAmount} ${chart.centerCurrency}".trim())
            .filter { it.isNotEmpty() }
            .joinToString("\n")
        if (text.isEmpty()) return
        val box = chart.circleBox
        val holeRadius = (box.width() / 2f * chart.holeRadius / 100f).toInt()
        if (holeRadius <= 0) return
        textPaint.color = chart.getColorByAttr(R.attr.color_text_primary)
        textLayoutFactory.setChartInformation(holeRadius, Utils.calcTextHeight(textPaint, "A"))
        val layout = textLayoutFactory.createStaticLayout(text, textPaint)
        c.save()
        c.translate(box.centerX() - holeRadius, box.centerY() - layout.height / 2f)
        layout.draw(c)
        c.restore()
    }

    private companion object {
        const val CENTER_TEXT_SIZE_DP = 16f
    }
}
