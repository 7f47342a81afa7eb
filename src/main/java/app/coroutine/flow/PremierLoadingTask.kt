/*
 * Runs one numbered step of the premier screen's loading and actions, picked by stateId in a
 * single when, and returns that step's value as Any?. Step 0 builds the first list of screen items
 * from the view model's progress and benefit availability and publishes it to itemsState. Unless
 * progress is disabled, step 0 then launches follow-up coroutines. Steps 2 and 6 each run a helper
 * step (1 or 5) on the computation dispatcher, cast its result, then rewrite the current items and
 * publish them. They therefore depend on the blocks that step 0 placed. The remaining steps fetch
 * lots config, read the stored currency pair, track clicks, open a lot route, send a callback
 * request or refresh lots.
 */
package app.coroutine.flow

import analytics4.Event
import androidx.lifecycle.viewModelScope
import callback.CallbackRequest
import callbackdata.CallbackRequestRepository
import com.miralio.android.pa.R
import dateformat.DateFormats
import app.details.DetailsHelpers
import java.util.Date
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import background.list.ListItem
import lots.CurrencyPair
import lots.Lot
import app.premier.benefits.AccountManagerBenefitItem
import app.premier.benefits.AlertPremierItem
import app.premier.benefits.BenefitsListUiItem
import app.premier.benefits.CurrentTierListUiItem
import app.premier.benefits.EducationBenefitItem
import app.premier.benefits.ExclusiveOffersBenefitItem
import app.premier.benefits.NewBadge
import app.premier.benefits.NotAvailableBenefitsItem
import app.premier.benefits.PremierBenefitItem
import app.premier.benefits.PremierSectionAccount
import app.premier.benefits.PremierSectionMarker
import app.premier.benefits.ReportListUiItem
import app.premier.benefits.SeenBadge
import app.premier.benefits.ShownText
import app.premier.benefits.SingleTitleListUiItem
import app.premier.benefits.SkeletonReportItem
import app.premier.benefits.SpecialEventsBenefitItem
import app.premier.benefits.SupportBenefitItem
import premierstatus.CallbackRequestState
import app.premier.tiers.PremierArguments
import app.premier.tiers.PremierTierItemsBuilder
import app.evrenor.EvreNor
import app.theme5.ResourceText
import app.theme5.TextConstant
import text.UiText
import time.RemoteDates
import updater.PremierScreenUpdater

// Runs one loading step of the premier screen, chosen by stateId.
public class PremierLoadingTask(
    private val stateId: Int,
    private val viewModel: PremierViewModel
) {
    /**
     * Side-effect steps return Unit. Steps 1, 3, 4 and 5 return whatever the called code returns,
     * so a caller that needs a typed value casts the result, as steps 2 and 6 do.
     */
    suspend fun run(): Any? {
        return when (stateId) {
            0 -> {
                val progress = viewModel.progress
                // Read once and used both for the arguments and for the per-benefit items of the
                // ordinal-0 branch.
                val benefitsAvailability = viewModel.benefitsAvailabilityUseCase.repository.load().unqualified
                val itemsState = viewModel.itemsState
                val factory = viewModel.screenFactory
                val arguments = PremierArguments(progress, benefitsAvailability)

                val itemBuilder =
                    PremierTierItemsBuilder(
                        factory.resources,
                        factory.statusMapper,
                        factory.errorReporter,
                        factory.progressFormatter,
                        factory.benefitItemFactory
                    )
                val spacer = PremierTierItemsBuilder.spaceL

                // The addAll calls below append to this list in call order, and this same list is
                // published at the end of step 0.
                val items = itemBuilder.items

                // A disabled tier gets a fixed layout: an alert framed by two alertSpace entries,
                // the unavailable current-tier card, a spacer, the benefit items and a
                // not-available notice. No follow-up coroutines are launched for it.
                if (progress.isDisabled) {
                    val title = ResourceText(R.string.premier_unavailable_tier_title)
                    val description = ShownText(R.string.premier_unavailable_tier_description)
                    val current = CurrentTierListUiItem(
                        PremierSectionAccount.instance, title, description,
                        PremierSectionMarker.instance, R.drawable.premier_current_tier_background
                    )

                    items.addAll(
                        listOf(
                            PremierTierItemsBuilder.alertSpace,
                            AlertPremierItem.instance,
                            PremierTierItemsBuilder.alertSpace,
                            current,
                            spacer
                        )
                    )
                    itemBuilder.addBenefitsItems()
                    items.addAll(
                        listOf(NotAvailableBenefitsItem.instance, spacer)
                    )
                } else {
                    // the tier's position in the status order selects the sections
                    when (progress.tier.status.ordinal) {
                        // Ordinal 0 gets no lots, reports or callback blocks. It gets its own
                        // benefits card built from the availability flags instead.
                        0 -> {
                            itemBuilder.addCurrentTier(progress)
                            itemBuilder.addQualificationTier()
                            itemBuilder.addNextTiers(progress)
                            itemBuilder.addBenefitsItems()
                            val benefitItemFactory = factory.benefitItemFactory
                            // listOfNotNull drops each benefit that the factory returns null for.
                            // If four of the six return null, the card holds two items.
                            val benefitItems = listOfNotNull(
                                benefitItemFactory.benefitItem(PremierBenefitItem.instance, benefitsAvailability.premier),
                                benefitItemFactory.benefitItem(EducationBenefitItem.instance, benefitsAvailability.education),
                                benefitItemFactory.benefitItem(AccountManagerBenefitItem.instance, benefitsAvailability.accountManager),
                                benefitItemFactory.benefitItem(SpecialEventsBenefitItem.instance, benefitsAvailability.specialEvents),
                                benefitItemFactory.benefitItem(ExclusiveOffersBenefitItem.instance, benefitsAvailability.exclusiveOffers),
                                benefitItemFactory.benefitItem(SupportBenefitItem.instance, benefitsAvailability.support)
                            )
                            val benefits = BenefitsListUiItem(benefitItems)
                            // An empty list adds neither a card nor its trailing spacer, so no
                            // blank block appears.
                            val benefitsList = if (benefitItems.isEmpty()) null else benefits
                            benefitsList?.let {
                                items.addAll(
                                    listOf(
                                        it,
                                        spacer
                                    )
                                )
                            }
                        }
                        // Ordinal 1 has the same blocks as ordinals 2 and 3, but with no separator
                        // before the lots block.
                        1 -> {
                            itemBuilder.addCurrentTier(progress)
                            itemBuilder.addQualificationTier()
                            itemBuilder.addNextTiers(progress)
                            itemBuilder.addBenefitsItems()
                            itemBuilder.addLotsBlock()
                            itemBuilder.addReportsBlock()
                            itemBuilder.addCallbackBlock()
                        }
                        // Any ordinal above 3 reaches the else branch and makes step 0 throw
                        // NoWhenBranchMatchedException.
                        2, 3 -> {
                            itemBuilder.addCurrentTier(progress)
                            itemBuilder.addQualificationTier()
                            itemBuilder.addNextTiers(progress)
                            itemBuilder.addBenefitsItems()
                            itemBuilder.addSeparator()
                            itemBuilder.addLotsBlock()
                            itemBuilder.addReportsBlock()
                            itemBuilder.addCallbackBlock()
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                // The list is published before the follow-up coroutines are launched.
                itemsState.value = items

                if (!progress.isDisabled) {
                    // Lots (10), callback (2) and reports (6) are launched as separate coroutines
                    // in viewModelScope; callback and reports take turns on a shared lock so their
                    // list edits do not overlap, and all are cancelled with the view model.
                    val itemsLock = Mutex()
                    viewModel.viewModelScope.launch(viewModel.dispatchers.ioDispatcher()) {
                        PremierLoadingTask(10, viewModel).run()
                    }
                    viewModel.viewModelScope.launch(viewModel.dispatchers.ioDispatcher()) {
                        itemsLock.withLock { PremierLoadingTask(2, viewModel).run() }
                    }
                    viewModel.viewModelScope.launch(viewModel.dispatchers.ioDispatcher()) {
                        itemsLock.withLock { PremierLoadingTask(6, viewModel).run() }
                    }
                }
                // Step 0 returns Unit; its result reaches the screen through itemsState.
                Unit
            }
            1 -> {
                val useCase = viewModel.callbackUseCase
                val progress = viewModel.progress
                // The result is what step 2 casts to CallbackRequestState.
                useCase.resolveCallback(progress)
            }
            2 -> {
                val itemsState = viewModel.itemsState
                val analytics = viewModel.analytics
                val updater = viewModel.screenUpdater
                // If step 1 returns anything other than a CallbackRequestState, this cast throws
                // ClassCastException.
                val callbackState = withContext(viewModel.dispatchers.computationDispatcher()) {
                    PremierLoadingTask(1, viewModel).run()
                } as CallbackRequestState
                // OnHold and Processing hand the current items to the updater for new callback
                // texts and track the popup event, without assigning itemsState here. Received and
                // Unavailable remove the callback block and publish the shorter list.
                when (callbackState) {
                    is CallbackRequestState.OnHoldState -> {
                        updater.setRequestCallbackTexts(viewModel.getItems())
                        analytics.analytics.trackReportClick(
                            Event("premier_show_callback_popup")
                        )
                    }
                    is CallbackRequestState.ProcessingState -> {
                        updater.setRequestedCallbackTexts(viewModel.getItems())
                        analytics.analytics.trackReportClick(
                            Event("premier_show_callback_popup")
                        )
                    }
                    is CallbackRequestState.ReceivedState -> {
                        val items = updater.withoutCallbackBlock(viewModel.getItems())
                        itemsState.value = items
                    }
                    is CallbackRequestState.UnavailableState -> {
                        val items = updater.withoutCallbackBlock(viewModel.getItems())
                        itemsState.value = items
                    }
                }
                Unit
            }
            // Step 3 returns the fetchConfig result unchanged.
            3 -> viewModel.lotsRepository.fetchConfig()
            4 -> {
                val premierLotsRepository = viewModel.lotsRepository
                val currencyStorage = premierLotsRepository.selectedCurrencyPairStorage.preferences
                // Each missing key reads as null and becomes an empty string at the CurrencyPair
                // call, so step 4 always returns a pair, never null.
                val baseCurrency = currencyStorage.getString("PREMIER_LOTS_BASE_CURRENCY_KEY", null)
                val quoteCurrency =
                    currencyStorage.getString("PREMIER_LOTS_QUOTE_CURRENCY_KEY", null)
                CurrencyPair(baseCurrency ?: "", quoteCurrency ?: "")
            }
            5 -> {
                // Step 6 casts this result to List<EvreNor>.
                viewModel.reportsUseCase.observeReports()
            }
            6 -> {
                val reportsUpdater = viewModel.screenUpdater
                // Task 5's result must be a List<EvreNor> for this cast to hold.
                val reports = withContext(viewModel.dispatchers.computationDispatcher()) {
                    PremierLoadingTask(5, viewModel).run()
                } as List<EvreNor>
                val itemsState = viewModel.itemsState
                val items: List<ListItem> = if (reports.isEmpty()) {
                    // without reports the reports title and the three items after it are dropped
                    val allItems = viewModel.getItems()
                    val reportsTitlePosition = allItems.indexOfFirst {
                        it is SingleTitleListUiItem && it.title == ResourceText(R.string.premier_reports_title)
                    }
                    if (reportsTitlePosition != -1) {
                        // The bound is inclusive. With the title at index 7, indices 7 to 10 are
                        // removed (four items), and the filter keeps indices below 7 and above 10.
                        val lastRemoved = reportsTitlePosition + 3
                        allItems.filterIndexed { index, _ ->
                            reportsTitlePosition > index || index > lastRemoved
                        }
                    } else {
                        // If no reports title exists, the list is republished unchanged.
                        allItems
                    }
                } else {
                    val allItems = viewModel.getItems()
                    // The skeleton placeholder marks where the reports go; indexOfFirst gives -1
                    // when there is none.
                    val reportBlockPosition = allItems.indexOfFirst { it is SkeletonReportItem }
                    val reportMapper = reportsUpdater.reportMapper
                    // The type is matched after lowercasing, so "Weekly" and "weekly" both map to
                    // the weekly text. Any other type gets UiText.Empty.
                    val reportItems = reports.map { report ->
                        val type: UiText = when (report.type.lowercase()) {
                            "quarterly" -> ResourceText(R.string.premier_reports_quarterly)
                            "weekly" -> ResourceText(R.string.premier_reports_weekly)
                            "daily" -> ResourceText(R.string.premier_reports_daily)
                            "monthly" -> ResourceText(R.string.premier_reports_montly)
                            else -> UiText.Empty
                        }
                        val title = TextConstant(report.title)
                        // A report with no date is shown with the current time, in the d_MMM
                        // format.
                        val date = DetailsHelpers.formatDate(
                            reportMapper.dateFormatter.formatProvider,
                            report.date ?: Date(),
                            DateFormats.d_MMM
                        )
                        val description = TextConstant(date)
                        // Unread reports get a NewBadge and read ones a SeenBadge, both around the
                        // same date text.
                        val formattedDate =
                            if (!report.read) NewBadge(description) else SeenBadge(
                                description
                            )
                        // The icon is looked up by the lowercased type. A type with no entry falls
                        // back to 0.
                        val icon =
                            reportMapper.iconProvider.icons[report.type.lowercase()] ?: 0
                        ReportListUiItem(type, title, formattedDate, report, icon)
                    }
                    val reportsWithSpaces = mutableListOf<ListItem>()
                    // Spacers go only between reports. Three reports give report, space, report,
                    // space, report: five entries.
                    reportItems.forEachIndexed { index, labeled ->
                        reportsWithSpaces.add(labeled)
                        if (index != reportItems.lastIndex) {
                            reportsWithSpaces.add(PremierScreenUpdater.reportsSpace)
                        }
                    }
                    // The single skeleton entry is swapped for the spaced reports at the same
                    // index. With no skeleton, the mapped reports are dropped and the list is
                    // republished as it was.
                    if (reportBlockPosition == -1) allItems else allItems.toMutableList().apply {
                        removeAt(reportBlockPosition)
                        addAll(reportBlockPosition, reportsWithSpaces)
                    }
                }
                itemsState.value = items
                Unit
            }
            // Step 7 records the request-callback event and then shows the load error.
            7 -> {
                viewModel.analytics.analytics.trackReportClick(
                    Event("premier_request_callback")
                )
                viewModel.showLoadError()
                Unit
            }
            // Step 8 records the convert-tool click, picks a route from the lots for the current
            // status, then runs PremierLotTask step 1 with that route on the IO dispatcher,
            // without waiting for it.
            8 -> {
                viewModel.analytics.analytics.trackReportClick(
                    Event("convert_tool_clicked")
                )
                val useCase = viewModel.lotsUseCase
                val status = viewModel.currentStatus
                val lots = useCase.lotsForStatus(status).lots
                val router = viewModel.router
                val route = router.chooseLot(lots)
                viewModel.viewModelScope.launch(viewModel.dispatchers.ioDispatcher()) {
                    PremierLotTask(1, viewModel, route).run()
                }
                Unit
            }
            9 -> {
                val callbackRepository = viewModel.callbackRepository
                // The request time comes from RemoteDates using the repository's date factory. It
                // is formatted with the shared CallbackRequestRepository format before it is sent.
                val timeInstant = RemoteDates.now(callbackRepository.nowDateFactory)
                val repository = callbackRepository.callbackRepository
                val dateString = CallbackRequestRepository.dateFormat.format(timeInstant)
                val request = CallbackRequest(dateString)
                // Step 9 does not catch failures, so any exception from requestCallback goes to
                // the caller of run.
                repository.callbackApi.requestCallback(request)
                Unit
            }
            else -> {
                // Each stateId outside 0 to 9 lands here, including the 10 launched by step 0. If
                // refreshLots throws anything, each status in PremierViewModel.statuses gets its
                // lot text set to Lot.DEFAULT.
                try {
                    viewModel.refreshLots()
                } catch (e: Throwable) {
                    PremierViewModel.statuses.forEach { status ->
                        viewModel.screenUpdater.setLotText(viewModel.getItems(), status, Lot.DEFAULT)
                    }
                }
                Unit
            }
        }
    }
}
