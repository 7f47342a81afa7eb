/*
 * Handles touches on the benefits pie chart. It highlights the slice under the finger while drag
 * highlighting is enabled and clears the highlight on release or cancel. Every event is consumed.
 */
package com.miralio.performance.presentation.benefits.commons.widgets.piechart

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.github.mikephil.charting.listener.ChartTouchListener

class TradingSavingsPieChartTouchListener(pieChart: TradingSavingsPieChart) :
    ChartTouchListener<TradingSavingsPieChart>(pieChart) {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent) = when (event.action) {
        MotionEvent.ACTION_DOWN -> {
            val highlight = mChart.getHighlightByTouchPoint(event.x, event.y)

            if ((highlight != null) && mChart.isHighlightPerDragEnabled) {
                // new highlight
                performHighlight(highlight, event)
                // Stops parent views from intercepting the moves that follow, so a drag across
                // slices stays with the chart.
                mChart.requestDisallowInterceptTouchEvent(true)
            }
            true
        }
        MotionEvent.ACTION_MOVE -> {
            val highlight =
                mChart.getHighlightByTouchPoint(event.x, event.y)

            // Highlights again only when the finger reaches a slice other than the last
            // highlighted one.
            if (highlight != null && !highlight.equalTo(mLastHighlighted) && mChart.isHighlightPerDragEnabled) {
                performHighlight(highlight, event)
            }
            true
        }
        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
            // Clears the highlight on release or cancel, whatever the drag flag says.
            performHighlight(null, event)
            true
        }
        else -> true
    }
}
