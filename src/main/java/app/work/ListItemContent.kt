/*
 * Draws one lazy-list row as a DraggableItem, giving it its index, the list size and a selection
 * callback that forwards the chosen item to the dispatcher's cache under this row's label.
 */
package app.work

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.dragdrop.Item
import app.dragdrop.DraggableItem
import app.dragdrop.ItemActions
import app.ui.compat.DispatchingFunction

internal class ListItemContent(
    private val label: String,
    private val index: Int,
    private val items: List<Item>,
    private val selection: DispatchingFunction,
    private val holder: DragHandleState,
    private val actions: Item,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        val modifier = scope.createAnimateItemElement()
        val count = items.size
        val selected = selection
        // Keyed on both the dispatcher and the label, so the callback is rebuilt only when either
        // changes and stays stable across other recompositions.
        val onSelect = remember(selected, label) { selected.onSelect(label) }

        DraggableItem(
            modifier = modifier,
            label = label,
            index = index,
            count = count,
            selection = onSelect,
            holder = holder,
            actions = { ItemActions(item = actions) },
        )
    }

    private fun DispatchingFunction.onSelect(label: String): (Item) -> Unit = { item ->
        updateCache(
            label = label,
            action = item,
        )
    }

}
