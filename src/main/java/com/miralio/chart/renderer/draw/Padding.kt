/*
 * Holds fixed insets and exposes their four sides through WithPadding. Padding(4f) sets every side
 * to 4, and the defaults leave all sides at zero.
 */
package com.miralio.chart.renderer.draw

internal data class Padding(
    val left: Float = 0f,
    val right: Float = 0f,
    val top: Float = 0f,
    val bottom: Float = 0f
) : WithPadding {
    constructor(padding: Float) : this(padding, padding, padding, padding)

    override val paddingLeft: Float get() = left
    override val paddingRight: Float get() = right
    override val paddingBottom: Float get() = bottom
    override val paddingTop: Float get() = top
}
