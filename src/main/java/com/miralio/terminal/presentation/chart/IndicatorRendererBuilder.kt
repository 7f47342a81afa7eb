/*
 * Turns a chart Indicator model into a configured renderer from the chart library. createRenderer
 * dispatches on the indicator's subtype to one private builder per supported kind. Each builder
 * creates a fresh renderer and a fresh Paint, copies the indicator's numeric parameters and color
 * onto them, and returns the renderer. Every other indicator subtype yields null, so callers must
 * handle a missing renderer.
 */
package com.miralio.terminal.presentation.chart

import android.content.Context
import android.graphics.Paint
import com.miralio.chart.Utils
import com.miralio.chart.renderer.BollingerRenderer
import com.miralio.chart.renderer.MARenderer
import com.miralio.chart.renderer.SARRenderer
import com.miralio.chart.renderer.SimpleRenderer
import com.miralio.terminal.model.Indicator

object IndicatorRendererBuilder {

    fun createRenderer(
        indicator: Indicator,
        context: Context
    ): SimpleRenderer? {

        // Only three subtypes are matched; every other Indicator subtype returns null rather than
        // failing.
        return when (indicator) {
            is Indicator.MovingAverage -> createMovingAverageRenderer(indicator, context)
            is Indicator.BollingerBands -> createBollingerRenderer(indicator, context)
            is Indicator.ParabolicSAR -> createParabolicSarRenderer(indicator, context)

            else -> null
        }
    }

    private fun createParabolicSarRenderer(
        indicator: Indicator.ParabolicSAR,
        context: Context
    ): SimpleRenderer {
        val parabolicRenderer = SARRenderer()
        parabolicRenderer.setStep(indicator.step.toFloat())
        parabolicRenderer.setMaximum(indicator.maximum.toFloat())

        val linePaint = Paint()
        // The SAR paint uses FILL, unlike the stroked line paints of the other two builders, and
        // is paired with a radius instead of a stroke width.
        linePaint.style = Paint.Style.FILL
        linePaint.isAntiAlias = true
        linePaint.color = indicator.color
        parabolicRenderer.setPaint(linePaint)
        // The radius is 2 passed through Utils.convertToPx with this context, and the result is
        // converted to Float.
        parabolicRenderer.radius = Utils.convertToPx(2F, context).toFloat()
        return parabolicRenderer
    }

    private fun createMovingAverageRenderer(
        indicator: Indicator.MovingAverage,
        context: Context
    ): SimpleRenderer {
        val maRenderer = MARenderer()
        maRenderer.shift = indicator.shift
        maRenderer.period = indicator.period

        val linePaint = Paint()
        linePaint.style = Paint.Style.STROKE
        linePaint.isAntiAlias = true
        linePaint.strokeWidth = Utils.convertToPx(1f, context).toFloat()
        linePaint.color = indicator.color
        maRenderer.linePaint = linePaint

        // The apply string is matched case-sensitively against four exact values. Any other
        // string, such as "Close", leaves applyTo at whatever value the MARenderer already holds.
        when (indicator.apply) {
            "low" -> maRenderer.applyTo = MARenderer.ApplyTo.LOW
            "high" -> maRenderer.applyTo = MARenderer.ApplyTo.HIGH
            "open" -> maRenderer.applyTo = MARenderer.ApplyTo.OPEN
            "close" -> maRenderer.applyTo = MARenderer.ApplyTo.CLOSE
        }

        // Method works the same way: only "simple" and "exponential" are recognized, and anything
        // else keeps the renderer's existing method.
        when (indicator.method) {
            "simple" -> maRenderer.method = MARenderer.Method.SIMPLE
            "exponential" -> maRenderer.method = MARenderer.Method.EXPONENTIAL
        }
        return maRenderer
    }

    private fun createBollingerRenderer(
        indicator: Indicator.BollingerBands,
        context: Context
    ): SimpleRenderer {
        val bollingerRenderer = BollingerRenderer()
        bollingerRenderer.shift = indicator.shift
        bollingerRenderer.period = indicator.period
        // The deviations value is converted to Float for the renderer's deviation property.
        bollingerRenderer.deviation = indicator.deviations.toFloat()

        val linePaint = Paint()
        linePaint.style = Paint.Style.STROKE
        linePaint.isAntiAlias = true
        linePaint.strokeWidth = Utils.convertToPx(1f, context).toFloat()
        linePaint.color = indicator.color
        bollingerRenderer.linePaint = linePaint

        // These are the same four exact strings as for the moving average, but Bollinger bands
        // have no method choice.
        when (indicator.apply) {
            "high" -> bollingerRenderer.applyTo = BollingerRenderer.ApplyTo.HIGH
            "low" -> bollingerRenderer.applyTo = BollingerRenderer.ApplyTo.LOW
            "open" -> bollingerRenderer.applyTo = BollingerRenderer.ApplyTo.OPEN
            "close" -> bollingerRenderer.applyTo = BollingerRenderer.ApplyTo.CLOSE
        }

        return bollingerRenderer
    }
}
