/*
 * A spacer row for the leverage list.
 */
package com.miralio.evririx.impl.presentation.leverage.models.items

import com.miralio.core.widget.recycler.optional.ListItem
import com.miralio.features.account.evririx.impl.R

internal data object SpaceUiItem : ListItem {

    /**
     * There is only one instance, so its id is simply its layout resource number as text.
     */
    override val id: String
        get() = layoutId.toString()

    override val layoutId: Int
        get() = R.layout.item_change_leverage_space

}
