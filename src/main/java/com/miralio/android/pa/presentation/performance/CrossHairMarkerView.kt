/*
 * Chart marker that floats caller-supplied content centred above the highlighted point. The caller
 * swaps views in through contentView and updates them per entry through onRefreshContent.
 */
package com.miralio.android.pa.presentation.performance

import android.content.Context
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import com.miralio.android.pa.R
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import unnamed.DensityUtils

class CrossHairMarkerView(context: Context) : MarkerView(context, R.layout.layout_performance_crosshair) {

    /**
     * Lazy because it needs the view's context; it is a 20 dp gap between marker and point.
     */
    private val yOffset by lazy {
        DensityUtils.dpToPx(context, 20)
    }

    var contentView: View? = null
        set(value) {
            field = value
            val group = findViewById<ViewGroup>(R.id.contentView)
            // Clearing first keeps a single child in the placeholder.
            group.removeAllViews()
            group.addView(value)
        }

    var onRefreshContent: ((Entry) -> Unit)? = null

    override fun refreshContent(e: Entry, highlight: Highlight?) {
        // Runs before super so the base refresh measures the updated content. For example, width
        // 100 and height 40 with a yOffset of 60 px give an offset of (-50, -100).
        onRefreshContent?.invoke(e)
        super.refreshContent(e, highlight)
        setOffset(-(width / 2f), -height.toFloat() - yOffset)
    }

    override fun draw(canvas: Canvas?, posX: Float, posY: Float) {
        super.draw(canvas, posX, posY)
        getOffsetForDrawingAtPoint(posX, posY)
    }
}
