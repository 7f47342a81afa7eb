/*
 * Handles touches on the pie chart so a slice stays highlighted only while a finger is down.
 * Pressing highlights the touched slice, dragging moves the highlight to other slices, and lifting
 * or cancelling clears it.
 */
package com.miralio.features.performance.impl.presentation.benefits.commons.widgets.piechart

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.github.mikephil.charting.listener.ChartTouchListener

internal class TradingSavingsPieChartTouchListener(
    pieChart: TradingSavingsPieChart
) : ChartTouchListener<TradingSavingsPieChart>(pieChart) {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val highlight = mChart.getHighlightByTouchPoint(event.x, event.y)
                when {
                    highlight == null -> Unit
                    mChart.isHighlightPerDragEnabled -> {
                        performHighlight(highlight, event)
                        // Stops parent views from taking over the gesture, so a drag keeps moving
                        // the highlight instead of scrolling.
                        mChart.requestDisallowInterceptTouchEvent(true)
                    }
                }
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> performHighlight(null, event)
            MotionEvent.ACTION_MOVE -> {
                val highlight = mChart.getHighlightByTouchPoint(event.x, event.y)
                when {
                    // Skips touches that hit no slice or the slice that is already highlighted.
                    highlight == null || highlight.equalTo(mLastHighlighted) -> Unit
                    mChart.isHighlightPerDragEnabled -> performHighlight(highlight, event)
                }
            }
        }
        // Consumes every event so the whole gesture keeps coming to this listener.
        return true
    }
}
