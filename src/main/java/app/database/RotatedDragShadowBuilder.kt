/*
 * Builds a drag shadow for a view that is scaled and rotated. The shadow size is the bounding box
 * of the turned rectangle, and the touch point is at its centre.
 */
package app.database

import android.graphics.Canvas
import android.graphics.Point
import android.view.View
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

class RotatedDragShadowBuilder(
    view: View,
    val rotationDegrees: Float,
    val scale: Float
) : View.DragShadowBuilder(view) {

    val width: Int
    val height: Int

    /**
     * The box holds the rotated rectangle. For example, a 100×50 view at scale 1 rotated 90° gives
     * sin 1 and cos 0, so width is 50 and height 100.
     */
    init {
        val r = Math.toRadians(rotationDegrees.toDouble())
        val w = (view.width * this.scale).toInt()
        val h = (view.height * this.scale).toInt()
        val absSin = abs(sin(r))
        val absCos = abs(cos(r))
        width = (w * absCos + h * absSin).toInt()
        height = (w * absSin + h * absCos).toInt()
    }

    override fun onDrawShadow(canvas: Canvas) {
        // The canvas calls act on drawing in reverse order. The translate centres the view in the
        // box first, then it is rotated and scaled about the box centre.
        canvas.scale(scale, scale, width / 2f, height / 2f)
        canvas.rotate(rotationDegrees, width / 2f, height / 2f)
        canvas.translate((width - view.width) / 2f, (height - view.height) / 2f)
        super.onDrawShadow(canvas)
    }

    override fun onProvideShadowMetrics(shadowSize: Point, shadowTouchPoint: Point) {
        shadowSize.set(width, height)
        shadowTouchPoint.set(shadowSize.x / 2, shadowSize.y / 2)
    }
}
