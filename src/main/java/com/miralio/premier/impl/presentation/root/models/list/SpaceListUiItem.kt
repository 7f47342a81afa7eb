/*
 * A spacer row whose only state is its dp value. That value is also its id, so two spacers of
 * equal size share an id.
 */
package com.miralio.premier.impl.presentation.root.models.list

import androidx.annotation.LayoutRes
import com.miralio.core.widget.recycler.optional.ListItem
import com.miralio.features.premier.impl.R

internal data class SpaceListUiItem(val dp: Int) : ListItem {

    override val id get() = dp.toString()

    @get:LayoutRes
    override val layoutId get() = R.layout.item_space_premier
}
