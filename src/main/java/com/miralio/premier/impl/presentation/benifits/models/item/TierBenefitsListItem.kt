/*
 * Describes a tier row that shows an icon and a title. A second constructor wraps a string
 * resource id in Text.Resource.
 */
package com.miralio.premier.impl.presentation.benifits.models.item

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.miralio.core.utils.Text
import com.miralio.core.widget.recycler.optional.ListItem
import com.miralio.features.premier.impl.R

data class TierBenefitsListItem(
    @DrawableRes val icon: Int,
    val title: Text,
) : ListItem {
    constructor(
        @DrawableRes icon: Int,
        @StringRes title: Int
    ) : this(
        icon = icon,
        title = Text.Resource(title)
    )

    /**
     * The id comes from the layout id alone, so every tier row has the same id whatever its icon
     * or title.
     */
    override val id: String
        get() = layoutId.toString()

    override val layoutId: Int
        get() = R.layout.item_benefit_tier
}
