/*
 * Turns a domain indicator into a configured chart renderer. createRenderer picks a builder by
 * indicator subtype, and each builder copies the indicator's parameters onto a new renderer and
 * gives it a Paint in the indicator's colour. Pixel sizes come from Utils.convertToPx using the
 * supplied context. Subtypes without a branch produce null.
 */
package com.miralio.features.terminal.impl.presentation.chart.base.views.renderers

import android.content.Context
import android.graphics.Paint
import com.miralio.chart.Utils
import com.miralio.chart.renderer.BollingerRenderer
import com.miralio.chart.renderer.MARenderer
import com.miralio.chart.renderer.SARRenderer
import com.miralio.chart.renderer.SimpleRenderer
import com.miralio.features.terminal.impl.domain.models.Indicator

object IndicatorRendererBuilder {
    /**
     * Any Indicator subtype other than these three gives null, so callers must handle having no
     * renderer.
     */
    fun createRenderer(indicator: Indicator, context: Context): SimpleRenderer? {
        return when (indicator) {
            is Indicator.MovingAverage -> createMovingAverageRenderer(indicator, context)
            is Indicator.BollingerBands -> createBollingerRenderer(indicator, context)
            is Indicator.ParabolicSAR -> createParabolicSarRenderer(indicator, context)
            else -> null
        }
    }

    fun createMovingAverageRenderer(indicator: Indicator.MovingAverage, context: Context): SimpleRenderer {
        return MARenderer().apply {
            shift = indicator.shift
            period = indicator.period
            // A 1-unit outline stroke in the indicator colour, converted to pixels for the device
            // through the context.
            linePaint = Paint().apply {
                color = indicator.color
                style = Paint.Style.STROKE
                isAntiAlias = true
                strokeWidth = Utils.convertToPx(1f, context).toFloat()
            }
            // Matching is exact and case-sensitive; any other string leaves applyTo at whatever
            // value the renderer already holds.
            when (indicator.apply) {
                "low" -> applyTo = MARenderer.ApplyTo.LOW
                "high" -> applyTo = MARenderer.ApplyTo.HIGH
                "open" -> applyTo = MARenderer.ApplyTo.OPEN
                "close" -> applyTo = MARenderer.ApplyTo.CLOSE
            }
            // Only "simple" and "exponential" are recognised; any other value keeps the renderer's
            // own method.
            when (indicator.method) {
                "simple" -> method = MARenderer.Method.SIMPLE
                "exponential" -> method = MARenderer.Method.EXPONENTIAL
            }
        }
    }

    fun createBollingerRenderer(indicator: Indicator.BollingerBands, context: Context): SimpleRenderer {
        return BollingerRenderer().apply {
            shift = indicator.shift
            period = indicator.period
            // deviations is converted to Float because that is the type of the renderer's
            // deviation field.
            deviation = indicator.deviations.toFloat()
            linePaint = Paint().apply {
                color = indicator.color
                style = Paint.Style.STROKE
                isAntiAlias = true
                strokeWidth = Utils.convertToPx(1f, context).toFloat()
            }
            // Same exact-string mapping as the moving average; unmatched values leave applyTo
            // unchanged.
            when (indicator.apply) {
                "low" -> applyTo = BollingerRenderer.ApplyTo.LOW
                "high" -> applyTo = BollingerRenderer.ApplyTo.HIGH
                "open" -> applyTo = BollingerRenderer.ApplyTo.OPEN
                "close" -> applyTo = BollingerRenderer.ApplyTo.CLOSE
            }
        }
    }

    fun createParabolicSarRenderer(indicator: Indicator.ParabolicSAR, context: Context): SimpleRenderer {
        return SARRenderer().apply {
            step = indicator.step.toFloat()
            maximum = indicator.maximum.toFloat()
            // This renderer uses a filled paint and a separate radius rather than a stroke width.
            paint = Paint().apply {
                color = indicator.color
                isAntiAlias = true
                style = Paint.Style.FILL
            }
            radius = Utils.convertToPx(2f, context).toFloat()
        }
    }
}
