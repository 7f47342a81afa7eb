/*
 * Turns pinch gestures into zoom changes on the PDF recycler view: each scale event multiplies the
 * current zoom by the gesture's factor, clamps it, shifts the offsets relative to the focal point
 * and then clamps the offsets.
 */
package app.pdfviewer.animation

import android.view.ScaleGestureDetector
import app.util.StringUtils
import com.miralio.pdfviewer.impl.presentation.screen.view.widgets.renderer.recycler.PdfViewerRecyclerView

class PinchZoomListener(
    val recyclerView: PdfViewerRecyclerView
) : ScaleGestureDetector.SimpleOnScaleGestureListener() {

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        val scale = recyclerView.zoom * detector.scaleFactor

        // Keeps the zoom within [1, 3]; NaN falls back to 1
        var mixedY = scale
        if (mixedY > 3f) {
            mixedY = 3f
        }
        if (!(1f < mixedY)) {
            mixedY = 1f
        }
        val endX = detector.focusX
        val endY = detector.focusY

        if (mixedY != recyclerView.zoom) {
            // Example: zoom 2 going to 3 gives proportion -0.5, so with focusX 100 and offsetX 0
            // the X offset becomes -50.
            val proportion = 1 - mixedY / recyclerView.zoom
            recyclerView.offsetX += ((endX - recyclerView.offsetX) * proportion)
            recyclerView.offsetY = StringUtils.scaleAround(endY, recyclerView.offsetY, proportion, recyclerView.offsetY)
            recyclerView.zoom = mixedY
            PdfViewerRecyclerView.clampOffsets(recyclerView)
        }

        return true
    }
}
