package scrolling

import android.content.Context
import android.view.animation.Interpolator
import android.widget.Scroller

/**
 * Animates one float edge of the chart's range with a Scroller. The scroller runs over whole
 * pixels, so the value is kept as offset + currX / scale: animateTo(1.10, 1.20) starts at offset
 * 1.10 and scrolls 1,000,000 steps of 0.0000001.
 */
class EdgeScroller(context: Context, interpolator: Interpolator) {
    val scroller: Scroller = Scroller(context, interpolator)
    var scale: Float = 1f
        private set
    var offset: Float = 0f
        private set

    fun animateTo(from: Float, to: Float) {
        val distance = to - from
        if (distance == 0f) {
            return
        }
        scroller.forceFinished(true)
        scale = STEPS / Math.abs(distance)
        offset = from
        scroller.startScroll(0, 0, (distance * scale).toInt(), 0)
    }

    private companion object {
        const val STEPS = 1_000_000f
    }
}
