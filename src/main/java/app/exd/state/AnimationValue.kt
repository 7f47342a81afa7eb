/*
 * Bundles a value, the formatter that renders it, and a float progress for animating it.
 */
package app.exd.state

data class AnimationValue(
    val formatter: ExdValueFormatter,
    val value: Double,
    val progress: Float,
)
