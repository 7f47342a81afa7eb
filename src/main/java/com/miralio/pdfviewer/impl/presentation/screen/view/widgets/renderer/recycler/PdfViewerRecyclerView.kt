package com.miralio.pdfviewer.impl.presentation.screen.view.widgets.renderer.recycler

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.core.view.doOnLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.miralio.pdfviewer.impl.domain.models.PdfPage

/**
 * The list of a PDF's pages, one under another at the view's width. Pinch zooms between 1 and
 * MAX_ZOOM around the fingers, a double tap zooms to DOUBLE_TAP_ZOOM at the tap or back to 1, and
 * a zoomed page pans with the finger; the pages are drawn scaled by zoom and moved by the offsets.
 */
class PdfViewerRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    var zoom = 1f
    var offsetX = 0f
    var offsetY = 0f

    private var pdfViewAdapter: PdfViewAdapter? = null

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val scale = (zoom * detector.scaleFactor).coerceIn(1f, MAX_ZOOM)
            if (scale != zoom) {
                // Keeps the point under the fingers where it is while the zoom changes.
                val proportion = 1 - scale / zoom
                offsetX += (detector.focusX - offsetX) * proportion
                offsetY += (detector.focusY - offsetY) * proportion
                zoom = scale
                clampOffsets()
                invalidate()
            }
            return true
        }
    })

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDoubleTap(event: MotionEvent): Boolean {
            val target = if (zoom > 1f) 1f else DOUBLE_TAP_ZOOM
            ZoomAnimator(
                scaleFrom = zoom,
                scaleTo = target,
                onUpdate = { scale ->
                    zoom = scale
                    offsetX = -(event.x * (scale - 1))
                    offsetY = -(event.y * (scale - 1))
                    invalidate()
                },
                onEnd = {
                    clampOffsets()
                    invalidate()
                },
            ).start()
            return true
        }

        override fun onScroll(first: MotionEvent?, event: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            if (zoom <= 1f) return false
            offsetX -= distanceX
            offsetY -= distanceY
            clampOffsets()
            invalidate()
            return true
        }
    })

    init {
        layoutManager = LinearLayoutManager(context)
    }

    /**
     * The adapter is made once, at the width the view has after its first layout; later lists
     * replace its pages.
     */
    fun submitList(pages: List<PdfPage>) {
        doOnLayout {
            val adapter = pdfViewAdapter ?: PdfViewAdapter(width).also {
                pdfViewAdapter = it
                setAdapter(it)
            }
            adapter.update(pages)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        // While zoomed the gestures above pan the pages; the list scrolls only at zoom 1.
        if (zoom > 1f) return true
        return super.onTouchEvent(event)
    }

    override fun dispatchDraw(canvas: Canvas) {
        canvas.save()
        canvas.translate(offsetX, offsetY)
        canvas.scale(zoom, zoom)
        super.dispatchDraw(canvas)
        canvas.restore()
    }

    /**
     * Keeps the scaled pages over the whole view: the offsets lie between size - size * zoom and 0.
     */
    private fun clampOffsets() {
        offsetX = offsetX.coerceIn(width - width * zoom, 0f)
        offsetY = offsetY.coerceIn(height - height * zoom, 0f)
    }

    private companion object {
        const val MAX_ZOOM = 3f
        const val DOUBLE_TAP_ZOOM = 2f
    }
}
