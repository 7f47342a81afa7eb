/*
 * Builds the ordered item list for a tier benefits screen from a BenefitsAvailability config. Each
 * benefit feature is kept only if presented and is marked enabled or disabled. Enabled benefits
 * are moved ahead of disabled ones. Spacer items of fixed heights are placed around a header item,
 * between benefits and before a closing qualification-criteria item.
 */
package app.fund.items

import background.list.ListItem
import benefits2.BenefitStateDisabled
import benefits2.BenefitStateEnabled
import benefits2.EducationContent
import benefits2.LifestyleBenefits
import benefits2.PersonalAccountManager
import benefits2.PriorityCustomerSupport
import benefits2.PromotionsAndRewards
import benefits2.QualificationCriteriaItem
import benefits2.SpaceBenefitItem
import benefits2.TierBenefitsListItem
import com.miralio.android.pa.api.model.TradingAnalytics
import benefits2.UniqueExperiences
import obvania.BenefitsAvailability
import obvania.FeatureVisibility
import providers.PremierCardTheme

internal class FundItemsFactory(
    private val drawableProvider: PremierCardTheme,
    private val stringsProvider: PremierCardTheme,
) {
    fun buildItems(
        treasureHunter: Int,
        positionsActivityScreenKey: Int,
        config: BenefitsAvailability,
    ): List<ListItem> {
        val premierItem = TierBenefitsListItem(treasureHunter, positionsActivityScreenKey)
        val startSpace = LIMIT_SIXTEEN

        val disabledState = BenefitStateDisabled
        val enabledState = BenefitStateEnabled

        // takeIf turns a feature that is not presented into null, and listOfNotNull then drops it.
        // A presented value equal to ENABLED gets enabledState, and any other presented value gets
        // disabledState. The same pattern repeats for all seven features.
        val priorityItem = config.customerSupport.takeIf(FeatureVisibility::presented)?.let {
            PriorityCustomerSupport(benefitState = if (it == FeatureVisibility.ENABLED) enabledState else disabledState)
        }
        val educationItem = config.educationalContent.takeIf(FeatureVisibility::presented)?.let {
            EducationContent(benefitState = if (it == FeatureVisibility.ENABLED) enabledState else disabledState)
        }
        val analyticsItem = config.tradingAnalytics.takeIf(FeatureVisibility::presented)?.let {
            TradingAnalytics(benefitState = if (it == FeatureVisibility.ENABLED) enabledState else disabledState)
        }
        val rewardsItem = config.promotionsRewards.takeIf(FeatureVisibility::presented)?.let {
            PromotionsAndRewards(benefitState = if (it == FeatureVisibility.ENABLED) enabledState else disabledState)
        }
        val managerItem = config.accountManager.takeIf(FeatureVisibility::presented)?.let {
            PersonalAccountManager(benefitState = if (it == FeatureVisibility.ENABLED) enabledState else disabledState)
        }
        val lifeItem = config.lifestyleBenefits.takeIf(FeatureVisibility::presented)?.let {
            LifestyleBenefits(benefitState = if (it == FeatureVisibility.ENABLED) enabledState else disabledState)
        }
        val uniqueItem = config.uniqueExperiences.takeIf(FeatureVisibility::presented)?.let {
            UniqueExperiences(benefitState = if (it == FeatureVisibility.ENABLED) enabledState else disabledState)
        }

        // Enabled benefits go first, the rest keep their order after them
        val sortedBenefitList = listOfNotNull(
            priorityItem,
            educationItem,
            analyticsItem,
            rewardsItem,
            managerItem,
            lifeItem,
            uniqueItem,
        )
            .partition { it.benefitState == enabledState }
            .run { first + second }

        // Layout is space16, header, then a space20 before each benefit, then space10,
        // QualificationCriteriaItem, space16. For example, with customerSupport ENABLED and
        // tradingAnalytics presented but not ENABLED, the result is space16, header, space20,
        // PriorityCustomerSupport, space20, TradingAnalytics, space10, criteria, space16, which is
        // 2 + 2×2 + 3 = 9 items.
        return listOfNotNull(startSpace, premierItem).plus(
            sortedBenefitList.flatMap { benefit ->
                listOf(LIMIT_TWENTY, benefit)
            },
        ).plus(listOf(LIMIT_TEN, QualificationCriteriaItem, startSpace))
    }

    /**
     * Shared spacer instances; one list can hold the same object several times, as with
     * LIMIT_TWENTY before every benefit and LIMIT_SIXTEEN at both ends.
     */
    private companion object {
        val LIMIT_TEN = SpaceBenefitItem(height = 10)
        val LIMIT_SIXTEEN = SpaceBenefitItem(height = 16)
        val LIMIT_TWENTY = SpaceBenefitItem(height = 20)
    }
}
