/*
 * Builds the premier screen items from the tier progress, keeps one selected lot per status and
 * writes either lot text or a first-page indicator into each status page. The init block starts a
 * job on the computation dispatcher that creates the items and then calls refreshLots, which loads
 * the lots and the saved currency pair, fills selectedLots and calls updatePages. applyLot also
 * replaces selectedLots and then calls updatePages, so both paths end by redrawing the pages. The
 * callback path shows a requesting state, requests the callback on the computation dispatcher and,
 * on failure, restores the texts and emits an error alert.
 */
package app.coroutine.flow

import alert2.AlertNotificationModel
import ralsarex.theme.RalsaRexTheme
import androidx.lifecycle.viewModelScope
import com.miralio.core.presentation.BaseViewModel
import premier.data.RepositoryHolder
import app.premier.benefits.PremierSectionSupport
import app.premier.benefits.ShownDescription
import app.premier.benefits.ShownTitle
import app.account.factory.CallbackFetcher
import app.callback.deps.CallbackDependencies
import com.miralio.android.pa.R
import app.flow13.CoroutineDispatchers
import premier.description.FirstPageIndicator
import app.common.events.FlowSourceAdapter
import app.premier.tiers.PremierTierFactories
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lots.Lot
import lots.PremierLots
import app.model.value.Status2
import app.premier.feature.FeatureMarker
import premier.analytics.EvreNorAnalytics
import app.premier.state.PremierStateHolder
import premier.reports.PremierReportsHolder
import app.data.stream.EvreNorLoader
import app.flow.chain.PremierConverterRepository
import app.alerts.ErrorStyle
import app.theme5.ResourceText
import analytics4.Event
import analytics4.Origin
import app.premier.report.EvreNorCallbacks
import app.ui.order.AppUtils
import java.io.IOException

class PremierViewModel(
    origin: Origin,
    getPremierUseCase: PremierStateHolder,
    router: FeatureMarker,
    analytics: EvreNorAnalytics,
    premierLotsRepository: PremierConverterRepository,
    private val premierScreenFactory: PremierTierFactories,
    private val premierScreenUpdater: EvreNorCallbacks,
    internal val dispatchers: CoroutineDispatchers,
    private val getCallbackUseCase: CallbackFetcher,
    private val requestCallbackUseCase: CallbackDependencies,
    private val alertsFactory: RalsaRexTheme,
    private val getPremierReportsUseCase: EvreNorLoader,
    private val saveReportLinkUseCase: PremierReportsHolder,
    private val getObvaNiaAvailabilityUseCase: RepositoryHolder
) : BaseViewModel() {

    private val analytics = analytics
    private val router = router

    /**
     * Internal so the applyLot extension can reach the preferences storage through it.
     */
    internal val lotsRepository = premierLotsRepository

    /**
     * Holds the screen blocks that the EvreNorCallbacks helpers search by type; items only reads
     * the current value.
     */
    private val itemsState = MutableStateFlow<List<Any?>>(listOf())

    val items: List<Any?> get() = itemsState.value
    val alerts = FlowSourceAdapter<AlertNotificationModel>()
    val progress = getPremierUseCase.premierProgress
    /**
     * Starts as Unqualified and is then set from the current quarter in init; while it is
     * Unqualified, applyLot leaves the selection unchanged.
     */
    internal var currentStatus = Status2.Unqualified
    private var lots = PremierLots(listOf(), listOf(), listOf())
    /**
     * Empty placeholders that stay in place until refreshLots replaces them with the loaded lots.
     */
    internal var selectedLots = SelectedLots(Lot.DEFAULT, Lot.DEFAULT, Lot.DEFAULT, PremierLots(listOf(), listOf(), listOf()))

    init {
        // The items are created before refreshLots because updatePages looks up the pages block
        // inside items.
        viewModelScope.launch(errorHandler() + dispatchers.computationDispatcher()) {
            itemsState.value = premierScreenFactory.create(progress)
            refreshLots()
        }
        currentStatus = progress.currentQuarter.status

        analytics.tracker.track(
            Event(
                "premier_tab_opened",
                mapOf(
                    Pair("current_status", AppUtils.toLowerCaseName(progress.currentQuarter.status)),
                    Pair("actual_status", AppUtils.toLowerCaseName(progress.nextQuarter.status)),
                    origin.id.lowercase().let { Pair("origin", it) }
                )
            )
        )
    }

    /**
     * A status page shows FirstPageIndicator when its status has no lots or its trading volume
     * progress is exactly 1.0. Otherwise it shows text for that status's selected lot. For
     * example, Elite with lots and progress 0.4 gets setLotText with selectedLots.elite.
     */
    internal fun updatePages() {
        statuses.forEach {
            val lots = lots.lotsForStatus(it).lots
            // first throws if progress has no details entry for one of the three statuses.
            val status = progress.statuses.first { details -> details.status == it }
            if (lots.isEmpty() || status.tradingVolume.progress == 1.0) {
                val pagesBlock = EvreNorCallbacks.findPagesBlock(items)
                val pageBlock = EvreNorCallbacks.findPageBlock(pagesBlock, it)
                pageBlock.descriptionState.value = FirstPageIndicator
            } else {
                val lotPair = when (it) {
                    Status2.Signature -> selectedLots.signature
                    Status2.Elite -> selectedLots.elite
                    Status2.Preferred -> selectedLots.preferred
                    else -> Lot.DEFAULT
                }
                premierScreenUpdater.setLotText(items, it, lotPair)
            }
        }
    }

    /**
     * Shows the requesting state in the callback block, then requests a callback.
     */
    suspend fun showCallbackRequest() {
        val callbackBlock = EvreNorCallbacks.findCallbackBlock(items)
        callbackBlock.titleState.value = ShownDescription(R.string.premier_callback_title)
        callbackBlock.descriptionState.value = ShownTitle(R.string.premier_callback_description_requesting)
        callbackBlock.buttonState.value = PremierSectionSupport
        // Exceptions from the request propagate to the caller, which is how showLoadError learns
        // of a failure.
        withContext(dispatchers.computationDispatcher()) {
            requestCallbackUseCase.requestCallback()
        }
        // Only reached when the request returned without throwing.
        premierScreenUpdater.setRequestedCallbackTexts(items)
    }

    /**
     * Loads the lots and the saved currency pair, then selects the matching lot of each status.
     */
    suspend fun refreshLots() {
        lots = withContext(dispatchers.computationDispatcher()) {
            lotsRepository.getPremierLots(0)
        }
        val currencyPair = withContext(dispatchers.computationDispatcher()) {
            lotsRepository.getSelectedCurrencyPair()
        }
        // Each status gets its lot for the saved currency pair, and the loaded lots are kept for
        // later resolveLot calls.
        selectedLots = SelectedLots(
            lots.lotsForStatus(Status2.Preferred).findLot(currencyPair),
            lots.lotsForStatus(Status2.Elite).findLot(currencyPair),
            lots.lotsForStatus(Status2.Signature).findLot(currencyPair),
            lots
        )
        updatePages()
    }

    /**
     * Requests a callback; on failure restores the callback texts and shows an error alert.
     */
    suspend fun showLoadError() {
        try {
            showCallbackRequest()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Undoes the requesting state set in showCallbackRequest before the alert is shown.
            premierScreenUpdater.setRequestCallbackTexts(items)
            when (e) {
                is IOException -> {
                    alerts.emit(
                        AlertNotificationModel(
                            ErrorStyle(),
                            ResourceText(R.string.error_no_network_message),
                        )
                    )
                }
                else -> {
                    alerts.emit(
                        AlertNotificationModel(
                            ErrorStyle(),
                            ResourceText(R.string.premier_text_service_unavailable)
                        )
                    )
                }
            }
        }
    }

    companion object {
        /**
         * updatePages visits the statuses in this order; Unqualified is never given a page.
         */
        private val statuses = listOf(Status2.Preferred, Status2.Elite, Status2.Signature)
    }
}
