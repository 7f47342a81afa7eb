/*
 * Draws a scrollable, zoomable candlestick chart as a custom View. It owns the candle data set and
 * a viewport holding the visible X span and price span. On each draw it rebuilds the content
 * rectangle and the price range from scaling renderers, then builds the matrix from data to
 * pixels. It then runs the axes, the background renderers, the clipped data renderers and the
 * foreground renderers, in that order. Touches go through a GestureHandler whose callbacks
 * GestureRouter hands to tap, long-press and state listeners. While the view is attached, a 16 ms
 * redraw loop keeps scroller animations moving through computeScroll and onDraw.
 */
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
import chart.render.LoadingRenderer
import com.miralio.chart.data.Candle
import com.miralio.chart.dataset.CandleDataSet
import com.miralio.chart.gesture.GestureHandler
import com.miralio.chart.gesture.GestureStateListener
import com.miralio.chart.gesture.MoveListener
import com.miralio.chart.gesture.SingleTapUpListener
import com.miralio.chart.renderer.SimpleRenderer
import com.miralio.chart.renderer.XAxisRenderer
import com.miralio.chart.renderer.YAxisRenderer
import java.util.LinkedList
import scrolling.EdgeScroller

class CandleChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Back renderers draw before the data, data renderers draw inside the content clip, and front
     * renderers draw last. Each add method puts a renderer in one drawing list and also in
     * allRenderers, and onDraw asks allRenderers for price bounds.
     */
    private val backRenderers: MutableList<SimpleRenderer> = LinkedList()
    private val frontRenderers: MutableList<SimpleRenderer> = LinkedList()
    private val dataRenderers: MutableList<SimpleRenderer> = LinkedList()
    private val allRenderers: MutableList<SimpleRenderer> = LinkedList()
    /**
     * Taps are offered to these listeners in the order they were added, and the first one that
     * returns true ends the offer.
     */
    private val touchListeners: MutableList<SingleTapUpListener> = LinkedList()
    /**
     * A long press is offered to these listeners in order, and the first to accept it becomes
     * activeMoveListener.
     */
    private val priceListeners: MutableList<MoveListener> = LinkedList()
    /**
     * Shared with the axis renderers and the gesture handler; onDraw rewrites portRect's top and
     * bottom, the matrix and the inverse matrix each frame.
     */
    val viewPort: ViewPort = ViewPort()
    val candleDataSet: CandleDataSet = CandleDataSet()
    val xAxisRenderer: XAxisRenderer
    val yAxisRenderer: YAxisRenderer
    var rightOffset = INITIAL_VALUE
    /**
     * Paddings are in pixels; onDraw turns them into fractions of the price span, stored in the
     * two scale fields below.
     */
    private var contentPaddingTop = 0f
    private var contentPaddingBottom = 0f
    private var topPaddingScale = 0f
    private var bottomPaddingScale = 0f
    /**
     * Non-null only between attach and detach; scrollRunnable reposts itself only while this is
     * set.
     */
    private var handler: Handler? = null

    private var chartStateListener: ChartStateListener? = null
    var viewPortScale: Float
        get() = viewPort.width
        set(scale) {
            // The requested scale is not applied
            if (scale >= viewPort.minXRange) {
                viewPort.maxXRange
            }
        }

    val lastCandleX: Float
        get() {
            val lastBar = candleDataSet.getLastBar()
            // A value of -1 stands for an empty data set.
            return lastBar?.x ?: -1f
        }
    val isLastCandleVisible: Boolean
        get() = !candleDataSet.isEmpty && lastCandleX in viewPort.left..viewPort.right

    /**
     * Assigning a new renderer first removes the old one from every list; assigning null only
     * removes the old one.
     */
    var dataRenderer: SimpleRenderer? = null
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

    private val gestureHandler: GestureHandler
    private var lastCandleAnimator: ValueAnimator? = null
    /**
     * These two scrollers animate portRect's top (highest price) and bottom (lowest price) toward
     * a newly measured price range; onDraw reads their positions each frame.
     */
    private val scrollerTop = EdgeScroller(context, LinearInterpolator())
    private val scrollerBottom = EdgeScroller(context, LinearInterpolator())

    /**
     * yRangeResult is filled again on every frame; defaultYRange (0, 0) is used when there are no
     * bars.
     */
    private val yRangeResult = SimpleRenderer.Size(0f, 0f)
    private val defaultYRange = SimpleRenderer.Size(0f, 0f)

    /**
     * The move listener that took the current long press; it gets the moves until the gesture ends.
     */
    private var activeMoveListener: MoveListener? = null

    init {
        // The loading renderer is registered before any other data renderer, so it draws first.
        // Its fill paint tiles a 100×100 bitmap through a repeating shader, and that bitmap's
        // canvas becomes the renderer's buffer, so whatever is drawn into the buffer shows up in
        // the fill.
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
        // Each redraw moves the stripes segmentCount pixels, back to 0 past sweepLength, and draws
        // the chart again.
        renderer.redrawTask = Runnable {
            renderer.positionX += renderer.segmentCount
            if (renderer.positionX > renderer.sweepLength) {
                renderer.positionX = 0
            }
            invalidate()
        }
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
        // The axis renderers are built here, and their label sizes later set how far the content
        // rectangle stays clear of the right and bottom edges.
        xAxisRenderer = XAxisRenderer(this, viewPort, candleDataSet)
        yAxisRenderer = YAxisRenderer(this, viewPort)
        val gestureHandler = GestureHandler(this, viewPort, candleDataSet)
        gestureHandler.setGestureStateListener(GestureRouter())
        this.gestureHandler = gestureHandler
    }


    fun addForegroundRenderer(renderer: SimpleRenderer) {
        frontRenderers.add(renderer)
        allRenderers.add(renderer)
    }

    fun addBackgroundRenderer(renderer: SimpleRenderer) {
        backRenderers.add(renderer)
        allRenderers.add(renderer)
    }

    fun addDataRenderer(renderer: SimpleRenderer) {
        dataRenderers.add(renderer)
        allRenderers.add(renderer)
    }

    /**
     * The order of registration decides which listener gets the first offer of a long press.
     */
    internal fun addLongMotionListener(listener: MoveListener) {
        priceListeners.add(listener)
    }

    /**
     * While the gesture handler's scroller runs, its pixel position is mapped back to data X as
     * minX + (maxX - minX) × currX / scrollExtent.x. With range 0..1000, extent 500 and currX 250,
     * the offset is 500. The extent is measured first, so the current size is used.
     */
    override fun computeScroll() {
        super.computeScroll()
        val handler = gestureHandler
        if (handler != null) {
            val point = handler.scrollExtent
            val scroller = handler.scroller
            if (scroller.computeScrollOffset()) {
                handler.measureScrollExtent(point)
                val currX = scroller.currX
                val bounds = candleDataSet
                val offset = bounds.minX + (bounds.maxX - bounds.minX) * currX / point.x
                handler.applyScrollPosition(offset)
            }
        }
    }

    internal fun addSingleTapUpListener(listener: SingleTapUpListener) {
        touchListeners.add(listener)
    }

    private fun drawRenderers(renderers: List<SimpleRenderer>, canvas: Canvas) {
        for (renderer in renderers) {
            renderer.render(canvas, viewPort, contentRect, candleDataSet)
        }
    }

    /**
     * Removes the renderer from all four lists; a list that does not hold it stays as it is. The
     * dataRenderer field is not cleared here.
     */
    fun removeRenderer(renderer: SimpleRenderer) {
        backRenderers.remove(renderer)
        frontRenderers.remove(renderer)
        dataRenderers.remove(renderer)
        allRenderers.remove(renderer)
    }

    /**
     * Both limits are stored on the viewport, which applies them.
     */
    fun setMaxXRange(maxXRange: Float) {
        viewPort.maxXRange = maxXRange
    }

    fun setMinXRange(minXRange: Float) {
        viewPort.minXRange = minXRange
    }

    fun setChartStateListener(chartStateListener: ChartStateListener?) {
        this.chartStateListener = chartStateListener
    }

    /**
     * Takes effect at the next onDraw, where it becomes bottomPaddingScale.
     */
    fun setContentPaddingBottom(contentPaddingBottom: Float) {
        this.contentPaddingBottom = contentPaddingBottom
    }

    fun setContentPaddingTop(contentPaddingTop: Float) {
        this.contentPaddingTop = contentPaddingTop
    }

    fun scrollToTime(time: Long) {
        // Before the first layout the content width is 0, so the call reposts itself until a width
        // exists.
        if (contentRect.width() == 0) {
            post { scrollToTime(time) }
            return
        }
        val gesture = gestureHandler
        gesture.apply {
            val targetX = candleDataSet.getNearestLeftXByTs(time)
            if (chart.contentRect.width() != 0) {
                measureScrollExtent(scrollExtent)
                val offset = computeScrollOffset()
                // The target centres targetX: the left edge is clamped to the X range, converted
                // to scroll pixels and capped at the largest scroll. With range 0..1000, width
                // 100, targetX 600 and scrollExtent.x 500, the target is 275.
                val range = candleDataSet
                val target = Math.min(
                    (Math.min(Math.max(targetX - viewPort.width / 2f, range.minX), range.maxX) /
                        (range.maxX - range.minX) * scrollExtent.x).toInt(),
                    computeMaxScroll()
                )
                // A scroll runs only when the target differs from the current offset;
                // forceFinished stops any running fling so that the new 1000 ms scroll starts from
                // the current offset.
                if (offset != target) {
                    scroller.forceFinished(true)
                    scroller.startScroll(offset, 0, target - offset, 0, 1000)
                }
            }
        }
    }

    fun resetScroll() {
        val contentRect = contentRect
        // Like scrollToTime, the call waits through reposting until the content rectangle has a
        // width.
        if (contentRect.width() == 0) {
            post { resetScroll() }
            return
        }
        gestureHandler.apply {
            scrollToEnd(true)
        }
    }

    /**
     * Shows every candle: the viewport spans the data set's whole X extent.
     */
    fun zoomOut() {
        viewPort.setRange(candleDataSet.minX, candleDataSet.maxX)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        handler = Handler(Looper.getMainLooper())
        // Running the task once invalidates the view straight away and schedules the next frame.
        scrollRunnable.run()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removing the pending callback and clearing handler both stop the loop: the first drops a
        // queued run, and the second stops a run already under way from reposting.
        handler?.removeCallbacks(scrollRunnable)
        handler = null
    }

    /**
     * Redraws and reposts itself every 16 ms while the chart holds a handler. A null handler ends
     * the loop.
     */
    private val scrollRunnable: Runnable = object : Runnable {
        override fun run() {
            invalidate()
            handler?.postDelayed(this, 16L)
        }
    }

    /**
     * The content area is known from layout on (onDraw sets it again each frame): scrolls asked
     * before the first frame with bars, which wait for its width, can then run.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The rectangle leaves room for the Y labels on the right and the X labels at the bottom.
        // For example, width 1080, no padding, labelWidth 100 and extraOffset 20 give right = 960.
        contentRect.set(paddingLeft, paddingTop, width - paddingRight - (yAxisRenderer.labelWidth + yAxisRenderer.extraOffset).toInt(),
            height - paddingBottom - (xAxisRenderer.labelHeight + xAxisRenderer.extraOffset).toInt())
    }

    override fun onDraw(canvas: Canvas) {
        // With no bars nothing is drawn at all, axes included.
        if (candleDataSet.bars.isEmpty()) {
            return
        }
        val xAxisSize = (xAxisRenderer.labelHeight + xAxisRenderer.extraOffset).toInt()
        val yAxisSize = (yAxisRenderer.labelWidth + yAxisRenderer.extraOffset).toInt()
        val contentRect = contentRect

        val left = paddingLeft
        val top = paddingTop
        val right = width - paddingRight - yAxisSize
        val bottom = height - paddingBottom - xAxisSize
        // This indexed assignment calls Rect.set(left, top, right, bottom).
        contentRect[left, top, right] = bottom
        if (contentRect.height() > 0) {
            // The paddings become fractions of half the content height. Height 400 and top padding
            // 20 give a scale of 0.1, so with a price span of 50 the top of the range rises by 5.
            topPaddingScale = contentPaddingTop / contentRect.height() * 2f
            bottomPaddingScale = contentPaddingBottom / contentRect.height() * 2f
        }

        val scrollerTop = scrollerTop
        val topScroller = scrollerTop.scroller
        val viewPort = viewPort
        // While an edge animation runs, its integer position is mapped back to a price as currX /
        // scale + offset.
        if (topScroller.computeScrollOffset()) {
            val t: Float = (topScroller.currX * 1f / scrollerTop.scale + scrollerTop.offset)
            viewPort.portRect.top = t
        }

        val scrollerBottom = scrollerBottom
        val bottomScroller = scrollerBottom.scroller
        if (bottomScroller.computeScrollOffset()) {
            viewPort.portRect.bottom =
                (bottomScroller.currX * 1f / scrollerBottom.scale + scrollerBottom.offset)
        }

        val currentValue: SimpleRenderer.Size
        val dataSet = candleDataSet
        if (!dataSet.bars.isEmpty()) {
            // The loop starts from opposite extremes, so the first bounds returned replace both
            // values.
            var maxValue = -Float.MAX_VALUE
            var minValue = Float.MAX_VALUE

            // The price range is the union of the bounds of every renderer with scaling enabled
            // over the visible X span.
            for (renderer in allRenderers) {
                if (renderer.isScaleEnabled) {
                    val bounds = renderer.measure(dataSet, viewPort.portRect.left, viewPort.portRect.right)
                    if (bounds != null) {
                        if (maxValue < bounds.max) {
                            maxValue = bounds.max
                        }
                        if (minValue > bounds.min) {
                            minValue = bounds.min
                        }
                    }
                }
            }

            val delta = maxValue - minValue
            // The padding extends the range; with delta 50 and bottomPaddingScale 0.1 the minimum
            // drops by 5 before it is rounded to a millionth.
            minValue = roundToMicros(minValue - delta * bottomPaddingScale)
            maxValue = roundToMicros(maxValue + delta * topPaddingScale)
            val value = yRangeResult
            value.min = minValue
            value.max = maxValue
            currentValue = value
        } else {
            currentValue = defaultYRange
        }

        val viewRect = viewPort.portRect
        val currentRect = viewPort.portRect
        // When top and bottom are both 0 (the first frame with data), the range is applied at
        // once; after that, each edge that changed is animated from where it is now.
        if (viewRect.top == 0f && viewRect.bottom == 0f) {
            viewRect.top = currentValue.max
            viewRect.bottom = currentValue.min
        } else {
            val currentTop = currentValue.max
            if (viewRect.top != currentTop) {
                scrollerTop.animateTo(viewRect.top, currentTop)
            }
            val currentBottom = currentValue.min
            if (viewRect.bottom != currentBottom) {
                scrollerBottom.animateTo(viewRect.bottom, currentBottom)
            }
        }

        val viewWidth = contentRect.width().toFloat()
        val viewHeight = contentRect.height().toFloat()

        // The matrix maps (x, price) to content pixels: (left, bottom) becomes the origin, then X
        // is scaled and Y is flipped and shifted so that higher prices sit higher. With X 0..50,
        // prices 90..110 and content 500×400, the point (25, 100) lands at (250, 200).
        val matrix = viewPort.matrix
        // sx = w / vp.w
        val sx = viewWidth / currentRect.width()
        // sy = -h / vp.h
        val sy = viewHeight / -currentRect.height()

        // A zero-width or zero-height viewport gives an infinite factor; 1 is used instead.
        val sxChecked = if (sx.isInfinite()) 1.0f else sx
        val syChecked = if (sy.isInfinite()) 1.0f else sy

        matrix.reset()
        with(matrix) {
            postTranslate(-currentRect.left, -currentRect.bottom)
            postScale(sxChecked, syChecked)
            postScale(1.0f, -1.0f)
            postTranslate(0.0f, viewHeight)
        }
        // The inverse (pixels to data) is rebuilt each frame, so it always matches the matrix.
        matrix.invert(viewPort.inverseMatrix)

        xAxisRenderer.render(canvas)
        yAxisRenderer.render(canvas)

        // Back renderers are drawn unclipped before the data.
        drawRenderers(backRenderers, canvas)

        val checkpoint = canvas.save()
        // Data renderers are clipped to the content area. Front renderers are drawn last, above the
        // data.
        canvas.clipRect(contentRect)
        drawRenderers(dataRenderers, canvas)
        canvas.restoreToCount(checkpoint)

        drawRenderers(frontRenderers, canvas)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A disabled chart or an empty data set takes no touches, so the event goes to other
        // views.
        if (!isEnabled || candleDataSet.bars.isEmpty()) {
            return false
        }
        // Moves, scale and the gesture detector go through the handler; on ACTION_UP it springs
        // an overscroll back and ends the gesture.
        return if (gestureHandler.onTouchEvent(event)) {
            true
        } else {
            super.onTouchEvent(event)
        }
    }

    fun setCandles(candles: List<Candle>) {
        // Afterwards the bars hold just the given candles, sorted by the pool comparator. update()
        // recomputes the X bounds that the viewport then spans.
        candleDataSet.apply {
            bars.clear()
            update()
            bars.removeAll(candles)
            bars.addAll(candles)
            bars.sortWith(pool)
        }
        candleDataSet.update()

        val minX = candleDataSet.minX
        val maxX = candleDataSet.maxX

        viewPort.setRange(minX, maxX)
    }

    /**
     * Older candles go before the shown ones; the viewport moves right by as many bars, so the
     * same candles stay on screen.
     */
    fun addCandlesAtTheStart(candles: List<Candle>) {
        // The count is taken before the insert, so the shift equals the number of bars added.
        val count = candleDataSet.bars.size
        candleDataSet.bars.addAll(0, candles)
        candleDataSet.bars.sortWith(candleDataSet.pool)
        candleDataSet.update()
        viewPort.setLeft(viewPort.left + (candleDataSet.bars.size - count))
        invalidate()
    }

    /**
     * Newer candles go after the shown ones; bar positions of the shown candles do not change.
     */
    fun addCandlesAtTheEnd(candles: List<Candle>) {
        candleDataSet.bars.addAll(candles)
        candleDataSet.bars.sortWith(candleDataSet.pool)
        candleDataSet.update()
        invalidate()
    }

    /**
     * Holds the interpolation of the running last-candle animation. Calling it with 1 before a new
     * update puts the old candle at its final values.
     */
    private var lastCandleUpdater: (Float) -> Unit = {}
    /**
     * If the candle has the same timestamp as the last bar, it replaces that bar and its low, high
     * and close animate from the old values over 200 ms. Otherwise it is added as a new bar, and
     * if its x lies strictly inside the viewport the chart scrolls to the end.
     */
    fun setLastCandle(candle: Candle) {
        var disableAutoScroll = true

        lastCandleAnimator?.cancel()
        lastCandleUpdater(1f)


        val lastBar = candleDataSet.getLastBar()
        if (lastBar != null && lastBar.timestamp == candle.timestamp) {

            disableAutoScroll = false
            val fromLow = lastBar.low
            val fromHigh = lastBar.high
            val fromClose = lastBar.close
            val toLow = candle.low
            val toHigh = candle.high
            val toClose = candle.close
            lastCandleUpdater = { progress ->
                candle.low = fromLow + (toLow - fromLow) * progress
                candle.high = fromHigh + (toHigh - fromHigh) * progress
                candle.close = fromClose + (toClose - fromClose) * progress
            }

            val animator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f)
            with(animator) {
                duration = 200L
                addUpdateListener { lastCandleUpdater(it.animatedValue as Float) }
            }
            lastCandleAnimator = animator

            // The candle shows the old values until the first animation frame.
            candle.low = lastBar.low
            candle.high = lastBar.high
            candle.close = lastBar.close

            animator.start()
        }

        // After the remove and add, the list is sorted again and update() refreshes the data set's
        // bounds before x is read.
        val bars = candleDataSet.bars
        bars.remove(candle)
        bars.add(candle)
        bars.sortWith(candleDataSet.pool)
        candleDataSet.update()

        if (disableAutoScroll) {
            val vp = viewPort
            val c = candle.x
            if (vp.left < c && vp.right > c) {
                gestureHandler.apply {
                    scrollToEnd(true)
                }
            }
        }
    }

    /**
     * Hands the gesture handler's callbacks to the chart's listeners: taps to the tap listeners,
     * a long press and its moves to the first move listener that takes it, scrolling and the edges
     * to the chart state listener.
     */
    private inner class GestureRouter : GestureStateListener {
        override fun onScroll() {
            chartStateListener?.onScroll()
        }

        override fun onDown(x: Float, y: Float): Boolean = true

        /**
         * any() stops at the first listener that returns true.
         */
        override fun onSingleTapUp(x: Float, y: Float): Boolean =
            touchListeners.any { it.onSingleTapUp(viewPort, x, y) }

        override fun onReachLeft() {
            chartStateListener?.onReachLeftSide()
        }

        override fun onReachRight() {
            chartStateListener?.onReachRightSide()
        }

        override fun onMotion(x: Float, y: Float): Boolean {
            // Moves are passed on only while a listener holds the long press; otherwise they are
            // not consumed here.
            val listener = activeMoveListener ?: return false
            listener.onMove(viewPort, x, y)
            return true
        }

        /**
         * The first long-motion event offers the start to the listeners in order; later events go
         * to the listener that accepted as moves.
         */
        override fun onLongMotion(x: Float, y: Float): Boolean {
            val active = activeMoveListener
            if (active != null) {
                active.onMove(viewPort, x, y)
                return true
            }
            activeMoveListener = priceListeners.firstOrNull { it.onMoveStart(viewPort, x, y) }
            return activeMoveListener != null
        }

        /**
         * Ending a long press tells its listener and frees the slot; any other gesture end clears
         * the candle selection through onSelectCandle(null).
         */
        override fun onGestureEnded() {
            val listener = activeMoveListener
            if (listener != null) {
                listener.onMoveEnd()
                activeMoveListener = null
            } else {
                chartStateListener?.onSelectCandle(null)
            }
        }
    }

    companion object {
        const val INITIAL_VALUE = 0

        /**
         * Rounds half up to a millionth in double precision: if value × 1,000,000 comes to exactly
         * 12.5, the result is 13 millionths, and at -12.5 it is -12 millionths.
         */
        fun roundToMicros(value: Float): Float {
            var v: Double = value.toDouble() * 1000000
            val floor: Double = (v - Math.floor(v))
            if (floor >= 0.5) {
                // round
                v += 1
            }
            return (Math.floor(v) / 1000000).toFloat()
        }
    }
}
