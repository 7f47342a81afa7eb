/*
 * Adds an animated shimmer placeholder: a diagonal three-stop gradient sweeps across the element
 * in an endless linear loop. The skeleton modifier records the element's laid-out size and passes
 * it to skeletonBrush, which builds the gradient from the theme skeleton colour at low alphas and
 * moves its position every frame. When disabled, it returns a bare Modifier, so no size tracking
 * or animation runs.
 */
package com.miralio.android.uikit.compose.widgets.shimmer

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize
import com.miralio.android.uikit.compose.theme.Colors
import kotlin.math.min
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit

private val linearEasing = LinearEasing
private const val SKELETON_SHIMMER_ALPHA_0 = 0.04f
private const val SKELETON_SHIMMER_ALPHA_1 = 0.12f

private val Duration.asInt: Int
    @Suppress("MagicNumber")
    get() = this.toInt(DurationUnit.MILLISECONDS)

// Linear interpolation between min and max by this fraction
private fun Float.lerp(min: Float, max: Float): Float = (max - min) * this + min

fun Modifier.skeleton(
    enabled: Boolean = true,
    shape: Shape = RectangleShape,
    duration: Duration = 1.5.seconds
) = composed {
    // Zero until the first positioning callback, so the gradient only gets a real size after that.
    var size by remember { mutableStateOf(IntSize.Zero) }
    if (enabled) {
        Modifier
            .onGloballyPositioned {
                size = it.size
            }
            .background(
                brush = skeletonBrush(
                    width = size.width.toFloat(),
                    height = size.height.toFloat(),
                    color = Colors.other.skeleton,
                    duration = duration.asInt
                ),
                shape = shape
            )
    } else {
        Modifier
    }
}

@Composable
fun skeletonBrush(width: Float, height: Float, color: Color, duration: Int): Brush {
    val smallerDimension = min(width, height)

    // Keyed on color, so the three faded copies are rebuilt only when the colour changes; the
    // middle stop is the brighter one.
    val alphaColors = remember(color) {
        val alphas = listOf(SKELETON_SHIMMER_ALPHA_0, SKELETON_SHIMMER_ALPHA_1, SKELETON_SHIMMER_ALPHA_0)
        alphas.map { color.copy(alpha = it) }
    }

    val shimmerProgress = rememberInfiniteTransition("shimmer")
    val animationSpec = infiniteRepeatable<Float>(
        animation = tween(durationMillis = duration, easing = linearEasing)
    )

    // Runs past 0 and 1 so that the band lies wholly outside the element at both ends of each
    // loop.
    val shimmerAnimation = shimmerProgress.animateFloat(
        initialValue = -0.3f,
        targetValue = 1.3f,
        animationSpec = animationSpec,
        label = "shimmer_animation"
    )

    // For a 200×100 area, smallerDimension is 100, so at progress 0.5 startX is (200+100)*0.5-100
    // = 50 and startY is (100+100)*0.5-100 = 0.
    val startX = shimmerAnimation.value.lerp(
        min = -smallerDimension,
        max = width
    )

    val startY = shimmerAnimation.value.lerp(
        min = -smallerDimension,
        max = height
    )

    // Adding smallerDimension to both coordinates gives a 45-degree band one smaller side long.
    return Brush.linearGradient(
        colors = alphaColors,
        start = Offset(startX, startY),
        end = Offset(startX + smallerDimension, startY + smallerDimension)
    )
}
