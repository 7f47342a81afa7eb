/*
 * Wraps the next-quarter tier models and the selected tab index as one row drawn with the
 * next-quarter tiers layout.
 */
package com.miralio.premier.impl.presentation.root.models.list

import androidx.annotation.LayoutRes
import com.miralio.core.widget.recycler.optional.ListItem
import com.miralio.features.premier.impl.R
import com.miralio.premier.impl.presentation.root.models.NextQuarterTierUiModel

internal data class NextQuarterTiersListUiItem(
    val nextQuarterTierUiModels: List<NextQuarterTierUiModel>,
    val selectedTabIndex: Int
) : ListItem {

    /**
     * The id comes from the layout id, so every instance shares one id.
     */
    override val id get() = layoutId.toString()

    @get:LayoutRes
    override val layoutId get() = R.layout.item_next_quarter_tiers
}
