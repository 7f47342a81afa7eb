package com.miralio.premier.impl.presentation.benifits.models.item

import com.miralio.core.widget.recycler.optional.ListItem
import com.miralio.features.premier.impl.R

/**
 * Adds vertical spacing to the list; the id is the dp value, so two spacers of equal height share
 * an id.
 */
data class SpaceBenefitsListItem(val dp: Int) : ListItem {
    override val id: String
        get() = dp.toString()

    override val layoutId: Int
        get() = R.layout.item_benefit_space
}
