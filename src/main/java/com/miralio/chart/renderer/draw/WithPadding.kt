/*
 * Gives padding sides that default to zero, plus their horizontal and vertical totals. For
 * example, left 2 and right 3 give a paddingHorizontal of 5.
 */
package com.miralio.chart.renderer.draw

internal interface WithPadding {
    val paddingLeft: Float get() = 0f
    val paddingRight: Float get() = 0f
    val paddingBottom: Float get() = 0f
    val paddingTop: Float get() = 0f
}

internal val WithPadding.paddingHorizontal: Float get() = paddingLeft + paddingRight
internal val WithPadding.paddingVertical: Float get() = paddingTop + paddingBottom
