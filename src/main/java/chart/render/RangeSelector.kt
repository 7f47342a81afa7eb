/*
 * Draws a horizontal marker line with three labels on a chart and lets the user drag it up or down
 * to pick a value. draw places the start, center and end labels around the marker's y position and
 * strokes a dashed baseline up to the end label. updateBounds repeats that layout to refresh the
 * hit rectangles that onScroll and onSingleTap test against. A drag starts in onScroll when the
 * touch lands in rangeRect, continues through onMove, which tracks the lowest and highest values
 * reached, and stops in onEnd. While dragging, draw and computeBounds use the dragged values in
 * place of the marker's value, and nothing is drawn or hit-tested unless marker is non-null and
 * valid.
 */
package chart.render

import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.text.TextPaint

import androidx.core.graphics.withTranslation

import app.animation.ViewPort
import app.charting.Insets2
import app.charting.PaddedDrawable
import app.charting.TextLabel
import app.chart.gesture.ChartGestureListener
import app.chart.gesture.ChartTapListener
import app.chart.model.ExpCurve
import app.chart.model.LinePathDrawer
import app.credentials.ContextHolder
import app.logging.Logger2
import com.miralio.chart.dataset.CandleDataSet
import com.google.android.recaptcha.internal.u7
import layout.Layouts
import logs.Loggers

import kotlin.math.max
import kotlin.math.min

class RangeSelector(
    pixelConverter: ContextHolder,
    linePathEffect: DashPathEffect,
    lineWidth: Float,
    baseColor: Int,
    textSize: Float,
    textColor: Int,
    labelCornerRadius: Float,
    cornerRadius: Float,
    lineColor: Int,
    iconLeft: Drawable? = null,
    iconRight: Drawable? = null,
    private val marker: LinePathDrawer?,
    private val onMoveStart: (Double) -> Unit = {},
    private val onMove: (Double) -> Unit = {},
    private val onLeftBadgeClick: () -> Unit = {}
) : Renderer, ChartGestureListener, ChartTapListener {

    // Canvas width recorded by draw; updateBounds uses it to right-align the end label. Until the
    // first draw it is 0.
    private var viewWidth = 0
    // Lowest and highest values reached during the current drag; onScroll resets both to the value
    // at the touch point, and onMove widens them.
    private var minSelected = 0f
    private var maxSelected = 0f
    // Value under the finger in chart units, from viewPort.mapYInverse; labels follow it while
    // dragging is true.
    private var selectedValue = 0f
    // True from a drag accepted by onScroll until onEnd; switches label y and computeBounds from
    // the marker's value to the dragged values.
    private var dragging = false

    private val onMoveEnd: (Double) -> Unit = {}

    private val helper: Logger2 = Loggers.createLogger(this)
    // When false, onScroll never starts a drag and onSingleTap skips the rangeRect check.
    private var leftBadgeEnabled = true

    // Hit rectangles rebuilt by updateBounds on every scroll or tap, in canvas coordinates.
    private val rangeRect = RectF()
    private val rightBadgeRect = RectF()
    private val leftBadgeRect = RectF()

    // computeBounds returns this same object each time, so every call overwrites what earlier
    // callers received.
    private val range = ExpCurve(0f)
    var enabled: Boolean = true
    override fun isEnabled(): Boolean = enabled

    private val linePaint: Paint
    private val baseline: LinePathDrawer
    private val startLabel: u7
    private val centerLabel: u7
    private val endLabel: u7
    // Left x of the start label, fixed at 16dp when the object is built.
    private val startX: Float
    // Margin that widens the label rectangles used for hit testing.
    private val padding: Float

    init {

        // Works on a copy made through constantState.newDrawable().mutate(), so state changes on
        // the copy do not reach the drawable passed in; a drawable without constantState leaves
        // the padded drawable empty.
        val iconLeftPadded = iconLeft?.let {
            PaddedDrawable(
                pixelConverter.dpToPx(12),
                pixelConverter.dpToPx(12),
                paddings = Insets2(),
                colors = ColorStateList.valueOf(textColor)
            ).apply {
                drawable = (it.constantState?.newDrawable())?.mutate()
            }
        }

        // Built like the left icon, but with a 4dp right inset.
        val iconRightPadded = iconRight?.let {
            PaddedDrawable(
                pixelConverter.dpToPx(12),
                pixelConverter.dpToPx(12),
                paddings = Insets2(right = pixelConverter.dpToPx(4)),
                colors = ColorStateList.valueOf(textColor)
            ).apply {
                drawable = (it.constantState?.newDrawable())?.mutate()
            }
        }

        val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            this.textSize = textSize
            color = textColor
        }

        // Fill paint in lineColor, shared by all three labels.
        val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = lineColor
        }

        linePaint = Paint().apply {
            color = lineColor
            strokeWidth = lineWidth
            style = Paint.Style.STROKE
        }

        // Dashed stroke in baseColor, used only for the baseline path.
        val baselinePaint = Paint().apply {
            color = baseColor
            pathEffect = linePathEffect
            strokeWidth = lineWidth
            style = Paint.Style.STROKE
        }

        startX = pixelConverter.dpToPx(16)
        padding = pixelConverter.dpToPx(10)

        // startLabel takes the right icon and centerLabel the left one; endLabel has no icon and
        // uses cornerRadius in place of labelCornerRadius.
        startLabel = u7(
            backgroundPaint,
            linePaint,
            TextLabel(textPaint),
            iconRightPadded,
            Insets2(
                pixelConverter.dpToPx(8),
                pixelConverter.dpToPx(8),
                pixelConverter.dpToPx(2),
                pixelConverter.dpToPx(2)
            ),
            labelCornerRadius
        )

        centerLabel = u7(
            backgroundPaint,
            linePaint,
            TextLabel(textPaint),
            iconLeftPadded,
            Insets2(
                pixelConverter.dpToPx(2),
                pixelConverter.dpToPx(2),
                pixelConverter.dpToPx(2),
                pixelConverter.dpToPx(2)
            ),
            labelCornerRadius
        )

        endLabel = u7(
            backgroundPaint,
            linePaint,
            TextLabel(textPaint),
            null,
            Insets2(
                pixelConverter.dpToPx(8),
                pixelConverter.dpToPx(4),
                pixelConverter.dpToPx(2),
                pixelConverter.dpToPx(2)
            ),
            cornerRadius
        )

        baseline = LinePathDrawer(baselinePaint)
    }

    override fun draw(
        canvas: Canvas,
        viewPort: ViewPort,
        screen: Rect,
        dataSet: CandleDataSet
    ) {
        // marker supplies the start text (first), the end text (second) and the chart value; both
        // texts are cast to String.
        val drawMarker = marker?.takeIf { it.valid } ?: return

        // Saved here so that hit tests between frames use the same width.
        viewWidth = canvas.width

        startLabel.r(drawMarker.first as String)
        Layouts.measure(startLabel)
        val labelMaxY: Float
        // labelMaxY is the vertical center shared by all three labels: the finger's value during a
        // drag, otherwise the marker's value.
        if (dragging) {
            labelMaxY = viewPort.mapY(selectedValue)
        } else {
            labelMaxY = viewPort.mapY(drawMarker.value)
        }
        val labelMaxX = startX
        val startBounds = startLabel.f as RectF
        // Centers the label on that y: for labelMaxY 300 and height 40, the top is 280.
        val labelMinY = labelMaxY - startBounds.height() / 2
        helper.logVerbose("render ${drawMarker.value} ${(startLabel.i as TextLabel).text}")

        endLabel.r(drawMarker.second as String)
        val endLabelBounds = endLabel.f as RectF
        Layouts.measure(endLabel)
        // Right-aligns the end label: for a 1080 width and a 200-wide label it starts at 880.
        val endLabelMinX = viewWidth - endLabelBounds.width()
        val endLabelMinY = labelMaxY - endLabelBounds.height() / 2

        Layouts.measure(centerLabel)
        val centerLabelBounds = centerLabel.f as RectF
        // Centers horizontally: for a 1080 width and a 120-wide label, x is (1080 - 120) / 2 =
        // 480.
        val centerLabelMinX = (viewWidth - centerLabelBounds.width()) / 2
        val centerLabelMinY = labelMaxY - centerLabelBounds.height() / 2

        // The dashed line ends where the end label starts; rebuild its path when that changes
        if (baseline.value != endLabelMinX) {
            baseline.value = endLabelMinX
            baseline.valid = false
        }
        Layouts.measure(baseline)
        // The baseline is drawn first so the labels paint over it. Its path is built at y = 0 and
        // moved to the label line by the translation.
        canvas.withTranslation(y = labelMaxY) { drawPath(baseline.second as Path, baseline.first as Paint) }
        canvas.withTranslation(x = labelMaxX, y = labelMinY) { startLabel.o(canvas) }
        canvas.withTranslation(x = endLabelMinX, y = endLabelMinY) { endLabel.o(canvas) }
        canvas.withTranslation(x = centerLabelMinX, y = centerLabelMinY) { centerLabel.o(canvas) }
    }

    // Reports the value span this renderer needs visible, so the chart can keep the marker and the
    // dragged range on screen.
    override fun computeBounds(dataSet: CandleDataSet, start: Float?, end: Float?): ExpCurve? {
        val drawMarker = marker?.takeIf { it.valid } ?: return null
        // Not dragging, both ends are the marker's value; while dragging with min 90, max 110 and
        // marker 100, the range is 90 to 110.
        range.scale = if (dragging) min(minSelected, drawMarker.value) else drawMarker.value
        range.ratio = if (dragging) max(maxSelected, drawMarker.value) else drawMarker.value
        return range
    }

    override fun onScroll(viewPort: ViewPort, x: Float, y: Float): Boolean {
        // Rects are refreshed first because the viewport or the marker may have moved since the
        // last draw.
        updateBounds(viewPort)
        if (!leftBadgeEnabled || marker == null || !marker.valid) return false

        // Starting all three values at the touch point makes the range a single point; onMoveStart
        // and onMove both fire with that value, and returning true claims the gesture.
        if (rangeRect.contains(x, y)) {
            val value = viewPort.mapYInverse(y)
            maxSelected = value
            minSelected = value
            selectedValue = value
            dragging = true
            onMoveStart(selectedValue.toDouble())
            this.onMove.invoke(selectedValue.toDouble())
            return true
        }

        return false
    }

    // Does not check dragging. Starting at 100 and moving to 95 and then 105 leaves min 95, max
    // 105 and selected 105.
    override fun onMove(viewPort: ViewPort, x: Float, y: Float) {
        selectedValue = viewPort.mapYInverse(y)
        minSelected = min(minSelected, selectedValue)
        maxSelected = max(maxSelected, selectedValue)

        this.onMove.invoke(selectedValue.toDouble())
    }

    // Reports the end only once per drag; clearing dragging makes draw follow the marker's value
    // again.
    override fun onEnd() {
        if (dragging) {
            dragging = false
            onMoveEnd(selectedValue.toDouble())
        }
    }

    // Taps on either badge or on the line are consumed. Only leftBadgeRect triggers a callback.
    override fun onSingleTap(viewPort: ViewPort, x: Float, y: Float): Boolean {
        updateBounds(viewPort)
        if (marker == null || !marker.valid) return false

        when {
            // Checked first, so while leftBadgeEnabled is true a tap inside both rangeRect and
            // leftBadgeRect returns here without calling onLeftBadgeClick.
            leftBadgeEnabled && rangeRect.contains(x, y) ->
                return true

            rightBadgeRect.contains(x, y) ->
                return true

            leftBadgeRect.contains(x, y) -> {
                onLeftBadgeClick()
                return true
            }

            else -> return false
        }
    }

    // Repeats draw's label layout so the hit rectangles match what is on screen; returns with the
    // rects unchanged when marker is null or invalid.
    private fun updateBounds(viewPort: ViewPort) {
        val drawMarker = marker?.takeIf { it.valid } ?: return

        //---------- Start label --------------------
        startLabel.r(drawMarker.first as String)
        val startLabelBounds = startLabel.f as RectF
        Layouts.measure(startLabel)
        val labelCenterY: Float
        if (dragging) {
            labelCenterY = viewPort.mapY(selectedValue)
        } else {
            labelCenterY = viewPort.mapY(drawMarker.value)
        }
        val startLabelMinY = labelCenterY - startLabelBounds.height() / 2

        // Start label bounds grown by padding on every side.
        leftBadgeRect.set(
            startX - padding,
            startLabelMinY - padding,
            startX + startLabelBounds.width() + padding,
            startLabelMinY + startLabelBounds.height() + padding
        )

        //-------------- End label ------------------
        endLabel.r(drawMarker.second as String)
        val endLabelBounds = endLabel.f as RectF
        Layouts.measure(endLabel)
        val endLabelMinX = viewWidth - endLabelBounds.width()
        val endLabelMinY = labelCenterY - endLabelBounds.height() / 2

        // The right and bottom edges cancel the padding: for x 880, width 200 and padding 30, the
        // rect spans 850 to 1080.
        rightBadgeRect.set(
            endLabelMinX - padding,
            endLabelMinY - padding,
            endLabelMinX - padding + endLabelBounds.width() + padding,
            endLabelMinY - padding + endLabelBounds.height() + padding
        )

        //--------------- Center label ----------------
        Layouts.measure(centerLabel)
        val centerLabelBounds = centerLabel.f as RectF
        val centerLabelMinY = labelCenterY - centerLabelBounds.height() / 2

        // Runs from the left edge to where the end label begins, with padding added only above the
        // center label.
        rangeRect.set(
            0f,
            centerLabelMinY - padding,
            endLabelMinX,
            centerLabelMinY - padding + centerLabelBounds.height() + padding
        )
    }
}
