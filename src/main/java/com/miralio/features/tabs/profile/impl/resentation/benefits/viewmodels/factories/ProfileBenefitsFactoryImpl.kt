/*
 * Builds the profile benefits screen model from Args. Each private helper turns one optional input
 * into a section or nothing, and create joins them in a fixed order before splitting them into
 * visible and hidden lists. The premier helper may instead produce a notice block that is shown
 * apart from the sections. Apart from the two string providers the class keeps no state, so each
 * create call depends only on its Args.
 */
package com.miralio.features.tabs.profile.impl.resentation.benefits.viewmodels.factories

import com.miralio.feature.swapfree.domain.models.SwapAdminFeeStatus
import com.miralio.feature.swapfree.domain.models.asLevel
import com.miralio.features.tabs.profile.impl.resentation.benefits.models.BenefitSection
import com.miralio.features.tabs.profile.impl.resentation.benefits.models.BenefitsModel
import com.miralio.features.tabs.profile.impl.resentation.benefits.models.ExdBenefitSection
import com.miralio.features.tabs.profile.impl.resentation.benefits.models.PremierBenefitBlock
import com.miralio.features.tabs.profile.impl.resentation.benefits.models.PremierBenefitSection
import com.miralio.features.tabs.profile.impl.resentation.benefits.models.SwapFreeBenefitSection
import com.miralio.features.tabs.profile.impl.resentation.benefits.models.TradingConditionBenefitSection
import com.miralio.features.tabs.profile.impl.resentation.benefits.models.VpsBenefitSection
import com.miralio.features.tabs.profile.impl.resentation.benefits.views.ProfileBenefitsStringsProvider
import com.miralio.premier.api.PremierStringsProvider
import com.miralio.android.pa.api.model.PremierStatus
import com.miralio.valriro.api.domain.models.ValriRo
import javax.inject.Inject

internal class ProfileBenefitsFactoryImpl @Inject constructor(
    private val stringsProvider: ProfileBenefitsStringsProvider,
    private val premierStringsProvider: PremierStringsProvider
) : ProfileBenefitsFactory {

    /**
     * Sections are ordered premier, EXD, swap-free, then the enabled trading conditions, then VPS;
     * this order decides which two are kept by take(2) in the last branch.
     */
    override fun create(benefits: ProfileBenefitsFactory.Args): BenefitsModel.Data = with(benefits) {
        val (premierNotice, premierSection) = createPremierSection(benefits)
        // True only when swapFreeStatus is a SwapAdminFeeStatus; a null valriRo or a null status
        // gives false.
        val swapFreeAdminFee = valriRo?.swapFreeStatus is SwapAdminFeeStatus
        val exdSection = createExdSection(benefits)
        val swapFreeSection = createSwapFreeSection(benefits)
        val tradingConditionSections = createTradingConditionSections(benefits)
        val vpsSection = createVpsSection(benefits)
        val sections = listOfNotNull(premierSection, exdSection, swapFreeSection) +
            tradingConditionSections +
            listOfNotNull(vpsSection)

        // Up to three sections are shown at once; otherwise the rest go to the additional list
        when {
            sections.size <= 3 -> {
                BenefitsModel.Data(
                    premier = premierNotice,
                    isAdminFeeVisible = swapFreeAdminFee,
                    visibleSections = sections,
                    hiddenSections = emptyList()
                )
            }

            // With four or more sections, if at least two of premier, EXD and swap-free exist,
            // only those are visible and all trading conditions plus VPS are hidden. Example:
            // premier, swap-free, three trading conditions and VPS make six sections; two of the
            // six are leading sections, so those two are shown and four are hidden.
            listOfNotNull(premierSection, exdSection, swapFreeSection).size >= 2 -> {
                BenefitsModel.Data(
                    premier = premierNotice,
                    isAdminFeeVisible = swapFreeAdminFee,
                    visibleSections = listOfNotNull(premierSection, exdSection, swapFreeSection),
                    hiddenSections = tradingConditionSections + listOfNotNull(vpsSection)
                )
            }

            else -> {
                // Reached with four or more sections but at most one leading section, so the first
                // two in order are shown. Example: EXD, two trading conditions and VPS make four;
                // EXD and the first trading condition are shown and the other two are hidden.
                BenefitsModel.Data(
                    premier = premierNotice,
                    isAdminFeeVisible = swapFreeAdminFee,
                    visibleSections = sections.take(2),
                    hiddenSections = sections.drop(2)
                )
            }
        }
    }

    /**
     * Returns a pair of notice block and list section with at most one of them non-null; a missing
     * progress gives neither.
     */
    private fun createPremierSection(benefits: ProfileBenefitsFactory.Args): Pair<PremierBenefitBlock?, PremierBenefitSection?> = with(benefits) {
        val premierProgress = premierProgress ?: return Pair(null, null)
        val premierStatus = premierProgress.currentQuarter.currentStatus
        // A disabled programme takes precedence over the quarter status and yields a section with
        // the view title, no description and no notice.
        if (premierProgress.isDisabled) {
            return Pair(
                null,
                PremierBenefitSection(
                    progress = premierProgress,
                    title = stringsProvider.premierViewTitle,
                    description = null
                )
            )
        }
        // Unqualified gets a list section with its own title and description. Preferred, Elite and
        // Signature become a notice block carrying the current quarter's end date and add nothing
        // to sections, so they never count toward the three-section limit.
        return when (premierStatus) {
            PremierStatus.Unqualified -> {
                Pair(
                    null,
                    PremierBenefitSection(
                        progress = premierProgress,
                        title = stringsProvider.premierUnqualifiedTitle,
                        description = stringsProvider.premierUnqualifiedDescription
                    )
                )
            }

            PremierStatus.Preferred -> {
                Pair(
                    PremierBenefitBlock(
                        premierProgress = premierProgress,
                        status = PremierBenefitBlock.Status.Preferred,
                        endDate = premierProgress.currentQuarter.endDate,
                        premierStringsProvider = premierStringsProvider
                    ),
                    null
                )
            }

            PremierStatus.Elite -> {
                Pair(
                    PremierBenefitBlock(
                        premierProgress = premierProgress,
                        status = PremierBenefitBlock.Status.Elite,
                        endDate = premierProgress.currentQuarter.endDate,
                        premierStringsProvider = premierStringsProvider
                    ),
                    null
                )
            }

            PremierStatus.Signature -> {
                Pair(
                    PremierBenefitBlock(
                        premierProgress = premierProgress,
                        status = PremierBenefitBlock.Status.Signature,
                        endDate = premierProgress.currentQuarter.endDate,
                        premierStringsProvider = premierStringsProvider
                    ),
                    null
                )
            }
        }
    }

    /**
     * Total adds the wallet balance to every account's balanceExd. For example, a wallet of 10
     * with accounts of 5 and 3 gives 18, and no accounts gives the wallet balance alone.
     */
    private fun createExdSection(benefits: ProfileBenefitsFactory.Args): ExdBenefitSection? = with(benefits) {
        val summary = exdSummary ?: return null
        return ExdBenefitSection(
            summary = summary,
            total = summary.walletBalance + summary.accounts.sumOf { it.balanceExd },
            currency = summary.currency
        )
    }

    /**
     * Adds one section per protection whose status is Enabled, in a fixed order; any other status
     * skips it, and a null valriRo gives an empty list. The DaldeNex section is driven by the
     * zeroStopLevels field.
     */
    private fun createTradingConditionSections(benefits: ProfileBenefitsFactory.Args): List<BenefitSection> = with(benefits) {
        val valriRo = valriRo ?: return emptyList()

        buildList {
            fun addIfEnabled(type: TradingConditionBenefitSection.Type, status: ValriRo.Status) {
                if (status == ValriRo.Status.Enabled) {
                    add(TradingConditionBenefitSection(type))
                }
            }

            addIfEnabled(TradingConditionBenefitSection.Type.NegativeBalanceProtection, valriRo.negativeBalanceProtection)
            addIfEnabled(TradingConditionBenefitSection.Type.CymeNexProtection, valriRo.cymeNexProtection)
            addIfEnabled(TradingConditionBenefitSection.Type.GapLevelProtection, valriRo.gapLevelProtection)
            addIfEnabled(TradingConditionBenefitSection.Type.DaldeNex, valriRo.zeroStopLevels)
        }
    }

    /**
     * Yields a section only when valriRo, its swapFreeStatus and the level from asLevel are all
     * non-null.
     */
    private fun createSwapFreeSection(benefits: ProfileBenefitsFactory.Args): SwapFreeBenefitSection? = with(benefits) {
        return valriRo
            ?.swapFreeStatus
            ?.let { swapFree ->
                swapFree
                    .asLevel()
                    ?.let { level ->
                        SwapFreeBenefitSection(level = level)
                    }
            }
    }

    /**
     * VpsBenefitSection is used as a single value; takeIf returns it when vpsAvailable is true and
     * null otherwise, and listOfNotNull in create then drops the null.
     */
    private fun createVpsSection(benefits: ProfileBenefitsFactory.Args): VpsBenefitSection? = with(benefits) {
        return VpsBenefitSection.takeIf { vpsAvailable }
    }
}
