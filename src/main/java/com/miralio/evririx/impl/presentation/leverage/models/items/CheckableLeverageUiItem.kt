/*
 * Wraps a list item with a checked flag; the id and layout come from the wrapped item, so checking
 * it keeps its list identity.
 */
package com.miralio.evririx.impl.presentation.leverage.models.items

import com.miralio.core.widget.recycler.optional.ListItem

internal data class CheckableLeverageUiItem<T : ListItem>(
    val isChecked: Boolean,
    val leverageUiItem: T
) : ListItem {

    override val id: String
        get() = leverageUiItem.id

    override val layoutId: Int
        get() = leverageUiItem.layoutId
}
