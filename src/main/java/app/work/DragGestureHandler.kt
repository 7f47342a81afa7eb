/*
 * Feeds drag gestures into a shared offset kept in dp units, reporting the snap side on each move
 * and asking DragHandleState to settle once the drag ends. Bounds are read fresh at every event,
 * so a rect that changes mid-drag is used from the next event on.
 */
package app.work

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.geometry.Offset
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect

internal class DragGestureHandler(
    private val density: Density,
    private val offset: MutableState<Offset>,
    private val state: DragHandleState,
    private val bounds: MutableState<Rect>,
    private val onDrag: (DragSnapSide) -> Unit,
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        // Cancelling does nothing, so a cancelled drag never settles and offset keeps its last
        // dragged value.
        detectDragGestures(
            onDragStart = { start ->
                offset.value = with(this@DragGestureHandler.density) {
                    // The start position replaces the offset instead of adding to it; toDp divides
                    // pixels by density, so 30 px at density 3 becomes 10.
                    Offset(start.x.toDp().value, start.y.toDp().value)
                }
            },
            onDragEnd = {
                state.settle(offset.value, bounds.value)
            },
            onDragCancel = {},
            onDrag = { change, dragAmount ->
                change.consume()
                offset.value += with(this@DragGestureHandler.density) {
                    // Deltas accumulate, so the offset is the start point plus every move since.
                    Offset(dragAmount.x.toDp().value, dragAmount.y.toDp().value)
                }
                onDrag(DragSnapSide.of(change.position, bounds.value))
            },
        )
    }

}
