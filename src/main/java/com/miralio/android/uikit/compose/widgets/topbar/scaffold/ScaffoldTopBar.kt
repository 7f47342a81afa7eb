/*
 * Compose top bars for a Material3 scaffold, driven by a TopAppBarScrollBehavior. ScaffoldTopBar
 * puts its content in a Surface whose shadow grows as the page content scrolls, and it pins the
 * collapse limit to zero so the bar never shrinks. ScaffoldCollapsingTopBar stacks a fixed
 * collapsed bar above an expanded title section. It measures both, makes the title height the
 * collapse range, shrinks its own height as heightOffset goes negative, and cross-fades the two
 * slots by collapsedFraction. Both bars take vertical drags on themselves through topBarDraggable,
 * which writes drag deltas into heightOffset and calls settleAppBar on release to fling and then
 * snap.
 */
package com.miralio.android.uikit.compose.widgets.topbar.scaffold

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.core.animateTo
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Surface
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.TopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import androidx.compose.ui.zIndex
import kotlin.math.abs

@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun ScaffoldTopBar(
    color: Color,
    topBar: @Composable () -> Unit,
    scrollBehavior: TopAppBarScrollBehavior
) {
    // SideEffect runs after every successful composition. Writing only when the limit differs
    // avoids a needless state write. With a limit of 0, TopAppBarState coerces heightOffset into
    // 0..0, so this bar keeps its full height.
    SideEffect {
        if (scrollBehavior.state.heightOffsetLimit != 0f) {
            scrollBehavior.state.heightOffsetLimit = 0f
        }
    }

    Box(
        modifier = Modifier.topBarDraggable(scrollBehavior),
        contentAlignment = Alignment.TopStart
    ) {
        val colorTransitionFraction by remember {
            derivedStateOf {
                val absoluteCollapsedFractionPx = -scrollBehavior.state.contentOffset
                (absoluteCollapsedFractionPx / (100)).coerceIn(0f, 1f)
            }
        }

        val elevation = lerp(0.dp, 4.dp, colorTransitionFraction)

        Surface(
            color = color,
            shadowElevation = elevation,
            content = {
                topBar()
            }
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun ScaffoldCollapsingTopBar(
    color: Color,
    collapseFraction: Float = 0.55f,
    collapsedTopBar: @Composable (alpha: Float) -> Unit,
    expandedTopBar: @Composable (alpha: Float) -> Unit,
    scrollBehavior: TopAppBarScrollBehavior,
) {
    // Both heights stay 0 until onGloballyPositioned reports the first layout.
    var topBarHeightPx by remember { mutableIntStateOf(0) }
    var titleHeightPx by remember { mutableIntStateOf(0) }

    val topBarHeightOffsetValue by remember {
        derivedStateOf {
            topBarHeightPx + titleHeightPx + scrollBehavior.state.heightOffset
        }
    }

    // Before anything is measured the sum is 0, so no height is forced and the column wraps its
    // content. After that, heightOffset ranges from -title height to 0. For example, a bar of 56
    // px, a title of 80 px and an offset of -40 give 96 px.
    val modifier = if (topBarHeightOffsetValue != 0f) {
        Modifier.height(with(LocalDensity.current) { topBarHeightOffsetValue.toDp() })
    } else {
        Modifier
    }

    Column(
        modifier = Modifier
            .topBarDraggable(scrollBehavior)
            .then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The collapsed bar's content stays invisible until collapsedFraction passes
        // collapseFraction. With the default of 0.55, a fraction of 0.775 gives (0.775 - 0.55) /
        // 0.45 = 0.5.
        val contentAlpha by remember {
            derivedStateOf {
                normalizeFraction(
                    scrollBehavior.state.collapsedFraction,
                    collapseFraction,
                    1f
                )
            }
        }

        // The expanded content fades from 1 at fraction 0 down to 0 at collapseFraction. A
        // fraction of 0.275 gives 1 - 0.5 = 0.5, so the two slots do not fade in the same range.
        val collapsed by remember {
            derivedStateOf {
                1f - normalizeFraction(
                    scrollBehavior.state.collapsedFraction,
                    0f,
                    collapseFraction
                )
            }
        }

        val colorTransitionFraction by remember {
            derivedStateOf {
                val absoluteCollapsedFractionPx = -scrollBehavior.state.contentOffset
                (absoluteCollapsedFractionPx / (100)).coerceIn(0f, 1f)
            }
        }

        // At full collapse the title is shifted up by its whole height and slides under the
        // collapsed bar. Unbounded wrapContentHeight lets it keep its measured height while the
        // column shrinks.
        val offsetY by remember {
            derivedStateOf {
                (-scrollBehavior.state.collapsedFraction * titleHeightPx).toInt()
            }
        }

        val elevationTransition = lerp(0.dp, 4.dp, colorTransitionFraction)

        // zIndex 1 draws this bar over the title as the title slides beneath it.
        Surface(
            modifier = Modifier
                .zIndex(1f)
                .wrapContentHeight(align = Alignment.Top, unbounded = true)
                .onGloballyPositioned { coordinates ->
                    topBarHeightPx = coordinates.size.height
                },
            color = color,
            shadowElevation = elevationTransition,
            content = {
                collapsedTopBar(contentAlpha)
            }
        )

        Box(
            modifier = Modifier
                .wrapContentHeight(Alignment.Top, unbounded = true)
                .offset { IntOffset(0, offsetY) }
                .onGloballyPositioned { coords ->
                    val titleHeight = coords.size.height
                    titleHeightPx = titleHeight
                    // The collapse range is the measured title height, so collapsedFraction
                    // reaches 1 exactly when the title has fully slid away.
                    scrollBehavior.state.heightOffsetLimit = -titleHeight.toFloat()
                },
            contentAlignment = Alignment.TopStart
        ) {
            expandedTopBar(collapsed)
        }
    }
}

// Maps [fraction] from the [min]..[max] range onto 0..1.
private fun normalizeFraction(fraction: Float, min: Float, max: Float): Float {
    // Fractions below min give 0 and fractions above max give 1.
    return (fraction.coerceIn(min, max) - min) / (max - min)
}

@OptIn(ExperimentalMaterial3Api::class)
private fun Modifier.topBarDraggable(scrollBehavior: TopAppBarScrollBehavior): Modifier = this.then(
    composed {
        // A pinned behavior gets no drag handling, and the bar ignores vertical drags.
        if (!scrollBehavior.isPinned) {
            // Dragging down gives a positive delta, which expands the bar. TopAppBarState clamps
            // heightOffset into limit..0.
            val dragState = rememberDraggableState { delta ->
                scrollBehavior.state.heightOffset += delta
            }
            Modifier
                .draggable(
                    state = dragState,
                    orientation = Orientation.Vertical,
                    onDragStopped = { velocity ->
                        settleAppBar(
                            scrollBehavior.state,
                            velocity,
                            scrollBehavior.flingAnimationSpec,
                            scrollBehavior.snapAnimationSpec
                        )
                    }
                )
        } else {
            Modifier
        }
    }
)

// After a drag, a bar left between its limits flings on with the drag's velocity, then snaps to
// whichever of collapsed or expanded is nearer.
@OptIn(ExperimentalMaterial3Api::class)
private suspend fun settleAppBar(
    state: TopAppBarState,
    velocity: Float,
    flingAnimationSpec: DecayAnimationSpec<Float>?,
    snapAnimationSpec: AnimationSpec<Float>?
) {
    // A bar that is already fully expanded or fully collapsed needs no settling.
    if (state.collapsedFraction == 0f || state.collapsedFraction == 1f) return
    if (flingAnimationSpec != null && abs(velocity) > 1f) {
        // The decay starts at 0, and lastValue keeps the previous frame's value, so each frame
        // applies only its own increment to heightOffset.
        var lastValue = 0f
        AnimationState(initialValue = 0f, initialVelocity = velocity).animateDecay(flingAnimationSpec) {
            val delta = value - lastValue
            val before = state.heightOffset
            state.heightOffset = before + delta
            lastValue = value
            // If the offset moved less than half the requested delta, clamping has stopped it at a
            // limit, so the fling is cancelled.
            if (abs(before - state.heightOffset) < abs(delta) / 2) cancelAnimation()
        }
    }
    // The bar snaps only when it is still strictly between expanded and collapsed after any fling.
    if (snapAnimationSpec != null && state.heightOffset < 0f && state.heightOffset > state.heightOffsetLimit) {
        // For example, with a limit of -80 and an offset of -30, the fraction is 0.375, so the bar
        // snaps to 0 and fully expands.
        val target = if (state.collapsedFraction < 0.5f) 0f else state.heightOffsetLimit
        AnimationState(initialValue = state.heightOffset).animateTo(target, animationSpec = snapAnimationSpec) {
            state.heightOffset = value
        }
    }
}
