/*
 * Builds the profile benefits screen model from the optional ValriRo, Premier, Exd and VPS inputs.
 * Each private helper turns one input into zero or more sections: a Premier block or a Premier
 * section, an Exd section, a swap-free section, up to four trading-condition sections, and a VPS
 * section. Then create splits the sections into primary and other lists. Only the Premier helper
 * reads the strings provider, for titles and descriptions.
 */
package com.miralio.android.pa.presentation.profile.benefits.viewmodels.factories

import com.miralio.android.pa.presentation.profile.benefits.models.BenefitSection
import com.miralio.android.pa.presentation.profile.benefits.models.BenefitsModel
import com.miralio.android.pa.presentation.profile.benefits.models.ExdBenefitSection
import com.miralio.android.pa.presentation.profile.benefits.models.PremierBenefitBlock
import com.miralio.features.tabs.profile.impl.resentation.benefits.models.PremierBenefitSection
import com.miralio.android.pa.presentation.profile.benefits.models.SwapFreeBenefitSection
import com.miralio.android.pa.presentation.profile.benefits.models.TradingConditionBenefitSection
import com.miralio.android.pa.presentation.profile.benefits.models.VpsBenefitSection
import com.miralio.android.pa.presentation.profile.benefits.views.ProfileBenefitsStringsProvider
import com.miralio.android.pa.valriro.domain.models.ValriRo
import com.miralio.android.pa.valriro.domain.models.ValriRo.SwapFreeLevelStatus
import com.miralio.android.pa.api.model.PremierStatus
import javax.inject.Inject

internal class ProfileBenefitsFactoryImpl @Inject constructor(
    private val stringsProvider: ProfileBenefitsStringsProvider
) : ProfileBenefitsFactory {


    override fun create(benefits: ProfileBenefitsFactory.Args): BenefitsModel.Data {
        // createPremierSections returns at most one non-null half. Preferred, Elite and Signature
        // give only a block, while the disabled and Unqualified cases give only a section. So the
        // Premier header block and the Premier list section never appear together.
        val (benefitBlock, premierBenefitSection) = createPremierSections(benefits)
        // A MuslimFee swap-free level produces no swap-free section in createSwapFreeSection. It
        // is shown only through this flag, and the flag is false when valriRo is null.
        val adminFeeVisible = benefits.valriRo?.swapFreeLevel == SwapFreeLevelStatus.MuslimFee

        val exdSection = createExdSection(benefits)
        val swapFreeBenefitSection = createSwapFreeSection(benefits)
        val tradingConditionSections = createTradingConditionSections(benefits)
        val vpsBenefitSection = createVpsSection(benefits)

        val primarySections = listOfNotNull(
            premierBenefitSection,
            exdSection,
            swapFreeBenefitSection
        )
        // This order sets which sections are promoted in the take(2) branch below: Premier, Exd,
        // swap-free, then the trading conditions in their fixed order, then VPS.
        val allSections = primarySections + tradingConditionSections + listOfNotNull(vpsBenefitSection)

        // Example: Exd plus two trading conditions gives 3 sections, so all three are primary and
        // other is empty.
        return if (allSections.count() <= 3) {
            // Few sections: all of them are primary
            BenefitsModel.Data(
                benefitBlock = benefitBlock,
                adminFeeVisible = adminFeeVisible,
                primarySections = allSections,
                otherSections = emptyList()
            )
        } else {
            // Example: a Premier section, Exd and swap-free plus two trading conditions gives 5
            // sections with 3 primary. The three stay primary and the two trading conditions go to
            // other.
            if (primarySections.count() >= 2) {
                // Primary sections stay up front, trading conditions and VPS go to the other sections
                BenefitsModel.Data(
                    benefitBlock = benefitBlock,
                    adminFeeVisible = adminFeeVisible,
                    primarySections = primarySections,
                    otherSections = tradingConditionSections + listOfNotNull(vpsBenefitSection)
                )
            } else {
                // The first two sections are primary, the rest go to the other sections
                val first = allSections.take(n = 2)
                val other = allSections.drop(n = 2)
                BenefitsModel.Data(
                    benefitBlock = benefitBlock,
                    adminFeeVisible = adminFeeVisible,
                    primarySections = first,
                    otherSections = other
                )
            }
        }
    }

    private fun createSwapFreeSection(args: ProfileBenefitsFactory.Args): SwapFreeBenefitSection? {
        // A null valriRo means no section. Only Extended and Standard map to a level, and every
        // other status, MuslimFee included, falls to else and yields null.
        val swapFreeLevel = args.valriRo?.swapFreeLevel ?: return null
        return when (swapFreeLevel) {
            SwapFreeLevelStatus.Extended -> {
                SwapFreeBenefitSection(SwapFreeBenefitSection.Level.EXTENDED)
            }

            SwapFreeLevelStatus.Standard -> {
                SwapFreeBenefitSection(SwapFreeBenefitSection.Level.STANDARD)
            }

            else -> null
        }
    }

    private fun createTradingConditionSections(args: ProfileBenefitsFactory.Args): List<BenefitSection> {
        // The four checks run in a fixed order, and that order becomes the order of these sections
        // in the screen lists.
        val valriRo = args.valriRo ?: return emptyList()
        return buildList {
            addIfEnabled(
                TradingConditionBenefitSection.Type.NegativeBalanceProtection,
                valriRo.negativeBalanceProtection
            )
            addIfEnabled(
                TradingConditionBenefitSection.Type.CymeNexProtection,
                valriRo.cymeNexProtection
            )
            addIfEnabled(
                TradingConditionBenefitSection.Type.GapLevelProtection,
                valriRo.gapLevelProtection
            )
            addIfEnabled(
                TradingConditionBenefitSection.Type.DaldeNex,
                valriRo.zeroStopLevels
            )
        }
    }

    private fun MutableList<BenefitSection>.addIfEnabled(
        type: TradingConditionBenefitSection.Type,
        status: ValriRo.Status
    ) {
        // Only Enabled adds a section. Any other status leaves the list unchanged.
        if (status == ValriRo.Status.Enabled) {
            add(TradingConditionBenefitSection(type))
        }
    }

    private fun createPremierSections(args: ProfileBenefitsFactory.Args): Pair<PremierBenefitBlock?, PremierBenefitSection?> {
        // The disabled check runs before the status is read. A disabled program always gets the
        // plain view title with no description, whatever its current quarter status.
        val premierProgress = args.premierProgress ?: return null to null
        val status = premierProgress.currentQuarter.currentStatus

        if (premierProgress.isDisabled()) {
            return null to PremierBenefitSection(
                premierProgress = premierProgress,
                title = stringsProvider.premierViewTitle,
                description = null
            )
        }

        // The when covers the four statuses without an else branch. A new PremierStatus value will
        // not compile until it is handled here.
        return when (status) {
            PremierStatus.Unqualified -> {
                null to PremierBenefitSection(
                    premierProgress = premierProgress,
                    title = stringsProvider.premierUnqualifiedTitle,
                    description = stringsProvider.premierUnqualifiedDescription
                )
            }

            PremierStatus.Preferred -> {
                PremierBenefitBlock(
                    progress = premierProgress,
                    status = PremierBenefitBlock.Status.Preferred,
                    quarterEndDate = premierProgress.currentQuarter.endDate
                ) to null
            }

            PremierStatus.Elite -> {
                PremierBenefitBlock(
                    progress = premierProgress,
                    status = PremierBenefitBlock.Status.Elite,
                    quarterEndDate = premierProgress.currentQuarter.endDate
                ) to null
            }

            PremierStatus.Signature -> {
                PremierBenefitBlock(
                    progress = premierProgress,
                    status = PremierBenefitBlock.Status.Signature,
                    quarterEndDate = premierProgress.currentQuarter.endDate
                ) to null
            }
        }
    }

    private fun createExdSection(args: ProfileBenefitsFactory.Args): ExdBenefitSection? {
        val exdSummary = args.exdSummary ?: return null
        val walletBalance = exdSummary.walletBalance
        // sumOf over an empty accounts list gives zero, so the total is then just the wallet
        // balance. Example: wallet 10 with accounts holding 5 and 3 gives a total of 18.
        val accountBalance = exdSummary.accounts.sumOf { it.balanceExd }
        val totalBalance = walletBalance + accountBalance
        return ExdBenefitSection(
            exdSummary = exdSummary,
            totalBalance = totalBalance,
            currency = exdSummary.currency
        )
    }

    private fun createVpsSection(args: ProfileBenefitsFactory.Args): VpsBenefitSection? {
        return if (args.vpsAvailable) {
            // VpsBenefitSection is used without a constructor call, so the same object is returned
            // whenever VPS is available.
            VpsBenefitSection
        } else {
            null
        }
    }
}
