/*
 * Chart marker showing a bottom-edged tooltip above the highlighted point, whose inner view is
 * swapped through contentView. On each highlight, refreshContent lets the owner fill the content
 * from the entry and then centers the marker above the point.
 */
package com.miralio.performance.presentation.common.views.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import com.miralio.android.uikit.utils.dpToPx
import com.miralio.android.uikit.utils.layoutInflater
import com.miralio.android.uikit.widgets.tooltip.EdgePosition
import com.miralio.android.uikit.widgets.tooltip.TooltipView
import com.miralio.features.performance.R
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight

class CrossHairMarkerView(context: Context) : MarkerView(context, R.layout.layout_performance_crosshair_base) {

    /**
     * Clearing crossHairContent before adding keeps only the latest view in it.
     */
    var contentView: View? = null
        set(value) {
            field = value
            findViewById<ViewGroup>(R.id.crossHairContent).apply {
                removeAllViews()
                addView(value)
            }
        }
    var onRefreshContent: ((Entry) -> Unit)? = null
    var yOffsetDp: Int = 4
    /**
     * Lazy, so yOffsetDp only takes effect if set before the first refresh.
     */
    private val yOffsetPx by lazy { context.dpToPx(yOffsetDp) }

    init {
        findViewById<TooltipView>(R.id.tooltipView)!!.apply {
            val content = layoutInflater.inflate(R.layout.layout_performance_crosshair, this, false)
            setEdge(EdgePosition.Bottom)
            setContent(TooltipView.Content.Custom(content!!))
        }
    }

    @SuppressLint("DrawAllocation")
    override fun draw(canvas: Canvas?, posX: Float, posY: Float) {
        super.draw(canvas, posX, posY)
        getOffsetForDrawingAtPoint(posX, posY)
    }

    override fun refreshContent(e: Entry, highlight: Highlight?) {
        // Runs before super so the marker is measured with the updated content.
        onRefreshContent?.invoke(e)

        super.refreshContent(e, highlight)
        // Size is read after super has measured the new content; a 200x100 px marker with a 12 px
        // gap gets offset (-100, -112).
        setOffset(-width / 2f, (-height).toFloat() - yOffsetPx)
    }

    companion object

}
