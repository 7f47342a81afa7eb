/*
 * Chart marker that shows a tooltip-styled crosshair above a highlighted entry. When the chart
 * calls refreshContent, onRefreshContent first updates the content for the entry. MarkerView then
 * lays the view out, and the view is offset so it is centred horizontally and sits yOffsetDp above
 * the point. Callers can swap the inner content through contentView.
 */
package com.miralio.features.performance.impl.presentation.common.views.widgets

import android.content.Context
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import com.miralio.android.uikit.utils.dpToPx
import com.miralio.android.uikit.utils.layoutInflater
import com.miralio.android.uikit.widgets.tooltip.EdgePosition
import com.miralio.android.uikit.widgets.tooltip.TooltipView
import com.miralio.features.performance.impl.R
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight

internal class CrossHairMarkerView(context: Context) : MarkerView(
    context,
    R.layout.layout_performance_crosshair_base
) {

    var yOffsetDp = 4

    /**
     * Lazy, so changes to yOffsetDp after the first refreshContent are not picked up.
     */
    private val yOffset by lazy { context.dpToPx(yOffsetDp) }

    var onRefreshContent: ((Entry) -> Unit)? = null

    var contentView: View? = null
        set(value) {
            field = value

            findViewById<ViewGroup>(R.id.crossHairContent).run {
                removeAllViews()
                addView(value)
            }
        }

    init {
        findViewById<TooltipView>(R.id.tooltipView)!!.apply {
            val content = layoutInflater.inflate(R.layout.layout_performance_crosshair, this, false)!!
            setEdge(EdgePosition.Bottom)
            setContent(TooltipView.Content.Custom(content))
        }
    }

    override fun draw(canvas: Canvas?, posX: Float, posY: Float) {
        super.draw(canvas, posX, posY)

        getOffsetForDrawingAtPoint(posX, posY)
    }

    override fun refreshContent(e: Entry, highlight: Highlight?) {
        onRefreshContent?.invoke(e)
        super.refreshContent(e, highlight)

        // With a width of 200, a height of 80 and a yOffset of 8 px, the offset is (-100, -88).
        setOffset(-width / 2f, (-height).toFloat() - yOffset)
    }

    companion object
}
