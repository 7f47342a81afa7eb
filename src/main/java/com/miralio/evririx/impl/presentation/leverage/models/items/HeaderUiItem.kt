/*
 * Single header list item with a fixed layout; its id is that layout's resource id as text, so it
 * never changes.
 */
package com.miralio.evririx.impl.presentation.leverage.models.items

import com.miralio.core.widget.recycler.optional.ListItem
import com.miralio.features.account.evririx.impl.R

internal data object HeaderUiItem : ListItem {

    override val id: String
        get() = layoutId.toString()

    override val layoutId: Int
        get() = R.layout.item_change_leverage_header
}
