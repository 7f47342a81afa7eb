/*
 * Pieces are sized before they are drawn. measureIfNeeded runs measure() only while isMeasured is
 * false, so repeat calls cost nothing.
 */
package com.miralio.chart.renderer.draw

import android.graphics.Canvas

internal interface Drawable {
    val width: Float
    val height: Float
    val isMeasured: Boolean
    fun measure()
    fun draw(canvas: Canvas)
}

internal fun Drawable.measureIfNeeded() {
    if (!isMeasured) measure()
}
