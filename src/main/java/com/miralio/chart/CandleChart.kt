package com.miralio.chart

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.Scroller
import androidx.lifecycle.m_2
import com.google.android.gms.internal.measurement.i3_2
import app.performance.model.BarChartModel
import app.dispatch.DispatchLambda
import app.chart.gesture.ChartGestureHandler
import app.chart.gesture.ChartGestureListener
import app.chart.gesture.ChartTapListener
import app.interop.MultiRouter
import kotlin.collections.h0_2
import app.chart.model.Candle
import app.chart.model.ExpCurve
import chart.render.AxisLabelRenderer
import chart.render.LoadingRenderer
import chart.render.Renderer
import chart.render.TextLabelRenderer
import app.dispatch3.DelegatingRunnable
import scrolling.EdgeScroller
import app.core.DispatchTask2
import app.chart.ChartViewModel
import app.animation.CandleTweenUpdate
import viewport.ChartStateListener
import app.animation.ViewPort

/**
 * Candle chart view. Renderers sit in three drawing layers, and every one of them also feeds the
 * price range.
 */
class CandleChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val backRenderers: MutableList<Renderer> = LinkedList()
    private val frontRenderers: MutableList<Renderer> = LinkedList()
    private val dataRenderers: MutableList<Renderer> = LinkedList()
    /**
     * Holds every renderer from the three layer lists. It is used for the price range, so a
     * renderer must be added here and removed from here together with its layer list.
     */
    private val allRenderers: MutableList<Renderer> = LinkedList()
    private val touchListeners: MutableList<ChartTapListener> = LinkedList()
    private val priceListeners: MutableList<ChartGestureListener> = LinkedList()
    val viewPort: ViewPort = ViewPort()
    val candleDataSet: BarChartModel = BarChartModel()
    val xAxisRenderer: TextLabelRenderer
    val yAxisRenderer: AxisLabelRenderer
    var rightOffset = INITIAL_VALUE
    private var contentPaddingTop = 0f
    private var contentPaddingBottom = 0f
    private var topPaddingScale = 0f
    private var bottomPaddingScale = 0f
    private var handler: Handler? = null

    private var chartStateListener: ChartStateListener? = null
    var viewPortScale: Float
        get() = viewPort.rect.width()
        set(scale) {
            // The requested scale is not applied
            if (scale >= viewPort.minWidth) {
                viewPort.maxWidth
            }
        }

    val lastCandleX: Float
        get() {
            val lastBar = candleDataSet.getLastBar()
            // Returns -1 when there are no bars.
            return lastBar?.x ?: -1f
        }
    var dataRenderer: Renderer? = null
        set(newRenderer) {
            val oldRenderer = field
            if (oldRenderer != null) {
                removeRenderer(oldRenderer)
            }
            field = newRenderer
            if (newRenderer != null) {
                dataRenderers.add(newRenderer)
                allRenderers.add(newRenderer)
            }
        }
    val contentRect: Rect = Rect()

    private val gestureHandler: ChartGestureHandler
    private var lastCandleAnimator: ValueAnimator? = null
    private val scrollerTop = EdgeScroller(context, LinearInterpolator())
    private val scrollerBottom = EdgeScroller(context, LinearInterpolator())

    private val yRangeResult = ExpCurve()
    private val defaultYRange = ExpCurve()

    /**
     * The loading renderer goes into the data layer. A 100x100 bitmap is tiled as its fill shader,
     * and it is drawn over with 40px square-capped strokes.
     */
    init {
        val renderer = LoadingRenderer()
        val paint = Paint()
        renderer.fillPaint = paint
        renderer.clipRect = RectF()
        renderer.segmentCount = 2
        renderer.positionX = 0
        renderer.sweepLength = 100
        val lineColor = Color.parseColor("#30ffffff")
        val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        renderer.linePaint = linePaint
        renderer.handler = Handler()
        renderer.redrawTask = DelegatingRunnable(9, renderer)
        val stripeBitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
        val bitmapShader = BitmapShader(stripeBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
        val canvas = Canvas(stripeBitmap)
        renderer.buffer = canvas
        val canvasPaint = paint
        canvasPaint.style = Paint.Style.FILL
        canvasPaint.color = -0x1
        canvasPaint.shader = bitmapShader
        val linePaint2 = linePaint
        linePaint2.style = Paint.Style.STROKE
        linePaint2.color = lineColor
        linePaint2.strokeWidth = 40f
        linePaint2.strokeCap = Paint.Cap.SQUARE
        dataRenderers.add(renderer)
        allRenderers.add(renderer)
        xAxisRenderer = TextLabelRenderer(this, viewPort, candleDataSet)
        yAxisRenderer = AxisLabelRenderer(this, viewPort)
        val gestureHandler = ChartGestureHandler(this, viewPort, candleDataSet)
        gestureHandler.chartHolder = i3_2(this)
        this.gestureHandler = gestureHandler
    }


    fun addFrontRenderer(renderer: Renderer) {
        frontRenderers.add(renderer)
        allRenderers.add(renderer)
    }

    fun addBackRenderer(renderer: Renderer) {
        backRenderers.add(renderer)
        allRenderers.add(renderer)
    }

    fun addPriceListener(listener: ChartGestureListener) {
        priceListeners.add(listener)
    }

    override fun computeScroll() {
        super.computeScroll()
        val handler = gestureHandler
        if (handler != null) {
            val point = handler.scrollPoint
            val scroller = handler.scroller
            if (scroller.computeScrollOffset()) {
                handler.computeOffset(point)
                val currX = scroller.currX
                val bounds = handler.range
                // Maps the scroller's pixel position to a data X. With minX 0, maxX 1000, point.x
                // 500 and currX 250, the offset is 500.
                val offset = bounds.minX + (bounds.maxX - bounds.minX) * currX / point.x
                handler.applyScroll(offset)
            }
        }
    }

    fun addTouchListener(listener: ChartTapListener) {
        touchListeners.add(listener)
    }

    private fun drawRenderers(renderers: List<Renderer>, canvas: Canvas) {
        for (renderer in renderers) {
            renderer.draw(canvas, viewPort, contentRect, candleDataSet)
        }
    }

    fun removeRenderer(renderer: Renderer) {
        backRenderers.remove(renderer)
        frontRenderers.remove(renderer)
        dataRenderers.remove(renderer)
        allRenderers.remove(renderer)
    }

    fun setMaxXRange(maxXRange: Float) {
        viewPort.maxWidth = maxXRange
    }

    fun setMinXRange(minXRange: Float) {
        viewPort.minWidth = minXRange
    }

    fun setChartStateListener(chartStateListener: ChartStateListener?) {
        this.chartStateListener = chartStateListener
    }

    fun setContentPaddingBottom(contentPaddingBottom: Float) {
        this.contentPaddingBottom = contentPaddingBottom
    }

    fun setContentPaddingTop(contentPaddingTop: Float) {
        this.contentPaddingTop = contentPaddingTop
    }

    fun scrollToTime(time: Long) {
        // Before layout the content width is 0, so the call is posted and retried later.
        if (contentRect.width() == 0) {
            post(m_2(1, time, this))
            return
        }
        val gesture = gestureHandler
        gesture.apply {
            val targetX = candleDataSet.findXAtTime(time)
            if (chart.contentRect.width() != 0) {
                computeOffset(scrollPoint)
                val offset = currentOffset
                // The target centres targetX: the left edge is clamped to the X range, converted
                // to scroll pixels and capped at scrollRange. With range 0..1000, width 100,
                // targetX 600 and scrollPoint.x 500, the target is 275.
                val target = Math.min(
                    (Math.min(Math.max(targetX - viewPort.rect.width() / 2f, range.minX), range.maxX) /
                        (range.maxX - range.minX) * scrollPoint.x).toInt(),
                    scrollRange
                )
                if (offset != target) {
                    scroller.forceFinished(true)
                    // Scrolls from the current offset to the target over 1000 ms.
                    scroller.startScroll(offset, 0, target - offset, 0, 1000)
                }
            }
        }
    }

    fun resetScroll() {
        val contentRect = contentRect
        // Before layout the content width is 0, so the reset is posted and retried later.
        if (contentRect.width() == 0) {
            post(DispatchTask2(1, this))
            return
        }
        gestureHandler.apply {
            snapToBounds()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        handler = Handler(Looper.getMainLooper())
        // Starts the repeating task on attach. Detaching removes it and drops the handler.
        scrollRunnable.run()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        handler?.removeCallbacks(scrollRunnable)
        handler = null
    }

    private val scrollRunnable = DelegatingRunnable(3, this)

    override fun onDraw(canvas: Canvas) {
        // Nothing is drawn while there are no bars.
        if (candleDataSet.bars.isEmpty()) {
            return
        }
        val xAxisSize = (xAxisRenderer.labelHeight + xAxisRenderer.labelPadding).toInt()
        val yAxisSize = (yAxisRenderer.labelWidth + yAxisRenderer.labelPadding).toInt()
        val contentRect = contentRect

        val left = paddingLeft
        val top = paddingTop
        // The content area leaves room for the price labels on the right and the time labels at
        // the bottom.
        val right = width - paddingRight - yAxisSize
        val bottom = height - paddingBottom - xAxisSize
        contentRect[left, top, right] = bottom
        if (contentRect.height() > 0) {
            // The padding becomes a fraction of the price span. A padding of 30 on a height of 600
            // gives 0.1, and a span of 10 then gains 1 on that side.
            topPaddingScale = contentPaddingTop / contentRect.height() * 2f
            bottomPaddingScale = contentPaddingBottom / contentRect.height() * 2f
        }

        val scrollerTop = scrollerTop
        val topScroller = scrollerTop.scroller as Scroller
        val viewPort = viewPort
        // A running range animation overrides the viewport top and bottom on every frame.
        if (topScroller.computeScrollOffset()) {
            val t: Float = (topScroller.currX * 1f / scrollerTop.scale + scrollerTop.offset)
            viewPort.rect.top = t
        }

        val scrollerBottom = scrollerBottom
        val bottomScroller = scrollerBottom.scroller as Scroller
        if (bottomScroller.computeScrollOffset()) {
            viewPort.rect.bottom =
                (bottomScroller.currX * 1f / scrollerBottom.scale + scrollerBottom.offset).toFloat()
        }

        val currentValue: ExpCurve
        val dataSet = candleDataSet
        if (!dataSet.bars.isEmpty()) {
            var maxValue = Float.MIN_VALUE
            var minValue = Float.MAX_VALUE

            // The price range is the union of the bounds of every enabled renderer over the
            // visible X span. ratio is the maximum and scale is the minimum.
            for (renderer in allRenderers) {
                if (renderer.isEnabled) {
                    val bounds = renderer.computeBounds(dataSet, viewPort.rect.left, viewPort.rect.right)
                    if (bounds != null) {
                        if (maxValue < bounds.ratio) {
                            maxValue = bounds.ratio
                        }
                        if (minValue > bounds.scale) {
                            minValue = bounds.scale
                        }
                    }
                }
            }

            val delta = maxValue - minValue
            // The range is widened by the padding fractions and then rounded to six decimals.
            minValue = roundToMicros(minValue - delta * bottomPaddingScale)
            maxValue = roundToMicros(maxValue + delta * topPaddingScale)
            val value = yRangeResult
            value.scale = minValue
            value.ratio = maxValue
            currentValue = value
        } else {
            currentValue = defaultYRange
        }

        val viewRect = viewPort.rect
        val currentRect = viewPort.rect
        // On the first frame, when top and bottom are both 0, the range is applied at once. Later
        // changes animate towards it.
        if (viewRect.top == 0f && viewRect.bottom == 0f) {
            viewRect.top = currentValue.ratio
            viewRect.bottom = currentValue.scale
        } else {
            val currentTop = currentValue.ratio
            if (viewRect.top != currentTop) {
                scrollerTop.animateTo(viewRect.top, currentTop)
            }
            val currentBottom = currentValue.scale
            if (viewRect.bottom != currentBottom) {
                scrollerBottom.animateTo(viewRect.bottom, currentBottom)
            }
        }

        val viewWidth = contentRect.width().toFloat()
        val viewHeight = contentRect.height().toFloat()

        val matrix = viewPort.matrix
        // sx = w / vp.w
        val sx = viewWidth / currentRect.width()
        // sy = -h / vp.h
        val sy = viewHeight / -currentRect.height()

        // An empty viewport gives an infinite scale, so a factor of 1 is used instead.
        val sxChecked = if (sx.isInfinite()) 1.0f else sx
        val syChecked = if (sy.isInfinite()) 1.0f else sy

        // Moves the viewport's bottom-left corner to the origin, scales to pixels, flips Y, then
        // shifts down by the height so that higher prices appear higher on screen.
        matrix.reset()
        with(matrix) {
            postTranslate(-currentRect.left, -currentRect.bottom)
            postScale(sxChecked, syChecked)
            postScale(1.0f, -1.0f)
            postTranslate(0.0f, viewHeight)
        }
        // The inverse is rebuilt whenever the matrix changes.
        matrix.invert(viewPort.inverseMatrix)

        xAxisRenderer.drawGrid(canvas)
        yAxisRenderer.drawGrid(canvas)

        // Front renderers are drawn unclipped before the data.
        drawRenderers(frontRenderers, canvas)

        val checkpoint = canvas.save()
        // Data renderers are clipped to the content area. Back renderers are drawn last, above the
        // data.
        canvas.clipRect(contentRect)
        drawRenderers(dataRenderers, canvas)
        canvas.restoreToCount(checkpoint)

        drawRenderers(backRenderers, canvas)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Touches are ignored while the view is disabled or has no bars.
        if (!isEnabled || candleDataSet.bars.isEmpty()) {
            return false
        }
        gestureHandler.apply {
            val touchResolved = when (event.actionMasked) {
                // While dragging, moves go to the holder. Otherwise an active gesture listener
                // receives them, and the move counts as handled only if one exists.
                MotionEvent.ACTION_MOVE -> if (dragging) {
                    chartHolder.x(event.x, event.y)
                    true
                } else {
                    val listener = chartHolder.e as ChartGestureListener?
                    listener?.onMove((chartHolder.f as CandleChart).viewPort, event.x, event.y)
                    (chartHolder.e as ChartGestureListener?) != null
                }
                else -> false
            } || scaleDetector.onTouchEvent(event) or gestureDetector.onTouchEvent(event)
            if (event.actionMasked == MotionEvent.ACTION_UP) {
                val s = scroller

                dragging = false
                computeOffset(scrollPoint)
                val offset = currentOffset
                val maxOffset = scrollRange
                // A fling or drag past either end springs back into 0..scrollRange.
                if (offset < 0 || offset > maxOffset) {
                    s.forceFinished(true)
                    s.springBack(offset, 0, 0, maxOffset, 0, 0)
                }

                val holder = chartHolder
                val listener = holder.e as ChartGestureListener?
                if (listener != null) {
                    listener.onEnd()
                    holder.e = null
                } else {
                    val stateListener = (holder.f as CandleChart).chartStateListener
                    if (stateListener != null) {
                        val viewModel = (stateListener as MultiRouter).target as ChartViewModel
                        viewModel.selectionState.update(null)
                        viewModel.highlightState.publish(null)
                    }
                }
            }
            return if (touchResolved) {
                true
            } else {
                // Events that nothing handled fall back to the default View handling.
                super.onTouchEvent(event)
            }
        }
    }

    fun setCandles(candles: List<Candle>) {
        candleDataSet.apply {
            bars.clear()
            update()
            bars.removeAll(candles)
            bars.addAll(candles)
            h0_2.t(pool, bars)
        }
        candleDataSet.update()

        val minX = candleDataSet.minX
        val maxX = candleDataSet.maxX

        // The viewport bounds are reset to the X extent of the new data.
        viewPort.setBounds(minX, maxX)
    }

    private var lastCandleUpdater: (Float) -> Unit = DispatchLambda(20)
    fun setLastCandle(candle: Candle) {
        var disableAutoScroll = true

        // A running tween is cancelled and its final frame applied, so the previous candle ends at
        // its target values.
        lastCandleAnimator?.cancel()
        lastCandleUpdater(1f)


        val lastBar = candleDataSet.getLastBar()
        // A candle with the same timestamp as the last bar updates it. Low, high and close tween
        // from the old values to the new ones over 200 ms.
        if (lastBar != null && lastBar.timestamp == candle.timestamp) {

            disableAutoScroll = false
            lastCandleUpdater =
                CandleTweenUpdate(candle, lastBar, candle.low, candle.high, candle.close)

            val animator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f)
            with(animator) {
                duration = 200L
                addUpdateListener { lastCandleUpdater(it.animatedValue as Float) }
            }
            lastCandleAnimator = animator

            // The candle starts from the old values. The updater already holds the new values as
            // its targets.
            candle.low = lastBar.low
            candle.high = lastBar.high
            candle.close = lastBar.close

            animator.start()
        }

        val bars = candleDataSet.bars
        // Any equal candle is removed before the new one is added.
        bars.remove(candle)
        bars.add(candle)
        h0_2.t(candleDataSet.pool, candleDataSet.bars)
        candleDataSet.update()

        // Only a candle with a new timestamp that falls inside the visible range snaps the scroll
        // to the bounds.
        if (disableAutoScroll) {
            val vp = viewPort.rect
            val c = candle.x
            if (vp.left < c && vp.right > c) {
                gestureHandler.apply {
                    snapToBounds()
                }
            }
        }
    }

    companion object {
        const val INITIAL_VALUE = 0

        /**
         * Rounds to six decimals, rounding up when the fraction is at least one half: 3.5
         * millionths becomes 4 millionths.
         */
        fun roundToMicros(value: Float): Float {
            var v: Double = (value * 1000000).toDouble()
            val floor: Double = (v - v.toLong())
            if (floor >= 0.5) {
                // round
                v += 1
            }
            return (v.toLong()) / 1000000f
        }
    }
}
