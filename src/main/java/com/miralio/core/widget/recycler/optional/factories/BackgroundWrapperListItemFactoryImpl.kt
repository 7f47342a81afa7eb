/*
 * Assigns corner shapes by position. A one-element list gets rounded corners on both ends.
 * Otherwise the first item is rounded on top, the last on the bottom, and the rest are square.
 */
package com.miralio.core.widget.recycler.optional.factories

import com.miralio.core.widget.recycler.optional.BackgroundWrapperListItem
import com.miralio.core.widget.recycler.optional.ListItem

internal class BackgroundWrapperListItemFactoryImpl : BackgroundWrapperListItemFactory {
    fun List<*>.lastIndex(): Int = size - 1

    val List<*>.isSingle: Boolean
        get() = size == 1

    override fun <T : ListItem> create(content: List<T>): List<BackgroundWrapperListItem<T>> {
        return if (content.isSingle) {
            listOf(
                BackgroundWrapperListItem(
                    content = content.first(),
                    corners = BackgroundWrapperListItem.Corners.Single
                )
            )
        } else {
            // An empty list reaches this branch and yields an empty list. With three items,
            // indices 0, 1 and 2 map to Top, Middle and Bottom. With two items, they map to Top
            // and Bottom.
            content.mapIndexed { index, listItem ->
                val corner = when (index) {
                    // Index 0 is matched before the last index, which matters only for a
                    // one-element list, and that case is handled above.
                    0 -> BackgroundWrapperListItem.Corners.Top
                    content.lastIndex() -> BackgroundWrapperListItem.Corners.Bottom
                    else -> BackgroundWrapperListItem.Corners.Middle
                }
                BackgroundWrapperListItem(content = listItem, corners = corner)
            }
        }
    }
}
