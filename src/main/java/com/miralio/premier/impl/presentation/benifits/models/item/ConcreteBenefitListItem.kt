/*
 * Defines the benefit rows shown in the benefits list, each pairing a title and description with a
 * Style that picks the icon, text appearances and icon tint. Four benefits are fixed data objects
 * that are always Enabled. The other three are data classes whose Style is chosen by whoever
 * builds the list. Every row uses the same layout, so the view binding decides how each one looks
 * only from title, description and style.
 */
package com.miralio.premier.impl.presentation.benifits.models.item

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes

import com.miralio.core.utils.Color
import com.miralio.core.utils.Text
import com.miralio.core.widget.recycler.optional.ListItem
import com.miralio.features.premier.impl.R
import com.miralio.android.uikit.R as UiKitR

sealed class ConcreteBenefitListItem(
    val title: Text,
    val description: Text,
    open val style: Style
) : ListItem {

    /**
     * Wraps plain string resource ids in Text.Resource, so the subclasses below can pass R.string
     * values directly.
     */
    constructor(@StringRes title: Int, @StringRes description: Int, style: Style) : this(
        Text.Resource(title),
        Text.Resource(description),
        style
    )

    /**
     * The id depends only on the title, not on the style or description, so an Enabled and a
     * Disabled copy of the same benefit get the same id.
     */
    override val id: String
        get() = title.hashCode().toString()

    /**
     * Every subclass returns this single layout, so all concrete benefits share one view type.
     */
    override val layoutId: Int
        get() = R.layout.item_benefit_concrete

    data object PromotionsAndRewards : ConcreteBenefitListItem(
        title = R.string.premier_benefits_concrete_title_promotion_and_rewards,
        description = R.string.premier_benefits_concrete_description_promotion_and_rewards,
        style = Style.Enabled
    )

    data object TradingAnalytics : ConcreteBenefitListItem(
        title = R.string.premier_benefits_concrete_title_analytics,
        description = R.string.premier_benefits_concrete_description_analytics,
        style = Style.Enabled
    )

    data object EducationContent : ConcreteBenefitListItem(
        title = R.string.premier_benefits_concrete_title_education_content,
        description = R.string.premier_benefits_concrete_description_education_content,
        style = Style.Enabled
    )

    data object PriorityCustomerSupport : ConcreteBenefitListItem(
        title = R.string.premier_benefits_concrete_title_support,
        description = R.string.premier_benefits_concrete_description_support,
        style = Style.Enabled
    )

    /**
     * Overrides style with a constructor property so the caller sets it per instance, for example
     * PersonalAccountManager(Style.Disabled) for a locked benefit.
     */
    data class PersonalAccountManager(override val style: Style) : ConcreteBenefitListItem(
        title = R.string.premier_benefits_concrete_title_account_manager,
        description = R.string.premier_benefits_concrete_description_account_manager,
        style = style
    )

    data class LifestyleBenefits(override val style: Style) : ConcreteBenefitListItem(
        title = R.string.premier_benefits_concrete_title_lifestyle,
        description = R.string.premier_benefits_concrete_description_lifestyle,
        style = style
    )

    data class UniqueExperiences(override val style: Style) : ConcreteBenefitListItem(
        title = R.string.premier_benefits_concrete_title_unique_experience,
        description = R.string.premier_benefits_concrete_description_unique_experience,
        style = style
    )

    /**
     * Groups the visual attributes that change together between an available benefit and a locked
     * one.
     */
    sealed class Style(
        @DrawableRes val icon: Int,
        @StyleRes val titleStyle: Int,
        @StyleRes val descriptionStyle: Int,
        val iconColor: Color,
    ) {
        /**
         * Shown with a check icon, body title text and a primary text tint.
         */
        data object Enabled : Style(
            icon = UiKitR.drawable.uikit_icon_check,
            titleStyle = UiKitR.style.Text_Body2,
            descriptionStyle = UiKitR.style.Text_Caption1_Secondary,
            iconColor = Color.Attribute(UiKitR.attr.color_text_primary)
        )

        /**
         * Uses a lock icon and secondary text for the title and tint, while the description style
         * matches Enabled. Being internal, it can only be chosen within this module.
         */
        internal data object Disabled : Style(
            icon = UiKitR.drawable.uikit_icon_lock,
            titleStyle = UiKitR.style.Text_Body2_Secondary,
            descriptionStyle = UiKitR.style.Text_Caption1_Secondary,
            iconColor = Color.Attribute(UiKitR.attr.color_text_secondary)
        )
    }
}
