/*
 * Draws a small price chart from candles: a smoothed line through close prices, an optional
 * gradient fill below it, and an optional dashed level at the first candle's open. setItems
 * computes the price range and time origin that timeToX and priceToY use, and setColor builds the
 * line color and gradient. onDraw rebuilds the paths from this state on every frame. None of the
 * setters request a redraw themselves.
 */
package com.miralio.android.pa.presentation.analytics.watchlist.list

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.miralio.android.pa.R
import com.miralio.android.pa.terminal.data.candles.Candle
import kotlin.math.max
import kotlin.math.min
import androidx.core.content.ContextCompat
import unnamed.DensityUtils

class SparkLineView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : View(context, attrs, defStyleAttr) {

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val levelPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val fillPath = Path()

    private val linePath = Path()

    private val levelPath = Path()

    private var minPrice = 0.0

    private var maxPrice = 0.0

    private var startTime = 0L

    private var lastX = 0f

    private var lastY = 0f

    private var gradient: LinearGradient? = null

    private var gradientVisible = true

    private var gradientColor: Int = 0

    private var levelVisible = true

    /**
     * Time range mapped onto the full width. setItems replaces it only when fill is requested and
     * the candles span a positive time.
     */
    private var timeSpan = 86_400_000L

    private var items = emptyList<Candle>()

    private var firstCandle: Candle? = null

    init {
        linePaint.style = Paint.Style.STROKE
        linePaint.strokeWidth = DensityUtils.dp(context, 1)
        levelPaint.style = Paint.Style.STROKE
        levelPaint.strokeWidth = DensityUtils.dp(context, 1)
        levelPaint.color = ContextCompat.getColor(context, R.color.grey_e7e7e7)
        levelPaint.pathEffect = DashPathEffect(floatArrayOf(DensityUtils.dp(context, 4), DensityUtils.dp(context, 2)), 0f)
    }

    fun timeToX(time: Long): Float {
        // Linear mapping from startTime: with width 200 and the default span, a candle 43,200,000
        // after startTime lands at x 100. Times past startTime plus timeSpan fall beyond the right
        // edge.
        return (time - startTime).toFloat() / timeSpan * width
    }

    // Maps the price range onto the view height, inside the vertical padding
    fun priceToY(price: Double): Float {
        if (maxPrice == minPrice) return paddingTop + (height - paddingTop - paddingBottom) / 2f
        // Prices are normalised to 0..1, flipped against height, then scaled into the padded band.
        // With height 100, padding 10 top and bottom and a range of 1.0..2.0, price 2.0 gives 10,
        // 1.5 gives 50 and 1.0 gives 90.
        return paddingTop + (height -
                (price - minPrice).div(maxPrice - minPrice).times(height).toFloat()) *
                (height - paddingTop - paddingBottom) / height
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (height == 0 || width == 0 || items.isEmpty()) {
            return
        }

        linePath.reset()

        items.forEach {
            // The first candle's segment runs from its open at its own time to its close at the
            // next candle's time, or at its own time when it is the only candle.
            val timeDest = if (linePath.isEmpty) {
                items.getOrNull(1)?.time ?: it.time
            } else {
                it.time
            }

            if (linePath.isEmpty) {
                lastX = timeToX(it.time)
                lastY = priceToY(it.open)
                linePath.moveTo(lastX, lastY)
            }

            val x = timeToX(timeDest)
            val y = priceToY(it.close)

            // Each segment ends at the midpoint between the previous point and the new one, with
            // the previous point as control, so the line bends smoothly through the midpoints.
            linePath.quadTo(lastX, lastY, (lastX + x) / 2, (lastY + y) / 2)

            lastX = x
            lastY = y
        }

        // Closes the gap from the last midpoint to the actual last point.
        linePath.lineTo(lastX, lastY)

        if (gradientVisible) {
            fillPaint.style = Paint.Style.FILL
            fillPaint.shader = gradient
            fillPath.reset()
            fillPath.addPath(linePath)
            // Drops to the bottom under the last point and back to x 0, where the first candle
            // sits because its time is startTime.
            fillPath.lineTo(lastX, height.toFloat())
            fillPath.lineTo(0f, height.toFloat())
            fillPath.close()
            canvas.drawPath(fillPath, fillPaint)
        }

        if (levelVisible) {
            firstCandle?.let {
                val levelY = priceToY(it.open)
                levelPath.reset()
                levelPath.moveTo(0f, levelY)
                levelPath.lineTo(width.toFloat(), levelY)
                canvas.drawPath(levelPath, levelPaint)
            }
        }

        canvas.drawPath(linePath, linePaint)
    }

    fun setColor(color: Int) {
        linePaint.color = color
        // Keeps the same hue at alpha 80 of 255. The gradient fades from it at the top to
        // transparent at the height the view has when this is called.
        gradientColor = Color.argb(80, Color.red(color), Color.green(color), Color.blue(color))
        gradient = LinearGradient(0f, 0f, 0f, height.toFloat(), gradientColor, Color.TRANSPARENT, Shader.TileMode.CLAMP)
    }

    fun setGradientVisible(visible: Boolean) {
        gradientVisible = visible
    }

    fun setItems(items: List<Candle>, fill: Boolean = false) {
        this.items = items

        // The range covers both opens and closes. An empty list leaves both at 0.0, which priceToY
        // treats as a flat range.
        minPrice = min(items.minByOrNull { it -> it.open }?.open ?: 0.0, items.minByOrNull { it -> it.close }?.close
                ?: 0.0)
        maxPrice = max(items.maxByOrNull { it -> it.open }?.open ?: 0.0, items.maxByOrNull { it -> it.close }?.close
                ?: 0.0)
        startTime = items.firstOrNull()?.time ?: 0

        firstCandle = items.firstOrNull()

        if (fill && items.last().time - startTime > 0) {
            timeSpan = items.last().time - startTime
        }
    }

    fun setLevelVisible(visible: Boolean) {
        levelVisible = visible
    }

}
