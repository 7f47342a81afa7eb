/*
 * Routes gesture callbacks by an integer kind. Kind 0 treats the target as a swipe layout and
 * turns flings into swipe up or down; kind 1 drives a chart's tap, scroll, long-press, fling and
 * touch-down handling; kind 2 animates a PDF viewer's zoom on double tap. Each case casts the
 * target to the type its kind expects, so a mismatched pair throws ClassCastException. Callbacks
 * with no case for the kind fall back to the SimpleOnGestureListener defaults.
 */
package app.ui.events

import android.animation.ValueAnimator
import android.view.GestureDetector
import android.view.MotionEvent
import app.animation.EasingInterpolator
import app.chart.gesture.ChartGestureHandler
import app.chart.gesture.ChartGestureListener
import app.pdfviewer.animation.PdfRecyclerAnimationListener
import app.pdfviewer.animation.ZoomAnimatorListener
import com.miralio.commons.ui.xml.widgets.LinearLayoutWithSwipe
import com.miralio.pdfviewer.impl.presentation.screen.view.widgets.renderer.recycler.PdfViewerRecyclerView
import java.util.LinkedList

/**
 * Gesture listener: [kind] picks what the captured [target] is and which gestures it
 * handles; all other gestures go to the default listener.
 */
class GestureHandler(
    private val kind: Int,
    private val target: Any,
) : GestureDetector.SimpleOnGestureListener() {
        /**
         * Listeners are tried in order on a copy of the list, so changes to the list during the
         * loop do not disturb it; the first listener that accepts the tap ends the search and
         * makes the result true.
         */
        override fun onSingleTapUp(e: MotionEvent): Boolean = when (kind) {
            1 -> {
                val chartHolder = (target as ChartGestureHandler).chartHolder
                var handled = false
                for (listener in LinkedList(chartHolder.chart.touchListeners)) {
                    if (listener.onSingleTap(chartHolder.chart.viewPort, e.x, e.y)) {
                        handled = true
                        break
                    }
                }
                handled
            }
            else -> super.onSingleTapUp(e)
        }

        override fun onScroll(
            e1: MotionEvent?,
            e2: MotionEvent,
            distanceX: Float,
            distanceY: Float,
        ): Boolean = when (kind) {
            1 -> {
                val gestureHandler = target as ChartGestureHandler
                // Converts the pixel distance into viewport units by the ratio of viewport width
                // to content width; e.g. a 50-unit viewport over 1000 px of content turns a 20 px
                // scroll into 1 unit.
                val dist =
                    gestureHandler.viewport.bounds.width() * distanceX / gestureHandler.chart.contentRect.width()
                gestureHandler.computeOffset(gestureHandler.scrollPoint)
                // The new left edge is the current one shifted by that amount, applied after the
                // offset is refreshed from the scroll point.
                gestureHandler.applyScroll(gestureHandler.viewport.bounds.left + dist)
                true
            }
            else -> super.onScroll(e1, e2, distanceX, distanceY)
        }

        override fun onLongPress(e: MotionEvent) = when (kind) {
            1 -> {
                val handler = target as ChartGestureHandler
                handler.chartHolder.longPress(e.x, e.y)
                // The drag flag is set only after the chart holder has handled the long press.
                handler.dragging = true
                Unit
            }
            else -> super.onLongPress(e)
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean = when (kind) {
            1 -> {
                val handler = target as ChartGestureHandler
                handler.computeOffset(handler.scrollPoint)
                val offset = handler.currentOffset
                val max = handler.minOffset
                // Any running fling is stopped first so the new one starts from the freshly
                // computed offset.
                handler.scroller.forceFinished(true)
                // Velocity is negated so a leftward fling moves the offset forward; X stays
                // between 0 and minOffset, and Y is fixed at 0.
                handler.scroller.fling(
                    offset,
                    0,
                    (-velocityX).toInt(),
                    0,
                    0,
                    max,
                    0,
                    0
                )
                true
            }
            0 -> {
                val swipe = target as LinearLayoutWithSwipe
                // Positive vertical travel from the first event to the last means the finger moved
                // down; zero travel counts as up.
                if (e2.y - e1!!.y > 0) {
                    swipe.onSwipeDown.invoke()
                } else {
                    swipe.onSwipeUp.invoke()
                }
                true
            }
            else -> super.onFling(e1, e2, velocityX, velocityY)
        }

        override fun onDown(e: MotionEvent): Boolean = when (kind) {
            1 -> {
                val chartTouchHandler = target as ChartGestureHandler
                // A touch-down halts any fling, then the first price listener to claim the point
                // becomes the active listener; when none claims it, null is stored, clearing any
                // earlier one.
                chartTouchHandler.scroller.forceFinished(true)
                val chartHolder = chartTouchHandler.chartHolder
                var handler: ChartGestureListener? = null
                for (listener in LinkedList(chartHolder.chart.priceListeners)) {
                    if (listener.onScroll(
                            chartHolder.chart.viewPort,
                            e.x,
                            e.y
                        )
                    ) {
                        handler = listener
                        break
                    }
                }
                chartHolder.activeListener = handler
                // The down counts as handled only when a listener claimed it.
                handler != null
            }
            // Kind 0 always reports the down as handled.
            0 -> true
            else -> super.onDown(e)
        }

        override fun onDoubleTap(event: MotionEvent): Boolean = when (kind) {
            // PdfViewerRecyclerView
            2 -> {
                val viewer = target as PdfViewerRecyclerView
                val zoom = viewer.zoomScale
                // Above 1x the double tap zooms back to 1 over 100 ms, e.g. 2.5 animates down to
                // 1; otherwise it animates from the current zoom up to the viewer's target zoom,
                // with the two branches differing only in the mode passed to the listeners.
                if (zoom > 1f) {
                    ValueAnimator.ofFloat(zoom, 1F).run {
                        interpolator = EasingInterpolator(1)
                        duration = 100
                        addUpdateListener(
                            ZoomAnimatorListener(viewer, event, 0)
                        )
                        addListener(
                            PdfRecyclerAnimationListener(viewer, 0)
                        )
                        start()
                    }
                } else {
                    ValueAnimator.ofFloat(zoom, viewer.targetZoom).run {
                        interpolator = EasingInterpolator(1)
                        duration = 100
                        addUpdateListener(
                            ZoomAnimatorListener(viewer, event, 1)
                        )
                        addListener(
                            PdfRecyclerAnimationListener(viewer, 1)
                        )
                        start()
                    }
                }
                true
            }
            else -> super.onDoubleTap(event)
        }
}
