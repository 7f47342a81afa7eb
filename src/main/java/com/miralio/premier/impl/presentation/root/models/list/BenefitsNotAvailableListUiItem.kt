/*
 * Singleton row for the no-benefits layout; its id is the layout resource id as a string.
 */
package com.miralio.premier.impl.presentation.root.models.list

import com.miralio.core.widget.recycler.optional.ListItem
import com.miralio.features.premier.impl.R

object BenefitsNotAvailableListUiItem : ListItem {

    override val layoutId: Int = R.layout.item_not_available_benefits
    override val id: String = layoutId.toString()
}
