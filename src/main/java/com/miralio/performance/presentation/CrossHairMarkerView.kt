/*
 * Chart marker for the performance crosshair: callers plug in a content view and get each
 * highlighted entry before the marker refreshes, and the marker then places itself centred above
 * the point.
 */
package com.miralio.performance.presentation

import android.content.Context
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import unnamed.ChartHighlight
import com.miralio.performance.R
import unnamed.dp

class CrossHairMarkerView(context: Context) : MarkerView(context, R.layout.layout_performance_crosshair) {

    var onRefreshContent: ((Entry) -> Unit)? = null

    /**
     * Setting this empties the layout's contentView container and puts the new view in it.
     */
    var contentView: View? = null
        set(value) {
            field = value
            findViewById<ViewGroup>(R.id.contentView).apply {
                removeAllViews()
                addView(value)
            }
        }

    // Gap between the marker and the highlighted point
    private val yOffset by lazy { context.dp(20) }

    override fun draw(canvas: Canvas?, posX: Float, posY: Float) {
        super.draw(canvas, posX, posY)
        c(posX, posY)
    }

    override fun refreshContent(e: Entry, highlight: ChartHighlight?) {
        // The callback runs before super so the content is filled in before the marker measures
        // itself.
        onRefreshContent?.invoke(e)
        super.refreshContent(e, highlight)
        // Shifting by half the width centres the marker, and shifting up by its height plus
        // yOffset lifts it clear of the point: a 100px-tall marker sits 100px plus 20dp higher.
        setOffset(-width / 2f, -height.toFloat() - yOffset)
    }
}
