/*
 * Drives a floating date chip over a lazy message list. rememberStickyHeader derives, from the
 * list's layout info and a headers list sorted by index, the last visible header item, an anchor
 * item at the stick offset, the header whose chip is shown, the chip's push offset and whether it
 * fades in. A coroutine keeps the chip visible while scrolling and hides it half a second after
 * scrolling stops unless a header sits near the edge. The StickyHeader holder exposes these
 * states, and the composable reads them for AnimatedVisibility and a vertical translation.
 */
package com.miralio.features.chat.impl.presentation.views.messagelist

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.miralio.features.chat.impl.presentation.models.messagelist.DateChip
import com.miralio.features.chat.impl.presentation.models.messagelist.Header
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

// Equality, hashing and string form use the current state values, not the State holders.
@Stable
class StickyHeader(
    private val useEnterTransitionState: State<Boolean>,
    private val isVisibleState: State<Boolean>,
    private val chipState: State<DateChip?>,
    private val offsetState: State<Float>
) {

    /**
     * Each property reads its State on every access, so a composable or layer block that reads it
     * is invalidated when the underlying value changes.
     */
    val useEnterTransition: Boolean
        get() = useEnterTransitionState.value

    val isVisible: Boolean
        get() = isVisibleState.value

    val chip: DateChip?
        get() = chipState.value

    val offset: Float
        get() = offsetState.value

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as StickyHeader

        if (useEnterTransition != other.useEnterTransition) return false
        if (isVisible != other.isVisible) return false
        if (chip != other.chip) return false
        return offset == other.offset
    }

    override fun hashCode(): Int {
        var result = useEnterTransition.hashCode()
        result = 31 * result + isVisible.hashCode()
        result = 31 * result + (chip?.hashCode() ?: 0)
        result = 31 * result + offset.hashCode()
        return result
    }

    override fun toString(): String {
        return "StickyHeader(useEnterTransition=$useEnterTransition, isVisible=$isVisible, chip=$chip, offset=$offset)"
    }
}

private val headerStickOffset = 12.dp

/**
 * Evaluates to -8dp; after scrolling stops, the chip stays only while a header item's start lies
 * between just above this margin and the stick offset.
 */
private val headerPushMargin = -headerStickOffset * 2 / 3

@Composable
internal fun StickyHeader(
    header: StickyHeader,
    modifier: Modifier = Modifier
) {
    return AnimatedVisibility(
        visible = header.isVisible,
        modifier = modifier,
        enter = if (header.useEnterTransition) {
            fadeIn()
        } else {
            EnterTransition.None
        },
        exit = fadeOut()
    ) {
        Box(modifier = Modifier.fillMaxSize().clipToBounds()) {
            val content = header.chip ?: return@AnimatedVisibility
            com.miralio.features.chat.impl.presentation.views.messagelist.DateChip(
                text = content.text.getString(LocalContext.current),
                enabled = true,
                modifier = Modifier.graphicsLayer {
                    // Reading offset inside the layer block means offset changes redraw the layer
                    // without recomposing the chip.
                    translationY = header.offset
                }
            )
        }
    }
}

/**
 * Converts an item's offset to a position measured from the opposite viewport edge, e.g. viewport
 * 1000, offset 100, size 40 gives end 900 and start 860.
 */
private fun LazyListItemInfo.endOffset(viewportHeight: Int) = viewportHeight - offset

private fun LazyListItemInfo.startOffset(viewportHeight: Int) = viewportHeight - offset - size

@Composable
internal fun rememberStickyHeader(
    listState: LazyListState,
    headers: List<Header>
): StickyHeader {
    val density = LocalDensity.current
    val headersState = rememberUpdatedState(headers)

    val viewportHeightState = remember {
        derivedStateOf { listState.layoutInfo.viewportSize.height }
    }

    val visibleItemsState = remember {
        derivedStateOf { listState.layoutInfo.visibleItemsInfo }
    }

    val topHeaderItemState = remember {
        derivedStateOf {
            visibleItemsState.value.findLast { item -> headersState.value.any { it.index == item.index } }
        }
    }

    val anchorItemState = remember {
        derivedStateOf {
            val offset = with(density) { headerStickOffset.roundToPx() }
            val items = visibleItemsState.value
            val viewportHeight = viewportHeightState.value
            // The anchor is the last visible item whose span contains the stick offset, falling
            // back to the first visible item; it is null only when nothing is visible.
            items.findLast { item ->
                item.startOffset(viewportHeight) <= offset && offset <= item.endOffset(viewportHeight)
            } ?: items.firstOrNull()
        }
    }

    val isVisibleState = remember { mutableStateOf(listState.isScrollInProgress) }
    // Keyed on a constant, so the flow is set up once and its pixel values use the density of that
    // first run.
    LaunchedEffect(true) {
        val marginPx = with(density) { headerPushMargin.roundToPx() }
        val offsetPx = with(density) { headerStickOffset.roundToPx() }
        snapshotFlow {
            val scrolling = listState.isScrollInProgress
            val header = topHeaderItemState.value
            val viewportHeight = viewportHeightState.value
            if (scrolling) return@snapshotFlow true // always show during scrolling
            if (header == null) return@snapshotFlow false
            val startOffset = header.startOffset(viewportHeight)
            // When not scrolling, the chip stays only while the last visible header's start is
            // within the range; e.g. at density 1 that range is -7 to 12 px.
            marginPx + 1 <= startOffset && startOffset <= offsetPx
        }
            .collectLatest { visible ->
                if (!visible) {
                    // keep the header shown for a moment before hiding it
                    delay(0.5.seconds)
                }
                // collectLatest cancels a pending delayed hide when a new value arrives, so
                // showing is immediate and a hide only lands after half a second without change.
                isVisibleState.value = visible
            }
    }

    val headerIndexState = remember {
        derivedStateOf {
            val item = anchorItemState.value
            // Requires headers sorted by index. A miss returns minus the insertion point minus
            // one; with no anchor the 0 is never used because headerState is null then.
            item?.let { headersState.value.binarySearch { it.index.compareTo(item.index) } } ?: 0
        }
    }
    val headerState = remember {
        derivedStateOf {
            // On a miss the header at the insertion point is used: headers at 3 and 8 with anchor
            // 5 give -2, so index 1, the header at 8; past the last header the result is null.
            anchorItemState.value?.let { _ ->
                headerIndexState.value.let { index ->
                    if (index >= 0) headersState.value[index] else headersState.value.getOrNull(-index - 1)
                }
            }
        }
    }

    val isTopHeaderOutdatedState = remember {
        derivedStateOf {
            val topHeader = topHeaderItemState.value
            val anchor = anchorItemState.value
            // Passed as useEnterTransition: the chip skips the fade-in only when the last visible
            // header is the anchor itself or is the last header in the list.
            when {
                topHeader == null -> true
                anchor == null -> true
                topHeader == anchor -> false
                topHeader.index == headersState.value.getOrNull(headersState.value.lastIndex)?.index -> false
                else -> true
            }
        }
    }

    val chipState = remember { derivedStateOf { headerState.value?.chip } }
    val offsetState = remember {
        derivedStateOf {
            val offset = with(density) { headerStickOffset.toPx() }
            val topHeader = topHeaderItemState.value
            val anchor = anchorItemState.value
            when {
                topHeader == null -> offset
                anchor == null -> offset
                topHeader.index >= anchor.index -> offset
                else -> {
                    val headerHeight = topHeader.size
                    val minOffset = -offset - headerHeight
                    val maxOffset = headerHeight + offset
                    // The chip is pushed by that header's height plus the offset and clamped so it
                    // moves at most fully out of view: offset 12, size 30, start 20 gives -22;
                    // start 60 would give 18, clamped to 12.
                    val y = topHeader.startOffset(viewportHeightState.value) - maxOffset
                    y.coerceIn(minimumValue = minOffset, maximumValue = offset)
                }
            }
        }
    }

    return StickyHeader(
        isTopHeaderOutdatedState,
        isVisibleState,
        chipState,
        offsetState
    )
}
