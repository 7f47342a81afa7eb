/*
 * Updates the PDF recycler view on every animation frame: the animator's value becomes the zoom,
 * each offset is set to minus the event coordinate times (zoom - 1), and a redraw is requested.
 */
package app.pdfviewer.animation

import android.animation.ValueAnimator
import android.view.MotionEvent
import com.miralio.pdfviewer.impl.presentation.screen.view.widgets.renderer.recycler.PdfViewerRecyclerView

class ZoomAnimatorListener(
    val recyclerView: PdfViewerRecyclerView,
    val event: MotionEvent,
    val mode: Int,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> {
                // The cast requires an animator that produces Float values.
                val scale = animation.animatedValue as Float
                recyclerView.zoom = scale
                // Example: event.x 200 at scale 2 gives offsetX -200, and at scale 1 both offsets
                // are 0.
                recyclerView.offsetX = -(event.x * (scale - 1))
                recyclerView.offsetY = -(event.y * (scale - 1))
                recyclerView.invalidate()
            }

            else -> {
                val scale = animation.animatedValue as Float
                recyclerView.zoom = scale
                recyclerView.offsetX = -(event.x * (scale - 1))
                recyclerView.offsetY = -(event.y * (scale - 1))
                recyclerView.invalidate()
            }
        }
    }
}
