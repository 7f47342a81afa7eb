/*
 * A tooltip view for a chart crosshair. Init inflates the crosshair layout into the tooltip and
 * puts the arrow at the bottom. updatePosition lets the caller refresh the content, measures the
 * view at its natural size, and stores the offsets minus half the width and minus the height plus
 * yOffset into d.
 */
package chart.crosshair

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import app.popup2.CustomTooltipContent
import app.popup2.TooltipPosition
import app.ui.layoutInflater
import com.miralio.android.pa.R
import com.miralio.android.uikit.widgets.tooltip.TooltipView
import app.chart.axis.g_2
import sp1.h_2

class CrosshairTooltipView(context: Context) : g_2(context) {

    /**
     * The value is computed once on first use, so changing yOffsetDp after that has no effect. For
     * example, 4 dp at density 2.0 gives 8 px.
     */
    private val yOffset: Int by lazy {
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            yOffsetDp.toFloat(),
            context.resources.displayMetrics
        ).toInt()
    }
    var yOffsetDp: Int = 4
    var onRefreshContent: ((h_2) -> Unit)? = null

    var contentView: View? = null
        set(value) {
            field = value
            // Every existing child of crossHairContent is removed before the new view is added.
            findViewById<ViewGroup>(R.id.crossHairContent).let { layout ->
                layout.removeAllViews()
                layout.addView(value)
            }
        }

    init {
        val contentView = findViewById<TooltipView>(R.id.tooltipView)
        val crosshairView = contentView.layoutInflater
            .inflate(R.layout.layout_performance_crosshair, contentView, false)

        contentView.setArrowPosition(TooltipPosition.Bottom, 0f)
        contentView.setContent(CustomTooltipContent(crosshairView))
    }

    fun updatePosition(e: h_2) {
        onRefreshContent?.invoke(e)

        // Measuring with UNSPECIFIED and then laying out at 0,0 gives a real width and height even
        // when the view is not attached, and the offsets below depend on them.
        measure(
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        layout(0, 0, measuredWidth, measuredHeight)

        // For example, a 200×60 px view with yOffset 8 gives offsets -100 and -68.
        val offsetX = -width / 2f
        val offsetY = -height.toFloat() - yOffset

        d.b = offsetX
        d.c = offsetY
    }
}
