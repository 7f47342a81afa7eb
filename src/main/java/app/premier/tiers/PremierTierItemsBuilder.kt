/*
 * Assembles the premier tiers screen as a flat list. Each add method appends one section item and
 * then a fixed-size spacer to the shared items list, so sections appear in the order the caller
 * invokes the methods. Nothing clears the list, so calling a method twice repeats its section.
 * Current tier text and backgrounds come from maps on currentTierFactory, chosen by qualified type
 * and status. The next tiers section turns each status detail into a description plus two progress
 * scales. The benefitsFactory parameter is accepted but not kept.
 */
package app.premier.tiers

import com.miralio.android.pa.R

import app.adapter3.ServiceAdapter
import background.list.ListItem
import app.codegen.TimeFormat
import exd.status.StatusKey
import app.injection.CreateNewAccountFactory
import com.miralio.premier.api.domain.models.PremierProgress
import app.model.value.QualifiedType
import app.model.value.Status2
import app.premier.benefits.CallBackListUiItem
import app.premier.benefits.CurrentTierListUiItem
import app.premier.benefits.NextQuarterTiersListUiItem
import app.premier.benefits.PremierSectionAccount
import app.premier.benefits.PremierSectionEmpty
import app.premier.benefits.PremierSectionOffers
import app.premier.benefits.RequalificationBannerItem
import app.premier.benefits.ShownText
import app.premier.benefits.SingleTitleListUiItem
import app.premier.benefits.SkeletonReportItem
import app.premier.benefits.SpaceItem
import app.premier.benefits.ValidPeriodShown
import premier.description.CompletedDescription
import premier.description.CompletedSignatureDescription
import premier.description.InProgressDescription
import premier.description.NextQuarterTierUiModel
import app.premier.label.PremierEliteLabel
import app.premier.label.PremierPreferredLabel
import app.premier.label.PremierSignatureLabel
import app.premier.label.PremierStandardLabel
import premier.scale.ui.PremierScaleUiModel
import app.rewards.RewardsReducer
import app.theme5.ResourceText
import app.theme5.TextConstant

import currenttier.AvailablePopupBinder

import dateutils.format

import io.sentry.v5_2

import kotlinx.coroutines.flow.asStateFlow

import java.text.SimpleDateFormat
import java.util.LinkedList
import java.util.Locale

internal class PremierTierItemsBuilder(
    val currentTierFactory: AvailablePopupBinder,
    val titleFactory: ServiceAdapter,
    val nextTiersUiModelFactory: v5_2,
    val callBackPremierFactory: CreateNewAccountFactory,
    benefitsFactory: RewardsReducer,
) {

    /**
     * Filled only through += with a list, which appends all of that list's elements at the end, in
     * order.
     */
    val items = LinkedList<ListItem>()

    fun addBenefitsItems() {
        items += listOf(
            SingleTitleListUiItem(
                ResourceText(R.string.premier_benefits_title_short),
                ResourceText(R.string.premier_all_benefits_title)
            ),
            spacerLarge
        )
    }

    /**
     * The header takes no arguments, so this section never depends on progress data.
     */
    fun addNextTierInfo() {
        val nextTierHeaderModel = CallBackListUiItem()
        items += listOf(
            nextTierHeaderModel,
            spacerXLarge
        )
    }

    fun addCurrentTier(premierProgress: PremierProgress) {
        // The current quarter's end date is what becomes the valid date text below.
        val startDate = premierProgress.currentQuarter.endDate
        // Unqualified progress gets a fixed offers section with an empty validity part and the
        // shared background, with no map lookups.
        val currentTier = if (premierProgress.qualifiedType == QualifiedType.UNQUALIFIED) {
            CurrentTierListUiItem(
                PremierSectionOffers,
                ResourceText(R.string.premier_unqualified_title),
                ShownText(R.string.premier_unqualified_description),
                PremierSectionEmpty,
                backgroundResId = R.drawable.premier_current_tier_background
            )
        } else {
            val tier = premierProgress.currentQuarter.currentStatus
            // Each !! here and in the with block throws NullPointerException if the factory's map
            // lacks the key, so every status and qualified-type pair that occurs must be present.
            val descriptionResId = currentTierFactory.descriptions
                .descriptionResIds[StatusKey(tier, premierProgress.qualifiedType)]!!
            // Built on every call with the default locale; the pattern gives the day, the short
            // month name, a comma and the four-digit year.
            val validDate = SimpleDateFormat("d MMM, yyyy", Locale.getDefault()).format(startDate)

            with(currentTierFactory) {
                CurrentTierListUiItem(
                    PremierSectionAccount,
                    ResourceText(tierNameResIds[tier]!!),
                    ShownText(descriptionResId),
                    ValidPeriodShown(validDate),
                    backgroundDrawables[tier]!!
                )
            }
        }
        // Small spacer above the card, extra-large spacer below it.
        items += listOf(spacerSmall, currentTier, spacerXLarge)
    }

    fun addNextTiers(premierProgress: PremierProgress) {
        val nextQuarter = premierProgress.nextQuarter
        val tierModels = nextTiersUiModelFactory.e
        // One model per status detail, in the same order as statuses.
        val tertiaryTier = premierProgress.statuses.map { statusDetails ->
            val itemFactory = tierModels.itemFactory
            val dateFormatter = itemFactory.descriptionFactory.periodFormatter.dateFormatter
            val endDateText = dateFormatter.format(nextQuarter.endDate, TimeFormat.d_MMMM_yyyy)
            // Every tier gets the same period, built from the next quarter: the start as day and
            // month, an en dash, then the end with its year.
            val periodText =
                "${dateFormatter.format(nextQuarter.startDate, TimeFormat.d_MMMM)} \u2013 $endDateText"
            val status = statusDetails.status
            val tradingVolume = statusDetails.tradingVolume
            val deposit = statusDetails.deposit
            // Exhaustive with no else branch, so each Status2 case must map to a label.
            val tierLabel = when (status) {
                Status2.Preferred -> PremierPreferredLabel
                Status2.Elite -> PremierEliteLabel
                Status2.Signature -> PremierSignatureLabel
                Status2.Standard -> PremierStandardLabel
            }
            // Both requirements of the tier are fully reached
            val description = if (tradingVolume.progress == 1.0 && deposit.progress.value == 1.0) {
                // Signature has its own completed description type; the other tiers carry their
                // tier title.
                if (status == Status2.Signature) {
                    CompletedSignatureDescription(periodText, TextConstant(""))
                } else {
                    CompletedDescription(periodText, ResourceText(tierLabel.texts.titleResId))
                }
            } else {
                // Reached unless both progress values equal 1.0 exactly. For example, trading
                // volume 1.0 with deposit 0.5 lands here and shows the current quarter's end as
                // day and month.
                val currentQuarterEnd =
                    dateFormatter.format(premierProgress.currentQuarter.endDate, TimeFormat.d_MMMM)
                InProgressDescription(currentQuarterEnd, ResourceText(tierLabel.texts.titleResId))
            }
            // Arguments are the label, the tier threshold, the progress as Float, the overall
            // trading volume from premierProgress that every tier shares, and the amount still
            // remaining.
            val tradingVolumeScale = PremierScaleUiModel(
                ResourceText(R.string.premier_view_label_trading_volume),
                tradingVolume.threshold.value,
                tradingVolume.progress.toFloat(),
                premierProgress.tradingVolume.value,
                tradingVolume.remaining.value
            )
            // A read-only view of the factory's state, so every trading volume scale follows the
            // same visibility state.
            tradingVolumeScale.amountVisibility =
                itemFactory.tradingVolumeScaleFactory.amountVisibility.state.asStateFlow()
            val depositScale = PremierScaleUiModel(
                ResourceText(R.string.premier_view_label_lifetime_deposit),
                deposit.threshold.value,
                deposit.progress.value.toFloat(),
                premierProgress.lifetimeDeposit.value,
                deposit.remaining.value
            )
            // Shares visibility in the same way, through the deposit scale factory.
            depositScale.amountVisibility =
                itemFactory.depositScaleFactory.amountVisibility.state.asStateFlow()
            NextQuarterTierUiModel(description, tradingVolumeScale, depositScale, status)
        }
        // Gives -1 when no tier matches the next quarter's next status, and that value is passed
        // on unchanged.
        val nextTierIndex = tertiaryTier.indexOfFirst {
            it.status == nextQuarter.nextStatus
        }
        items += listOf(
            NextQuarterTiersListUiItem(tertiaryTier, nextTierIndex),
            spacerXLarge
        )

    }

    fun addQualificationTier() {
        items += listOf(
            SingleTitleListUiItem(
                R.string.premier_view_label_qualification_tier
            ),
            spacerLarge
        )
    }

    fun addSeparator() {
        items += listOf(
            SkeletonReportItem,
            spacerXLarge
        )
    }

    fun addReportsTitle() {
        items += listOf(
            SingleTitleListUiItem(
                R.string.premier_reports_title
            ),
            spacerMedium
        )
    }

    /**
     * Appends the requalification banner, not only space, and then an extra-large spacer.
     */
    fun addSpacing() {
        items += listOf(RequalificationBannerItem, spacerXLarge)
    }

    /**
     * Shared spacer instances, reused by every builder and at several places in one list;
     * SpaceItem gets 8, 12, 16 and 24.
     */
    companion object {
        private val spacerSmall = SpaceItem(8)
        private val spacerMedium = SpaceItem(12)
        private val spacerLarge = SpaceItem(16)
        private val spacerXLarge = SpaceItem(24)
    }
}
