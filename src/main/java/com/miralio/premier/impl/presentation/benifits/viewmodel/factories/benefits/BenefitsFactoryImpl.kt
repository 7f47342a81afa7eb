/*
 * Builds each tier's benefit page as a flat sequence of list items: a header with icon and title,
 * four shared benefits followed by three tier-specific ones, then a footer with the qualification
 * criteria button. The three public methods differ only in icon, title and which special benefits
 * are enabled. All assembly goes through createTierSection, which puts spacers between the pieces.
 * Spacer items are companion instances shared across every list built here.
 */
package com.miralio.premier.impl.presentation.benifits.viewmodel.factories.benefits

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.miralio.core.widget.recycler.optional.ListItem
import com.miralio.premier.api.PremierStringsProvider
import com.miralio.premier.impl.presentation.benifits.models.item.ConcreteBenefitListItem
import com.miralio.premier.impl.presentation.benifits.models.item.ConcreteBenefitListItem.EducationContent
import com.miralio.premier.impl.presentation.benifits.models.item.ConcreteBenefitListItem.LifestyleBenefits
import com.miralio.premier.impl.presentation.benifits.models.item.ConcreteBenefitListItem.PersonalAccountManager
import com.miralio.premier.impl.presentation.benifits.models.item.ConcreteBenefitListItem.PriorityCustomerSupport
import com.miralio.premier.impl.presentation.benifits.models.item.ConcreteBenefitListItem.PromotionsAndRewards
import com.miralio.premier.impl.presentation.benifits.models.item.ConcreteBenefitListItem.Style
import com.miralio.premier.impl.presentation.benifits.models.item.ConcreteBenefitListItem.TradingAnalytics
import com.miralio.premier.impl.presentation.benifits.models.item.ConcreteBenefitListItem.UniqueExperiences
import com.miralio.premier.impl.presentation.benifits.models.item.QualificationCriteriaButtonBenefitListItem
import com.miralio.premier.impl.presentation.benifits.models.item.SpaceBenefitsListItem
import com.miralio.premier.impl.presentation.benifits.models.item.TierBenefitsListItem
import com.miralio.premier.impl.presentation.root.viewmodel.provider.drawable.DrawableProvider
import javax.inject.Inject

internal class BenefitsFactoryImpl @Inject constructor(
    private val drawableProvider: DrawableProvider,
    private val stringsProvider: PremierStringsProvider,
) : BenefitsFactory {

    /**
     * A getter, so a new list is built on each access. The four shared benefits are the same items
     * for every tier and carry no enabled or disabled style, unlike the special ones.
     */
    private val baseBenefits: List<ListItem>
        get() = listOf(
            PriorityCustomerSupport,
            EducationContent,
            TradingAnalytics,
            PromotionsAndRewards
        )

    override fun createElite(): List<ListItem> {
        // Elite enables the account manager and lifestyle benefits but shows unique experiences as
        // disabled.
        val specialBenefits = listOf(
            PersonalAccountManager(Style.Enabled),
            LifestyleBenefits(Style.Enabled),
            UniqueExperiences(Style.Disabled)
        )
        return createTierSection(
            headerIcon = drawableProvider.eliteIcon,
            headerTitle = stringsProvider.eliteTitle,
            specialBenefits = specialBenefits
        )
    }


    override fun createPreferred(): List<ListItem> {
        // Preferred shows all three special benefits as disabled.
        val specialBenefits = listOf(
            PersonalAccountManager(Style.Disabled),
            LifestyleBenefits(Style.Disabled),
            UniqueExperiences(Style.Disabled)
        )
        return createTierSection(
            headerIcon = drawableProvider.preferredIcon,
            headerTitle = stringsProvider.prefferedTitle,
            specialBenefits = specialBenefits
        )
    }

    override fun createSignature(): List<ListItem> {

        // Signature is the only tier that enables all three special benefits.
        val specialBenefits = listOf(
            PersonalAccountManager(Style.Enabled),
            LifestyleBenefits(Style.Enabled),
            UniqueExperiences(Style.Enabled)
        )

        return createTierSection(
            headerIcon = drawableProvider.signatureIcon,
            headerTitle = stringsProvider.signatureTitle,
            specialBenefits = specialBenefits
        )
    }

    /**
     * Every tier yields 19 items. The header adds 2 (16dp spacer, tier header). The seven benefits
     * each get a 20dp spacer before them, adding 14. The footer adds 3 (10dp spacer, criteria
     * button, 16dp spacer).
     */
    private fun createTierSection(
        @DrawableRes headerIcon: Int,
        @StringRes headerTitle: Int,
        specialBenefits: List<ConcreteBenefitListItem>,
    ): List<ListItem> {

        val result = mutableListOf<ListItem>()

        result += createHeader(headerIcon, headerTitle)

        // Shared benefits always come first, then the tier's three special ones, giving seven
        // entries.
        val benefits = baseBenefits + specialBenefits

        result += benefits.addSpacers()

        result += createFooter()

        return result
    }

    /**
     * The criteria button item holds no tier data, so the view model works out the tier from the
     * selected page position.
     */
    private fun createFooter() = listOf(SPACE_10_DP, QualificationCriteriaButtonBenefitListItem, SPACE_16_DP)

    // Puts a 20dp spacer before every item
    private fun List<ListItem>.addSpacers(): MutableList<ListItem> {
        // The result is twice the receiver's size, with no spacer after the last item. An empty
        // receiver yields an empty list.
        val result = mutableListOf<ListItem>()
        forEach {
            result += SPACE_20_DP
            result += it
        }
        return result
    }

    private fun createHeader(
        @DrawableRes headerIconRes: Int,
        @StringRes headerTitle: Int,
    ): List<ListItem> {
        // A 16dp spacer sits above the tier header at the top of each page.
        return listOf(SPACE_16_DP, TierBenefitsListItem(headerIconRes, headerTitle))
    }

    /**
     * Each spacer is created once, and the same instance appears several times within one list and
     * across all tiers.
     */
    private companion object {
        val SPACE_10_DP = SpaceBenefitsListItem(10)
        val SPACE_16_DP = SpaceBenefitsListItem(16)
        val SPACE_20_DP = SpaceBenefitsListItem(20)
    }
}
