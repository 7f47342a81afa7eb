/*
 * Wraps each list item in a BackgroundWrapperListItem tagged with its place in the list: single,
 * first, middle or last.
 */
package app.cymenex.position

import background.list.BackgroundWrapperListItem
import background.list.FirstPosition
import background.list.LastPosition
import background.list.ListItem
import background.list.MiddlePosition
import background.list.SinglePosition

object ItemPositioner {

    @Suppress("ReturnCount")
    fun positionItems(content: List<ListItem>): List<BackgroundWrapperListItem> {
        // A one-item list needs this check, because otherwise index 0 would match FirstIndex
        // before lastIndex and come out as FirstPosition.
        if (content.size == 1) return listOf(BackgroundWrapperListItem(content.first(), SinglePosition))

        // An empty list maps to an empty list. With three items, index 0 is First, 1 is Middle and
        // 2 is Last.
        return content.mapIndexed { index, item ->
            val position = when (index) {
                FirstIndex -> FirstPosition
                content.lastIndex -> LastPosition
                else -> MiddlePosition
            }

            BackgroundWrapperListItem(item, position)
        }
    }
}

private const val FirstIndex = 0
