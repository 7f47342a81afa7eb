/*
 * Draws a price history as a smoothed line through a list of ChartPoint values, with a filled dot
 * on the last point. setItems stores the time and price bounds and requests a redraw. onDraw maps
 * each point to pixels with timeToX and priceToY and joins the points into one path through
 * lineTo, which shares the lastX/lastY cursor with onDraw. Colours come only from setColor.
 */
package com.miralio.android.pa.presentation.account.details.card

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.View
import unnamed.ChartPoint
import com.miralio.android.uikit.utils.dpToPx

class HistoryChartView(context: Context, attrs: AttributeSet?, defStyle: Int): View(context, attrs, defStyle) {

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()

    private var lastY = 0F
    private var lastX = 0F

    private var minTime = 0L
    private var maxTime = 0L
    private var minPrice = 0.0
    private var maxPrice = 0.0
    private var items = emptyList<ChartPoint>()

    var period = DateUtils.DAY_IN_MILLIS.toInt()

    private val pointRadius = 8F

    init {
        linePaint.style = Paint.Style.STROKE
        fillPaint.style = Paint.Style.FILL
        linePaint.strokeWidth = context.dpToPx(2).toFloat()
    }

    constructor(context: Context): this(context, null)

    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)

    fun setColor(color: Int) {
        linePaint.color = color
        fillPaint.color = color
    }

    fun setItems(items: List<ChartPoint>) {
        minTime = items.minByOrNull { it.time }?.time ?: 0L
        maxTime = items.maxByOrNull { it.time }?.time ?: 0L
        minPrice = items.minByOrNull { it.price }?.price ?: 0.0
        maxPrice = items.maxByOrNull { it.price }?.price ?: 0.0
        this.items = items
        invalidate()
    }

    /**
     * Higher prices get smaller y inside the padded height. With height 100, padding 10 top and
     * bottom and prices 0 to 10, price 10 gives y 10 and price 0 gives y 90; a flat series sits at
     * height / 2.
     */
    private fun priceToY(price: Double): Float {
        return if (minPrice == maxPrice) {
            height / 2f
        } else {
            paddingTop + (height - ((price - minPrice) / (maxPrice - minPrice) * height).toFloat()) * (height - paddingTop - paddingBottom) / height
        }.toFloat()
    }

    /**
     * With width 200, padding 20 on each side and times 0 to 100, time 50 lands at x 100.
     */
    private fun timeToX(time: Long): Float {
        return if (minTime == maxTime) {
            paddingStart.toFloat()
        } else {
            paddingStart + (time - minTime).toFloat() / (maxTime - minTime) * (width - paddingStart - paddingEnd)
        }
    }

    private fun lineTo(x: Float, y: Float) {
        val prevX = lastX
        val prevY = lastY

        // Both control points sit halfway across, at the old and the new height, so the curve
        // leaves and enters each point level.
        path.cubicTo((prevX + x) / 2f, prevY, (prevX + x) / 2f, y, x, y)

        lastX = x
        lastY = y
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (height == 0 || width == 0) return
        if (items.isEmpty()) return

        path.reset()

        items.forEach { item ->

            val x = timeToX(item.time)
            val y = priceToY(item.price)

            if (path.isEmpty) {
                path.moveTo(x, y)
                lastX = x
                lastY = y
            } else {
                // Keep the line flat across gaps longer than one period
                val periodWidth = period.toFloat() / (maxTime - minTime) * (width - paddingStart - paddingEnd)
                // With a one-day period, a ten-day span and a 500 px plot, periodWidth is 50, so
                // going from lastX 100 to x 300 the path runs flat to 250, then curves to 300.
                if (lastX < x - periodWidth) {
                    lineTo(x - periodWidth, lastY)
                }
                lineTo(x, y)
            }
        }

        canvas.drawPath(path, linePaint)

        // After the loop, lastX and lastY hold the final point.
        canvas.drawCircle(lastX, lastY, pointRadius, fillPaint)
    }

}
