/*
 * Defines a fixed set of benefit rows, each a singleton that carries a title, a description and an
 * icon for one shared benefit layout. Each subclass passes string resource ids to the secondary
 * constructor. That constructor wraps them as resource texts before the primary constructor stores
 * them, so readers of the row only ever see Text values.
 */
package com.miralio.premier.impl.presentation.root.models.list

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.miralio.core.utils.Text
import com.miralio.core.widget.recycler.optional.ListItem
import com.miralio.features.premier.impl.R

sealed class BenefitListUiItem(
    val title: Text,
    val description: Text,
    @DrawableRes val iconRes: Int,
) : ListItem {

    /**
     * Lets subclasses pass raw string resource ids instead of building Text themselves; both ids
     * become Text.Resource, and the icon passes through unchanged.
     */
    constructor(
        @StringRes title: Int,
        @StringRes description: Int,
        @DrawableRes iconRes: Int,
    ) : this(
        title = Text.Resource(title),
        description = Text.Resource(description),
        iconRes = iconRes,
    )

    override val layoutId: Int = R.layout.item_premier_benefit
    /**
     * Unlike the other rows, the id comes from the title's hash code rather than the layout, since
     * every benefit shares one layout; titles with equal hashes give equal ids.
     */
    override val id: String = title.hashCode().toString()

    object EducationContent : BenefitListUiItem(
        title = R.string.premier_benefits_concrete_title_education_content,
        description = R.string.premier_benefits_education_description,
        iconRes = R.drawable.premier_benefits_education_content,
    )

    object Analytics : BenefitListUiItem(
        title = R.string.premier_benefits_concrete_title_analytics,
        description = R.string.premier_benefits_analytics_description,
        iconRes = R.drawable.premier_benefits_analytics,
    )

    object DedicatedAccountManager : BenefitListUiItem(
        title = R.string.premier_benefits_account_manager_title,
        description = R.string.premier_benefits_account_manager_description,
        iconRes = R.drawable.premier_benefits_account_manager,
    )

    object ExclusiveOffers : BenefitListUiItem(
        title = R.string.premier_benefits_exclusive_offers_title,
        description = R.string.premier_benefits_exclusive_offers_description,
        iconRes = R.drawable.premier_benefits_exclusive_offer,
    )

    object SpecialEvents : BenefitListUiItem(
        title = R.string.premier_benefits_special_events_title,
        description = R.string.premier_benefits_special_events_description,
        iconRes = R.drawable.premier_benefits_special_event,
    )

    object CustomerSupport : BenefitListUiItem(
        title = R.string.premier_benefits_concrete_title_support,
        description = R.string.premier_benefits_customer_description,
        iconRes = R.drawable.premier_benefits_customer_support,
    )
}
