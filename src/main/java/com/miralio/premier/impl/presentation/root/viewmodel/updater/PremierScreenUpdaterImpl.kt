/*
 * Edits the premier screen's item list in two ways. Structural changes return a new list: removing
 * the callback block, removing the reports block, or swapping the report skeleton for built report
 * items. State changes look up an item and push a new value into its state flows. Most lookups use
 * first(), so callers must pass a list that holds the expected item.
 */
package com.miralio.premier.impl.presentation.root.viewmodel.updater

import com.miralio.commons.date.api.DateFormatter
import com.miralio.core.utils.Text
import com.miralio.core.utils.toTradingVolumeFormat
import com.miralio.core.widget.recycler.optional.ListItem
import com.miralio.premier.api.PremierStringsProvider
import com.miralio.android.pa.api.model.PremierStatus
import com.miralio.premier.impl.domain.models.converter.Lot
import com.miralio.premier.impl.domain.models.report.EvreNor
import com.miralio.premier.impl.presentation.root.models.NextQuarterTierUiModel
import com.miralio.premier.impl.presentation.root.models.list.CallBackListUiItem
import com.miralio.premier.impl.presentation.root.models.list.NextQuarterTiersListUiItem
import com.miralio.premier.impl.presentation.root.models.list.ReportListUiItem
import com.miralio.premier.impl.presentation.root.models.list.SingleTitleListUiItem
import com.miralio.premier.impl.presentation.root.models.list.SkeletonReportListUiItem
import com.miralio.premier.impl.presentation.root.models.list.SpaceListUiItem
import com.miralio.premier.impl.presentation.root.viewmodel.factories.report.EvreNorUiFactory

import java.util.Date

import javax.inject.Inject

internal class PremierScreenUpdaterImpl @Inject constructor(
    private val stringsProvider: PremierStringsProvider,
    private val evreNorUiFactory: EvreNorUiFactory,
    private val dateFormatter: DateFormatter
) : PremierScreenUpdater {

    /**
     * Removes the callback item and the item right after it. Example: [A, Callback, X, B] loses
     * index 2, then every CallBackListUiItem, giving [A, B]. If the callback is last, removeAt
     * throws.
     */
    override fun hideCallbackRequest(items: List<ListItem>): List<ListItem> {
        val callbackRequestListUiItemIndex = items.indexOfFirst { it is CallBackListUiItem }
        // With no callback item a mutable copy is still returned.
        if (callbackRequestListUiItemIndex == NO_ITEM_INDEX) return items.toMutableList()

        return items.toMutableList()
            .also { it.removeAt(callbackRequestListUiItemIndex + 1) }
            .filterNot { it is CallBackListUiItem }
    }

    override fun showCallbackRequestState(items: List<ListItem>) {
        // findCallbackItem throws NoSuchElementException when the list has no CallBackListUiItem;
        // the two methods below behave the same way.
        val callbackBlock = items.findCallbackItem()

        CallbackState.Request(stringsProvider).renderState(callbackBlock)
    }

    override fun showCallbackRequestedState(items: List<ListItem>) {
        val callbackBlock = items.findCallbackItem()

        CallbackState.Requested(stringsProvider).renderState(callbackBlock)
    }

    override fun showCallbackRequestingState(items: List<ListItem>) {
        val callbackBlock = items.findCallbackItem()

        CallbackState.Requesting(stringsProvider).renderState(callbackBlock)
    }

    override fun showLotsForNextTierAfterLoading(
        items: List<ListItem>,
        desiredPage: PremierStatus,
        lot: Lot,
    ) {
        val nextQuarterTier = items.findNextQuarterTiersItem()
            .findNextQuarterTier(desiredPage)

        // DUMMY_LOT shows the lot name with a dash instead of a volume as plain text. Any other
        // lot formats lot.lots and passes the result with the lots resource.
        val chipText: Text =
            if (lot == Lot.DUMMY_LOT) {
                Text.Value("${lot.name} $CENTER_DOT $LONG_DASH")
            } else {
                val text = "${lot.name} $CENTER_DOT ${lot.lots.toTradingVolumeFormat()}"
                Text.Resource(stringsProvider.lots, text)
            }

        nextQuarterTier.converterChipStateFlow.value =
            NextQuarterTierUiModel.ConverterChipState.Content(chipText)
    }

    override fun hideLotForNextTierPage(
        items: List<ListItem>,
        desiredPage: PremierStatus,
    ) {
        val nextQuarterTier = items.findNextQuarterTiersItem()
            .findNextQuarterTier(desiredPage)

        nextQuarterTier.converterChipStateFlow.value =
            NextQuarterTierUiModel.ConverterChipState.Hidden
    }

    override fun disableAnimation(items: List<ListItem>) {
        // Returns quietly when the tiers item is absent, unlike the other lookups here, which
        // throw.
        if (items.none { it is NextQuarterTiersListUiItem }) return

        val nextQuarterTiers = items.findNextQuarterTiersItem()

        // Clears the animation flag on both values of every tier model.
        nextQuarterTiers.nextQuarterTierUiModels.forEach {
            it.tradingVolumeForQuarter.withAnimation = false
            it.lifeTimeDeposit.withAnimation = false
        }
    }

    override fun updateReport(items: List<ListItem>, report: EvreNor) {
        // Picks the first report item whose payload type matches, and throws if none does.
        val reportItem = items
            .filterIsInstance<ReportListUiItem>()
            .first { it.payload.type == report.type }

        // A missing report date falls back to the current time, formatted as d_MMM, and the item
        // is marked Seen.
        reportItem.dateStateFlow.value = ReportListUiItem.DateState.Seen(
            Text.Value(
                dateFormatter.format(
                    report.date ?: Date(),
                    DateFormatter.Format.d_MMM
                )
            )
        )
    }

    override fun hideReports(items: List<ListItem>): List<ListItem> {
        val reportsTitlePosition = items
            .indexOfFirst {
                it is SingleTitleListUiItem &&
                        it.text == Text.Resource(stringsProvider.tradingInsights)
            }

        return if (reportsTitlePosition != NO_ITEM_INDEX) {
            // removeRange treats both ends as inclusive, so this drops four items: the title and
            // the three after it. Example: a title at index 5 removes indices 5 to 8.
            items.removeRange(reportsTitlePosition, reportsTitlePosition + 1 + 1 + 1)
        } else {
            items
        }
    }

    override fun hideSkeletonAndShowReports(
        items: List<ListItem>,
        reports: List<EvreNor>,
    ): List<ListItem> {
        // Reports are built before the skeleton check, so the factory runs even when the list
        // comes back unchanged. Example: three reports become Report, Space, Report, Space,
        // Report.
        val reportsListItems = reports
            .map { evreNorUiFactory.create(it) }
            .addSpacesBetweenReports()

        // Only the first skeleton is replaced, and the reports take its position; with no skeleton
        // the list is returned unchanged.
        val startIndexOfSkeletons = items.indexOfFirst { it is SkeletonReportListUiItem }
        if (startIndexOfSkeletons == NO_ITEM_INDEX) return items

        return items.toMutableList()
            .also { it.removeAt(startIndexOfSkeletons) }
            .also { it.addAll(startIndexOfSkeletons, reportsListItems) }
    }

    private fun List<ListItem>.findCallbackItem(): CallBackListUiItem {
        return filterIsInstance<CallBackListUiItem>().first()
    }

    private fun List<ListItem>.findNextQuarterTiersItem(): NextQuarterTiersListUiItem {
        return filterIsInstance<NextQuarterTiersListUiItem>().first()
    }

    private fun NextQuarterTiersListUiItem.findNextQuarterTier(
        desiredPage: PremierStatus,
    ): NextQuarterTierUiModel {
        // Throws if no tier model has the requested status.
        return nextQuarterTierUiModels.first { it.status == desiredPage }
    }


    /**
     * Every item must be a ReportListUiItem or the cast throws. A space follows every item except
     * the last, and an empty list stays empty.
     */
    private fun List<ListItem>.addSpacesBetweenReports(): List<ListItem> {
        return asSequence()
            .mapIndexed { index, item ->
                if (index == size.dec()) {
                    listOf(item as ReportListUiItem)
                } else {
                    listOf(item as ReportListUiItem, SPACE_BETWEEN_REPORTS)
                }
            }
            .flatten()
            .toList()
    }

    private fun List<ListItem>.removeRange(startIndex: Int, endIndex: Int): List<ListItem> {
        // Keeps the items whose index lies outside startIndex..endIndex; indices past the end
        // match nothing, so fewer items are removed near the end of the list.
        return filterIndexed { index, _ -> index !in startIndex..endIndex }
    }

    /**
     * Each subclass binds one fixed triple of title, description and button states from the
     * strings provider, and renderState writes all three together.
     */
    sealed class CallbackState(
        val title: CallBackListUiItem.TitleState,
        val description: CallBackListUiItem.DescriptionState,
        val button: CallBackListUiItem.ButtonState,
    ) {

        class Request(stringsProvider: PremierStringsProvider) : CallbackState(
            CallBackListUiItem.TitleState.Shown(stringsProvider.callRequestTitle),
            CallBackListUiItem.DescriptionState.Shown(stringsProvider.callbackDescriptionRequest),
            CallBackListUiItem.ButtonState.Request(stringsProvider.callbackButtonRequest),
        )

        class Requested(stringsProvider: PremierStringsProvider) : CallbackState(
            CallBackListUiItem.TitleState.Shown(stringsProvider.callRequestedTitle),
            CallBackListUiItem.DescriptionState.Shown(stringsProvider.callbackDescriptionRequested),
            CallBackListUiItem.ButtonState.Requested(stringsProvider.callbackButtonRequested),
        )

        /**
         * Shares the Request title but shows the requesting description and a button state with no
         * label.
         */
        class Requesting(stringsProvider: PremierStringsProvider) : CallbackState(
            CallBackListUiItem.TitleState.Shown(stringsProvider.callRequestTitle),
            CallBackListUiItem.DescriptionState.Shown(stringsProvider.callbackDescriptionRequesting),
            CallBackListUiItem.ButtonState.Requesting,
        )

        fun renderState(callbackBlock: CallBackListUiItem) {
            callbackBlock.titleStateFlow.value = title
            callbackBlock.descriptionFlow.value = description
            callbackBlock.buttonStateFlow.value = button
        }
    }

    private companion object {
        /**
         * Matches the -1 that indexOfFirst returns when nothing matches.
         */
        const val NO_ITEM_INDEX = -1

        const val CENTER_DOT = "•"
        const val LONG_DASH = "—"

        /**
         * One shared instance is inserted between every pair of reports.
         */
        val SPACE_BETWEEN_REPORTS = SpaceListUiItem(16)
    }
}
