/*
 * Drag shadow that draws a view scaled and rotated, sizes the shadow to the rotated bounding box
 * and centers the touch point in it.
 */
package com.miralio.terminal.utils

import android.graphics.Canvas
import android.graphics.Point
import android.view.View
import kotlin.math.cos
import kotlin.math.sin

class ShadowBuilder(
    view: View,
    val rotation: Float,
    val scale: Float
) : View.DragShadowBuilder(view) {

    var shadowWidth: Int = 0
    var shadowHeight: Int = 0

    init {
        val rotationRadians = Math.toRadians(rotation.toDouble())

        val w = (view.width * scale).toInt()
        val h = (view.height * scale).toInt()

        val sin = Math.abs(sin(rotationRadians))
        val cos = Math.abs(cos(rotationRadians))

        // Bounding box of a w-by-h rectangle rotated by the angle; for example, 100x50 at 90
        // degrees gives 50x100.
        shadowWidth = (w * cos + h * sin).toInt()
        shadowHeight = (w * sin + h * cos).toInt()
    }

    override fun onDrawShadow(canvas: Canvas) {
        canvas.scale(scale, scale, shadowWidth / 2f, shadowHeight / 2f)
        canvas.rotate(rotation, shadowWidth / 2f, shadowHeight / 2f)
        // Centers the unscaled view in the shadow area, with scaling and rotation applied around
        // that center.
        canvas.translate((shadowWidth - view.width) / 2f, (shadowHeight - view.height) / 2f)
        super.onDrawShadow(canvas)
    }

    override fun onProvideShadowMetrics(shadowSize: Point, shadowTouchPoint: Point) {
        shadowSize.set(shadowWidth, shadowHeight)
        shadowTouchPoint.set(shadowSize.x / 2, shadowSize.y / 2)
    }
}
