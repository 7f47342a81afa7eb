/*
 * Turns a flat item list into wrapped items whose corner shapes make consecutive cards read as one
 * block.
 */
package com.miralio.core.widget.recycler.optional.factories

import com.miralio.core.widget.recycler.optional.BackgroundWrapperListItem
import com.miralio.core.widget.recycler.optional.ListItem

internal interface BackgroundWrapperListItemFactory {
    fun <T : ListItem> create(content: List<T>): List<BackgroundWrapperListItem<T>>
}
