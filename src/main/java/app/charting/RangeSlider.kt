/*
 * Draws a draggable horizontal line for the value returned by order(), with a price tag at the
 * right edge and a LabelBox near the left, and turns chart gestures into value changes. draw
 * records the canvas width and measures the tag and the label box. updateBounds runs at the start
 * of each tap or scroll and builds the hit rectangles from those results, so hits line up only
 * after a draw. A drag is onScroll, then onMove calls, then onEnd, and computeBounds reports the
 * range it covers.
 */
package app.charting

import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.text.TextPaint
import app.animation.ViewPort
import app.chart.gesture.ChartGestureListener
import app.chart.gesture.ChartTapListener
import app.chart.model.ExpCurve
import app.credentials.ContextHolder
import com.miralio.chart.dataset.CandleDataSet
import chart.render.Renderer
import com.google.android.recaptcha.internal.u7
import gx1.AppUtils

class RangeSlider(
    private val pixelConverter: ContextHolder,
    private var selectedColor: Int = 0,
    private var unselectedColor: Int = 0,
    private val lineColor: Int,
    private val rangeMode: Boolean = true,
    private val closeEnabled: Boolean = true,
    private var order: () -> OrderLine? = { null },
    icon: Drawable? = null,
    private val onMoveStart: (Double) -> Unit = { },
    private val onMove: (Double) -> Unit = { },
    private val onMoveEnd: (Double) -> Unit = { },
    private var onCloseClick: () -> Unit = { }
) : Renderer, ChartGestureListener, ChartTapListener {
    // minValue and maxValue are the lowest and highest values reached in the current drag;
    // currentValue is the latest one.
    private var maxValue: Float = 0f
    private var minValue: Float = 0f
    private var currentValue: Float = 0f
    private var valueTextColor: Int = 0
    private var canvasWidth: Int = 0
    private var iconTint: Int = 0
    // True from a drag start in onScroll until onEnd; both computeBounds and onEnd read it.
    private var dragging: Boolean = false
    // Screen-space hit rectangles rebuilt by updateBounds: touchBounds around the line, endBounds
    // over the price tag and startBounds over the label box.
    private val touchBounds: RectF = RectF()
    private val endBounds: RectF = RectF()
    private val startBounds: RectF = RectF()
    private val labelHeight: Float = pixelConverter.getDimensionPx(10)

    override fun isEnabled(): Boolean {
        return true
    }

    private val selectedRange: ExpCurve = ExpCurve(0f)
    private val icon: PaddedDrawable? = icon?.let { drawable ->
        PaddedDrawable(
            pixelConverter.getDimensionPx(12),
            pixelConverter.getDimensionPx(12), Insets2(
                pixelConverter.getDimensionPx(4),
                pixelConverter.getDimensionPx(4)
            ), ColorStateList.valueOf(Color.BLACK)
        ).also {
            // The drawable is copied through its constant state and mutated, so the setTint call
            // in draw does not change other drawables sharing that state.
            it.setDrawable(drawable.constantState?.newDrawable()?.mutate())
        }
    }
    // Built only when first needed, with 6 px dashes and 8 px gaps (3 × 2.0 and 2.5 × 3.2).
    private val dashEffectLazy: Lazy<DashPathEffect> = lazy {
        DashPathEffect(
            floatArrayOf(3f * 2.0f, 2.5f * 3.2f),
            0f
        )
    }

    private val linePaint = Paint().also {
        it.strokeWidth = 1f
        it.style = Paint.Style.STROKE
    }
    private val labelOffset = pixelConverter.getDimensionPx(16)

    private val labelBox = LabelBox(
        icon = this.icon,
        textPadding = Insets2(
            pixelConverter.getDimensionPx(8),
            pixelConverter.getDimensionPx(8),
            pixelConverter.getDimensionPx(3),
            pixelConverter.getDimensionPx(3)
        ),
        backgroundColor = lineColor,
        textSize = pixelConverter.getDimensionPx(12),
        strokeWidth = pixelConverter.getDimensionPx(1),
        cornerRadius = pixelConverter.getDimensionPx(4)
    )

    // Price tag drawn at the right edge of the line
    private val sliderDrawable = u7(
        Paint().also { it.style = Paint.Style.FILL },
        Paint().also { it.style = Paint.Style.STROKE },
        TextLabel(TextPaint().also {
            it.textSize = pixelConverter.getDimensionPx(12)
        }),
        null,
        Insets2(
            pixelConverter.getDimensionPx(7),
            pixelConverter.getDimensionPx(6),
            pixelConverter.getDimensionPx(2),
            pixelConverter.getDimensionPx(2)
        ),
        pixelConverter.getDimensionPx(10),
        pixelConverter.getDimensionPx(10),
        200
    )

    override fun draw(
        canvas: Canvas,
        viewPort: ViewPort,
        screen: Rect,
        data: CandleDataSet
    ) {
        val line = order() ?: return
        val yAxis = viewPort.mapY(line.value)

        canvasWidth = canvas.width
        val canvasW = canvas.width.toFloat()

        linePaint.color = selectedColor

        // Range mode draws a solid line, and the other mode draws a dashed one.
        linePaint.pathEffect = (if (rangeMode) null else dashEffectLazy.value)
        canvas.drawLine(0f, yAxis, canvasW, yAxis, linePaint)

        val sliderLabel = sliderDrawable.i as TextLabel
        val sliderBounds = sliderDrawable.f as RectF
        // order() is called again here, so the tag shows the price of whatever line it returns at
        // this moment.
        sliderLabel.setText(order()?.price)
        AppUtils.ensureMeasured(sliderDrawable)
        (sliderDrawable.g as Paint).color = if (rangeMode) {
            selectedColor
        } else lineColor
        (sliderDrawable.h as Paint).color = selectedColor
        (sliderDrawable.i as TextLabel).paint.color = unselectedColor
        val sliderSave = canvas.save()
        // Puts the tag flush with the right edge and centred on the line; updateBounds builds
        // endBounds from the same numbers.
        canvas.translate(canvas.width.toFloat() - sliderBounds.width(), yAxis - sliderBounds.height() / 2)
        try {
            sliderDrawable.o(canvas)
        } finally {
            canvas.restoreToCount(sliderSave)
        }

        labelBox.apply {
            dashEffect = if (!line.isValid) dashEffectLazy.value else null
            titleLabel.setText(line.label)
            valueLabel.setText(line.description)
            // The two modes swap the title fill and title text colours between selectedColor with
            // lineColor and lineColor with unselectedColor.
            selectedColor = if (rangeMode) this@RangeSlider.selectedColor else lineColor
            unselectedColor = if (rangeMode) lineColor else this@RangeSlider.unselectedColor
            valueColor = valueTextColor
            borderColor = this@RangeSlider.selectedColor
        }
        AppUtils.ensureMeasured(labelBox)

        // Centres the box on the line: with yAxis 200 and a 40 px tall box, its top is at 180.
        val labelTop = yAxis - labelBox.contentBounds.height() / 2
        val labelSave = canvas.save()
        canvas.translate(labelOffset, labelTop)
        try {
            icon?.pxDrawable?.setTint(iconTint)
            labelBox.draw(canvas)
        } finally {
            canvas.restoreToCount(labelSave)
        }
    }

    override fun computeBounds(
        data: CandleDataSet,
        runningBounds: Float?,
        nextBounds: Float?
    ): ExpCurve? {
        val line = order() ?: return null

        // While dragging, scale gets the lower of minValue and the line value and ratio gets the
        // higher, so the range covers every value reached. Otherwise both equal the line value.
        return selectedRange.apply {
            scale = if(dragging) {
                minValue.coerceAtMost(line.value)
            } else line.value
            ratio = if(dragging) {
                maxValue.coerceAtLeast(line.value)
            } else line.value
        }
    }

    override fun onSingleTap(viewPort: ViewPort, pointerX: Float, pointerY: Float): Boolean {
        updateBounds(viewPort)

        order() ?: return false
        return when {
            // The label box is tested before the line band, so taps on it win. Only a tap inside
            // labelBounds calls onCloseClick. The pointer is shifted by labelOffset and
            // startBounds.top first, because labelBounds is relative to the box origin.
            startBounds.contains(pointerX, pointerY) -> {
                when {
                    labelBox.labelBounds.contains(pointerX - labelOffset, pointerY - startBounds.top) -> {
                        onCloseClick()
                    }
                }
                true
            }
            // Taps on the line band or the price tag are consumed without further action, and the
            // band counts only when closeEnabled is set.
            closeEnabled && touchBounds.contains(pointerX, pointerY) -> true
            endBounds.contains(pointerX,
                pointerY
            ) -> true
            else -> false
        }
    }

    override fun onScroll(viewPort: ViewPort, pointerX: Float, pointerY: Float): Boolean {
        updateBounds(viewPort)

        // A drag starts only inside the line band and only with closeEnabled. Min, max and current
        // all begin at the value mapped from pointerY, and both onMoveStart and onMove fire with
        // it.
        return if (closeEnabled && order() != null && touchBounds.contains(pointerX, pointerY)) {
            val mappedY = viewPort.mapYInverse(pointerY)
            maxValue = mappedY
            minValue = mappedY
            currentValue = mappedY
            dragging = true
            onMoveStart(mappedY.toDouble())
            onMove(currentValue.toDouble())
            true
        } else false
    }

    override fun onMove(viewPort: ViewPort, deltaX: Float, deltaY: Float) {
        // deltaY goes through mapYInverse like a screen position. Example: starting at 100 and
        // moving to 98, then 103, leaves minValue 98 and maxValue 103.
        currentValue = viewPort.mapYInverse(deltaY)
        minValue = minOf(minValue, currentValue)
        maxValue = maxOf(maxValue, currentValue)

        onMove(currentValue.toDouble())
    }

    // onMoveEnd fires once per drag; an onEnd with no drag in progress does nothing.
    override fun onEnd() {
        if (dragging) {
            dragging = false
            onMoveEnd(currentValue.toDouble())
        }
    }

    // Leaves the previous rectangles unchanged while order() is null. canvasWidth and the labelBox
    // sizes come from the last draw, so before any draw they are 0.
    private fun updateBounds(viewPort: ViewPort) {
        val line = order() ?: return
        val yAxis = viewPort.mapY(line.value)

        touchBounds.apply {
            left = 0f
            // The band reaches labelHeight above and below the line: with yAxis 200 and
            // labelHeight 30, it covers 170 to 230.
            top = yAxis - labelHeight
            right = canvasWidth.toFloat()
            bottom = yAxis + labelHeight
        }

        val sliderBounds = sliderDrawable.f as RectF
        endBounds.apply {
            left =
                canvasWidth.toFloat() - sliderBounds.width()
            top = yAxis - sliderBounds.height() / 2
            right = canvasWidth.toFloat()
            bottom = yAxis + sliderBounds.height() / 2
        }

        // Mirrors where draw places the label box, so the two must change together.
        startBounds.apply {
            left = labelOffset
            top = yAxis - labelBox.contentBounds.height() / 2
            right = left + labelBox.contentBounds.width()
            bottom = yAxis + labelBox.contentBounds.height() / 2
        }
    }
}
