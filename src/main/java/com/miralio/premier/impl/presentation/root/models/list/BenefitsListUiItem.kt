/*
 * Wraps a list of benefit rows as one list item; every instance shares the layout-derived id.
 */
package com.miralio.premier.impl.presentation.root.models.list

import com.miralio.core.widget.recycler.optional.ListItem
import com.miralio.features.premier.impl.R

data class BenefitsListUiItem(
    val benefits: List<ListItem>,
) : ListItem {

    override val layoutId: Int = R.layout.item_premier_benefits
    override val id: String = layoutId.toString()
}
