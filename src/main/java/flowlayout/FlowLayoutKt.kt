/*
 * Shows the content as a single horizontally scrolling row, with child sizes set by
 * FlowMeasurePolicy and snapping flings built from the row's last measurements.
 * FlowWithConstraints reads the available width from BoxWithConstraints and passes it to
 * FlowLayout as startPadding. The measure policy writes a TotalMeasurements into a shared state.
 * Because FlowLayout reads that state during composition, a new value recomposes it and the fling
 * behavior is rebuilt for the new row geometry.
 */
package flowlayout

import androidx.compose.animation.core.spring
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.snapping.snapFlingBehavior
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import snapping.FlowSnapLayoutInfoProvider

@Composable
internal fun FlowLayout(
    content: @Composable () -> Unit,
    startPadding: Dp,
    innerSpacing: Dp,
    endPadding: Dp,
    bottomPadding: Dp,
    onLayout: (TotalMeasurements) -> Unit,
    scrollState: ScrollState,
) {
    // Remembered without keys, so the same state object survives recomposition. The measure policy
    // writes into it and this composable reads it, which links measurement back to the fling
    // setup.
    val measurements = remember { mutableStateOf<TotalMeasurements?>(null) }
    val totalMeasurements = measurements.value
    val decayAnimationSpec = rememberSplineBasedDecay<Float>()
    // Keyed on the measurements, which compare by value because TotalMeasurements is a data class.
    // A changed result rebuilds the snap behavior, while an equal one reuses it.
    val flingBehavior = remember(totalMeasurements, scrollState, onLayout) {
        if (totalMeasurements != null) {
            snapFlingBehavior(
                FlowSnapLayoutInfoProvider(totalMeasurements, scrollState, onLayout),
                decayAnimationSpec,
                spring(stiffness = 200f),
            )
        } else {
            // Before the first measure pass there is nothing to snap to, so horizontalScroll gets
            // null and uses its default fling.
            null
        }
    }
    val layoutDirection = LocalLayoutDirection.current
    Layout(
        content = content,
        modifier = Modifier.fillMaxWidth().horizontalScroll(scrollState, flingBehavior = flingBehavior),
        measurePolicy = remember(layoutDirection, startPadding, innerSpacing, endPadding, bottomPadding) {
            FlowMeasurePolicy(
                layoutDirection,
                startPadding,
                innerSpacing,
                endPadding,
                bottomPadding,
                measurements,
            )
        },
    )
}

@Composable
fun FlowWithConstraints(
    horizontalSpacing: Dp,
    verticalSpacing: Dp,
    lineSpacing: Dp,
    modifier: Modifier = Modifier,
    scrollState: ScrollState = rememberScrollState(),
    onLayout: (TotalMeasurements) -> Unit = {},
    content: @Composable () -> Unit,
) {
    BoxWithConstraints(modifier.fillMaxWidth()) {
        // The arguments are positional. maxWidth fills startPadding, and the three spacings fill
        // innerSpacing, endPadding and bottomPadding in that order.
        FlowLayout(
            content,
            maxWidth,
            horizontalSpacing,
            verticalSpacing,
            lineSpacing,
            onLayout,
            scrollState,
        )
    }
}
