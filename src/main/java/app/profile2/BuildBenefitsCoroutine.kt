/*
 * Assembles the profile tab's benefit sections from the Premier context, the EXD summary, the
 * condition data and VPS availability. Conditions and VPS availability load concurrently in the
 * caller's scope while the other inputs are read directly, and a failed conditions load just
 * leaves its sections out. Premier, EXD and the swap-free footer form the main sections, HMR and
 * protection conditions follow, and VPS comes last. The final step uses section counts to decide
 * which entries are top-level sections and which become subsections.
 */
package app.profile2

import app.popup.model.ExdSummary
import app.swapfree.ChipUiModel
import app.swapfree.SwapFreeAdminFeeStatus
import app.swapfree.SwapFreeLevel
import app.swapfree.ui.SwapFreeChipUiModel
import app.theme6.NeutralColors
import app.theme6.PremierColors
import app.theme6.SuccessColors
import app.theme6.WarningColorKeys
import com.miralio.android.pa.R
import g22.i0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import valriro.ValriRoItemFactory
import ui.benefits.BenefitChip
import ui.benefits.BenefitSection
import ui.benefits.BenefitSections
import ui.benefits.ChipStyle
import ui.benefits.ConditionType
import ui.benefits.ExdBenefitSection
import ui.benefits.FlexibleHmrBenefitSection
import ui.benefits.Footer
import com.miralio.features.tabs.profile.impl.resentation.benefits.models.PremierBenefitSection
import ui.benefits.VpsBenefitSection
import app.model.value.PremierStatus
import app.performance.conditions.ValriRo
import app.performance.conditions.HmrStatus
import app.theme5.Formatters
import app.theme5.ResourceText

internal class BuildBenefitsCoroutine(
    private val viewModel: TabProfileViewModel,
    private val contextScope: i0_2,
) {
    /**
     * Declared as an extension on CoroutineScope, so it must be called with a scope as receiver,
     * and both async loads become children of that scope.
     */
    suspend operator fun CoroutineScope.invoke(): BenefitSections {
        // runCatching inside async stops a failed load, including a result that fails the cast to
        // ValriRo, from failing the scope; the failure becomes null at await.
        val valriRoDeferred = async { runCatching { FetchFlagCoroutine(viewModel, 0).invoke() as ValriRo? } }
        // This call is not wrapped, so a failure here is rethrown by the await below.
        val vpsEnabledDeferred = async { viewModel.isVpsEnabled() }

        val rawExdSummary = contextScope.u() as ExdSummary?
        val isExdDisabled = rawExdSummary?.isDisabled == true
        val premierSnapshot = viewModel.premierStore.premierContext.value?.data.takeIf { !isExdDisabled }
        val exdSummary = rawExdSummary.takeIf { !isExdDisabled }
        // Both awaits come after the direct reads, so the two loads run while those reads happen.
        val valriRo = valriRoDeferred.await().getOrNull()
        val vpsEnabled = vpsEnabledDeferred.await()

        val benefitsMapper = viewModel.benefitsMapper
        val textFormatter = benefitsMapper.textFormatter

        // A disabled context shows a neutral chip with the generic title and no date. Otherwise
        // the quarter status picks the icon, colors and text, and only Preferred, Elite and
        // Signature show the quarter end date.
        val premierSection = premierSnapshot?.let { context ->
            if (context.isDisabled) {
                PremierBenefitSection(
                    premierContext = context,
                    chipIcon = R.drawable.uikit_icon_custom_premier_unqualified,
                    chipForegroundColor = NeutralColors.content,
                    chipBackgroundColor = NeutralColors.background,
                    chipText = ResourceText(R.string.premier_view_title),
                    dateText = null,
                )
            } else {
                // This when is used as an expression, so it must cover every PremierStatus value
                // for the code to compile.
                when (context.currentQuarter.currentStatus) {
                    PremierStatus.Unqualified -> PremierBenefitSection(
                        premierContext = context,
                        chipIcon = R.drawable.uikit_icon_custom_premier_unqualified,
                        chipForegroundColor = NeutralColors.content,
                        chipBackgroundColor = NeutralColors.background,
                        chipText = ResourceText(R.string.premier_unqualified_title),
                        dateText = ResourceText(R.string.premier_unqualified_profile_description),
                    )
                    PremierStatus.Preferred -> PremierBenefitSection(
                        premierContext = context,
                        chipIcon = R.drawable.uikit_icon_custom_premier_prefered,
                        chipForegroundColor = PremierColors.main,
                        chipBackgroundColor = PremierColors.contrast,
                        chipText = textFormatter.s(ResourceText(R.string.premier_view_label_preferred)),
                        dateText = textFormatter.r(Formatters.formatDate(context.currentQuarter.endDate)),
                    )
                    PremierStatus.Elite -> PremierBenefitSection(
                        premierContext = context,
                        chipIcon = R.drawable.uikit_icon_custom_premier_elite,
                        chipForegroundColor = PremierColors.main,
                        chipBackgroundColor = PremierColors.contrast,
                        chipText = textFormatter.s(ResourceText(R.string.premier_view_label_elite)),
                        dateText = textFormatter.r(Formatters.formatDate(context.currentQuarter.endDate)),
                    )
                    PremierStatus.Signature -> PremierBenefitSection(
                        premierContext = context,
                        chipIcon = R.drawable.uikit_icon_custom_premier_signature,
                        chipForegroundColor = PremierColors.main,
                        chipBackgroundColor = PremierColors.contrast,
                        chipText = textFormatter.s(ResourceText(R.string.premier_view_label_signature)),
                        dateText = textFormatter.r(Formatters.formatDate(context.currentQuarter.endDate)),
                    )
                }
            }
        }

        val exdSection = exdSummary?.let { ExdBenefitSection(status = it) }

        // Levels 1 to 3 give a qualified chip in success colors, and 4 to 5 a qualified chip in
        // warning colors with an info icon. Other levels inside SWAP_FREE_LEVEL_RANGE give a
        // not-qualified chip, so level 4 shows the qualified text on a warning background. An
        // admin-fee status adds a warning chip only when isAdminFee is true. A null valriRo or any
        // other status type leaves the subtitle null.
        val footerSubtitle = when (val swapFreeStatus = valriRo?.swapFreeStatus) {
            is SwapFreeLevel -> {
                // Levels outside the supported range get no swap-free chip.
                if (swapFreeStatus.level in ValriRoItemFactory.SWAP_FREE_LEVEL_RANGE) {
                    when (swapFreeStatus.level) {
                        in 1..3 -> SwapFreeChipUiModel(R.string.swap_free_view_label_qualified, SuccessColors.content, SuccessColors.background, null)
                        in 4..5 -> SwapFreeChipUiModel(
                            textResId = R.string.swap_free_view_label_qualified,
                            chipForegroundColor = WarningColorKeys.content,
                            chipBackgroundColor = WarningColorKeys.background,
                            infoIcon = ChipUiModel(infoIconTint = WarningColorKeys.content),
                        )
                        else -> SwapFreeChipUiModel(R.string.swap_free_view_label_not_qualified, NeutralColors.content, NeutralColors.background, null)
                    }
                } else {
                    null
                }
            }
            is SwapFreeAdminFeeStatus -> {
                if (swapFreeStatus.isAdminFee) {
                    SwapFreeChipUiModel(
                        textResId = R.string.swap_free_view_label_admin_fee,
                        chipForegroundColor = WarningColorKeys.content,
                        chipBackgroundColor = WarningColorKeys.background,
                        infoIcon = ChipUiModel(infoIconTint = WarningColorKeys.content),
                    )
                } else {
                    null
                }
            }
            else -> null
        }

        // The footer is built even with a null subtitle, so mainBenefitSections always holds at
        // least this entry.
        val footer = Footer(subtitle = footerSubtitle)

        // Condition sections exist only when the conditions load succeeded, with HMR first and
        // then the four protections in call order.
        val conditionBenefitSections = mutableListOf<BenefitSection>()
        if (valriRo != null) {
            // Enabled adds no HMR section. Free adds a titled section with a success chip,
            // PaidExtended one with a neutral chip, and Disabled adds the title with no chip.
            val hmrBenefitSection = when (valriRo.hmrStatus) {
                HmrStatus.Enabled -> null
                HmrStatus.Free -> FlexibleHmrBenefitSection(
                    title = ResourceText(R.string.trading_conditions_title_hmr),
                    hmrStatus = BenefitChip(
                        text = ResourceText(R.string.trading_conditions_hmr_free),
                        style = ChipStyle.Success,
                    ),
                )
                HmrStatus.PaidExtended -> FlexibleHmrBenefitSection(
                    title = ResourceText(R.string.trading_conditions_title_hmr),
                    hmrStatus = BenefitChip(
                        text = ResourceText(R.string.trading_conditions_hmr_extended),
                        style = ChipStyle.Neutral,
                    ),
                )
                HmrStatus.Disabled -> FlexibleHmrBenefitSection(
                    title = ResourceText(R.string.trading_conditions_title_hmr),
                    hmrStatus = null,
                )
            }
            if (hmrBenefitSection != null) {
                conditionBenefitSections.add(hmrBenefitSection)
            }

            // Each call gets the shared mutable list, so whatever addConditionItem adds follows
            // the order of these four calls.
            benefitsMapper.addConditionItem(
                items = conditionBenefitSections,
                type = ConditionType.NegativeBalanceProtection,
                status = valriRo.negativeBalanceProtection,
            )
            benefitsMapper.addConditionItem(
                items = conditionBenefitSections,
                type = ConditionType.CymeNexProtection,
                status = valriRo.cymeNexProtection,
            )
            benefitsMapper.addConditionItem(
                items = conditionBenefitSections,
                type = ConditionType.GapLevelProtection,
                status = valriRo.gapLevelProtection,
            )
            benefitsMapper.addConditionItem(
                items = conditionBenefitSections,
                type = ConditionType.DaldeNex,
                status = valriRo.zeroStopLevels,
            )
        }

        val vpsSection = if (vpsEnabled) {
            VpsBenefitSection(title = ResourceText(R.string.feature_vps_full_title))
        } else {
            null
        }

        val mainBenefitSections = listOfNotNull(
            premierSection,
            exdSection,
            footer,
        )

        // The order matters because the fallback split below takes sections by position.
        val allSections = mainBenefitSections + conditionBenefitSections + listOfNotNull(vpsSection)

        // Because the footer is always present, main holds one to three entries. Three or fewer
        // sections in total all go on top. Otherwise, if Premier or EXD joined the footer, main
        // stays on top and the rest become subsections: Premier, footer and three conditions give
        // two sections and three subsections. If the footer is the only main entry, the first two
        // combined entries go on top: footer, HMR, two protections and VPS give footer and HMR,
        // then three subsections.
        return when {
            allSections.size <= 3 -> BenefitSections(
                sections = allSections,
                subsections = emptyList(),
            )
            mainBenefitSections.size >= 2 -> BenefitSections(
                sections = mainBenefitSections,
                subsections = conditionBenefitSections + listOfNotNull(vpsSection),
            )
            else -> BenefitSections(
                sections = allSections.take(2),
                subsections = allSections.drop(2),
            )
        }
    }
}
