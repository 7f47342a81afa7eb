/*
 * Drag shadow that draws the view scaled and rotated inside the bounding box of the rotated,
 * scaled view. For example, a 100×50 view at scale 1 and 90° gives sin 1 and cos near 0, so the
 * box is about 50×100. The touch point sits at the box centre.
 */
package com.miralio.features.terminal.impl.presentation.commons.utils

import android.graphics.Canvas
import android.graphics.Point
import android.view.View
import kotlin.math.absoluteValue
import kotlin.math.cos
import kotlin.math.sin

internal class ShadowBuilder(view: View, val rotation: Float, val scale: Float) : View.DragShadowBuilder(view) {

    private var rotatedWidth: Int
    private var rotatedHeight: Int

    init {
        val radRotation = Math.toRadians(rotation.toDouble())
        val scaleWidth = (view.width * scale).toInt()
        val scaleHeight = (view.height * scale).toInt()
        val sin = sin(radRotation).absoluteValue
        val cos = cos(radRotation).absoluteValue
        rotatedWidth = (scaleWidth * cos + scaleHeight * sin).toInt()
        rotatedHeight = (scaleWidth * sin + scaleHeight * cos).toInt()
    }

    /**
     * Canvas calls apply to drawing in reverse order. The view is first translated to centre its
     * unscaled size in the box, then rotated, then scaled about the box centre.
     */
    override fun onDrawShadow(canvas: Canvas) {
        canvas.scale(scale, scale, rotatedWidth / 2f, rotatedHeight / 2f)
        canvas.rotate(rotation, rotatedWidth / 2f, rotatedHeight / 2f)
        canvas.translate((rotatedWidth - view.width) / 2f, (rotatedHeight - view.height) / 2f)
        super.onDrawShadow(canvas)
    }

    override fun onProvideShadowMetrics(shadowSize: Point, shadowTouchPoint: Point) {
        // The indexed assignment calls Point.set(x, y), so the size becomes rotatedWidth by
        // rotatedHeight. The touch point is then taken from that size.
        shadowSize[rotatedWidth] = rotatedHeight
        shadowTouchPoint.set(shadowSize.x / 2, shadowSize.y / 2)
    }
}
