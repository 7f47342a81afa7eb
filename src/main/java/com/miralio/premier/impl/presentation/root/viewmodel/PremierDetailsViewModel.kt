/*
 * Backs the Premier details screen, whose content is one list of items held in screenStateFlow.
 * The list is first built from the user's Premier progress. If Premier is enabled, three separate
 * coroutines then load the lots converter, the callback state and the reports, and each one
 * changes parts of that shared list through PremierScreenUpdater. User actions arrive through the
 * public on-methods, which navigate, track analytics and sometimes change the list again. The page
 * that is selected decides which status's lots the converter opens and which slot of SelectedLots
 * a picked lot fills. Failures when requesting a callback become alerts sent through
 * alertsMutableFlow.
 */
package com.miralio.premier.impl.presentation.root.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.miralio.alertnotification.api.AlertNotificationModel
import com.miralio.commons.analytics.api.Origin
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.core.utils.coroutines.PublishMutableFlow
import com.miralio.core.widget.recycler.optional.ListItem
import com.miralio.premier.api.domain.models.Callback
import com.miralio.premier.api.domain.models.PremierProgress
import com.miralio.android.pa.api.model.PremierStatus
import com.miralio.premier.impl.domain.models.converter.CurrencyPair
import com.miralio.premier.impl.domain.models.converter.Lot
import com.miralio.premier.impl.domain.models.converter.PremierLots
import com.miralio.premier.impl.domain.models.report.EvreNor
import com.miralio.premier.impl.domain.repositories.PremierLotsRepository
import com.miralio.premier.impl.domain.usecase.GetPremierUseCase
import com.miralio.premier.impl.domain.usecase.callback.get.GetCallbackUseCase
import com.miralio.premier.impl.domain.usecase.callback.request.RequestCallbackUseCase
import com.miralio.premier.impl.domain.usecase.report.get.GetPremierReportsUseCase
import com.miralio.premier.impl.domain.usecase.report.save.SaveReportLinkUseCase
import com.miralio.premier.impl.presentation.root.viewmodel.factories.alert.AlertsFactory
import com.miralio.premier.impl.presentation.root.viewmodel.factories.screen.PremierScreenFactory
import com.miralio.premier.impl.presentation.root.viewmodel.updater.PremierScreenUpdater
import com.miralio.premier.impl.presentation.utils.analytics.PremierAnalytics
import com.miralio.premier.impl.presentation.utils.navigation.router.PremierRouter

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class PremierDetailsViewModel @Inject constructor(
    @Named(PREMIER_ORIGIN_NAME) private val origin: Origin,
    private val getPremierUseCase: GetPremierUseCase,
    private val router: PremierRouter,
    private val analytics: PremierAnalytics,
    private val premierLotsRepository: PremierLotsRepository,
    private val premierScreenFactory: PremierScreenFactory,
    private val premierScreenUpdater: PremierScreenUpdater,
    private val dispatchers: CoroutineDispatchers,
    private val getCallbackUseCase: GetCallbackUseCase,
    private val requestCallbackUseCase: RequestCallbackUseCase,
    private val alertsFactory: AlertsFactory,
    private val getPremierReportsUseCase: GetPremierReportsUseCase,
    private val saveReportLinkUseCase: SaveReportLinkUseCase,
) : ViewModel() {

    companion object {
        /**
         * These are the statuses that have a next-tier page with lots; Unqualified is not one of
         * them. Every next-tier refresh walks the pages in this order.
         */
        private val NEXT_TIRES =
            listOf(PremierStatus.Preferred, PremierStatus.Elite, PremierStatus.Signature)

        /**
         * This is the qualifier name under which the origin is injected into the constructor.
         */
        const val PREMIER_ORIGIN_NAME = "Premier.Origin.Named"
    }

    /**
     * The whole screen lives in this single list. Some steps write back the list returned by the
     * updater through update, while others pass the current snapshot to the updater.
     */
    private val screenStateFlow = MutableStateFlow<List<ListItem>>(listOf())
    private val alertsMutableFlow = PublishMutableFlow<AlertNotificationModel>()

    private val screenState: List<ListItem>
        get() = screenStateFlow.value

    /**
     * Progress is read synchronously while the object is being built, because init and every later
     * step depend on it.
     */
    private var premierProgress: PremierProgress = getPremierUseCase.execute()
    /**
     * This placeholder lasts only until init replaces it with the current quarter's status. After
     * that, onPageSelected changes it.
     */
    private var selectedStatus: PremierStatus = PremierStatus.Unqualified

    /**
     * Lots and selections keep their empty values until loadConverter succeeds. If loading fails,
     * they stay empty.
     */
    private var lots: PremierLots = PremierLots.createEmpty()
    private var selectedLots: SelectedLots = SelectedLots.createEmpty()

    init {
        // The initial list is built before any load starts, and the later loads only change parts
        // of it.
        screenStateFlow.value = premierScreenFactory.create(premierProgress)
        selectedStatus = premierProgress.currentQuarter.currentStatus

        analytics.openedScreen(origin, premierProgress)
        // When Premier is disabled, nothing is loaded and the list stays as the factory built it.
        if (premierProgress.isEnabled) {
            tryToLoadConverterOrShowDummyLots()
            loadCallback()
            loadReports()
        }
    }

    /**
     * A tier's lot block is hidden if the tier has no lots or its quarterly trading volume is
     * finished. For example, Elite with lots but finished volume stays hidden. Otherwise the page
     * shows the lot currently selected for that status.
     */
    private fun hideOrShowLotForNextTierPage(status: PremierStatus) {
        val lotsForTier = lots.getFor(status)
        val statusDetails = premierProgress.getDetailsFor(status)
        val canHideLots =
            lotsForTier.isEmpty() || statusDetails.isTradingVolumeForQuarterFinished()

        if (canHideLots) {
            premierScreenUpdater.hideLotForNextTierPage(screenState, status)
        } else {
            val lotForTier = selectedLots.getForStatus(status)
            premierScreenUpdater.showLotsForNextTierAfterLoading(screenState, status, lotForTier)
        }
    }

    private fun hideOrShowLotsForNextTierPages() {
        NEXT_TIRES.forEach { hideOrShowLotForNextTierPage(it) }
    }

    /**
     * The callback state is fetched on IO. Available and Requested each show their matching state
     * and report callbackShown, while Unavailable and Unknown remove the block.
     */
    private fun loadCallback() = viewModelScope.launch(dispatchers.default) {
        val callback = withContext(dispatchers.io) { getCallbackUseCase.execute(premierProgress) }

        when (callback) {
            is Callback.Available -> {
                premierScreenUpdater.showCallbackRequestState(screenState)
                analytics.callbackShown()
            }

            is Callback.Requested -> {
                premierScreenUpdater.showCallbackRequestedState(screenState)
                analytics.callbackShown()
            }

            is Callback.Unavailable, is Callback.Unknown -> {
                screenStateFlow.update { premierScreenUpdater.hideCallbackRequest(it) }
            }
        }
    }

    private suspend fun loadConverter() {
        // The converter is fetched before the cached pair is read. The initial selection depends
        // on both.
        lots = withContext(dispatchers.io) { premierLotsRepository.getConverter() }

        val pair = withContext(dispatchers.io) { premierLotsRepository.getFromCacheCurrencyPair() }
        // When no pair is cached, an empty pair is used, and selectInitial picks its own default
        // from the lots.
        selectedLots = selectedLots.selectInitial(lots, pair ?: CurrencyPair.createEmpty())

        // Now that lots are known, every next-tier page is re-evaluated.
        hideOrShowLotsForNextTierPages()
    }

    private fun loadReports() = viewModelScope.launch(dispatchers.default) {
        val reports = withContext(dispatchers.io) { getPremierReportsUseCase.execute() }
        screenStateFlow.update {
            // An empty report list removes the section. Otherwise the skeleton is replaced with
            // the reports.
            when (reports.isEmpty()) {
                true -> premierScreenUpdater.hideReports(it)
                false -> premierScreenUpdater.hideSkeletonAndShowReports(it, reports)
            }
        }
    }

    /**
     * The requesting state appears before the IO call, and the requested state appears only after
     * the call returns. If the call throws, the caller handles it.
     */
    private suspend fun requestCallback() {
        premierScreenUpdater.showCallbackRequestingState(screenState)
        withContext(dispatchers.io) { requestCallbackUseCase.execute() }
        premierScreenUpdater.showCallbackRequestedState(screenState)
    }

    private fun selectLots(lot: Lot) = viewModelScope.launch(dispatchers.default) {
        // The pair is cached before the selection changes, so the next loadConverter starts from
        // this pair.
        withContext(dispatchers.io) { premierLotsRepository.saveInCacheCurrencyPair(lot.currencyPair) }

        selectedLots = when (selectedStatus) {
            // For Unqualified the selection is left as it is, but the pages below are still
            // refreshed.
            PremierStatus.Unqualified -> selectedLots
            PremierStatus.Preferred -> selectedLots.selectPreferredLot(lot)
            PremierStatus.Elite -> selectedLots.selectEliteLot(lot)
            PremierStatus.Signature -> selectedLots.selectSignatureLot(lot)
        }

        hideOrShowLotsForNextTierPages()
    }

    private fun showAlertError(throwable: Throwable) {
        val alert = alertsFactory.createError(throwable)
        alertsMutableFlow.sendValue(alert)
    }

    private fun showDummyLots() {
        NEXT_TIRES.forEach { status ->
            premierScreenUpdater.showLotsForNextTierAfterLoading(screenState, status, Lot.DUMMY_LOT)
        }
    }

    /**
     * Any failure while loading lots or the cached pair shows DUMMY_LOT on all three next-tier
     * pages.
     */
    private fun tryToLoadConverterOrShowDummyLots() = viewModelScope.launch(dispatchers.default) {
        runCatching { loadConverter() }
            .onFailure { showDummyLots() }
    }

    private suspend fun tryToRequestCallback()  {
        runCatching { requestCallback() }
            .onFailure {
                // Cancellation is rethrown so that a cancelled coroutine does not turn into an
                // error alert.
                if (it is CancellationException) throw it
                // The request state is restored so the user can try again.
                premierScreenUpdater.showCallbackRequestState(screenState)
                showAlertError(it)
            }
    }

    fun getAlertsMutableFlow() = alertsMutableFlow
    fun getScreenStateFlow() = screenStateFlow

    fun onBackButtonClicked() {
        router.closeCurrentScreen()
    }

    fun onBenefitsClicked() {
        // Animation is turned off before the benefits screen opens.
        premierScreenUpdater.disableAnimation(screenState)

        router.openBenefits(premierProgress)
        analytics.benefitsClicked()
    }

    fun onCallbackClicked() = viewModelScope.launch(dispatchers.default) {
        analytics.requireCallback()
        tryToRequestCallback()
    }

    /**
     * This is the only launch without an explicit dispatcher, so it runs on viewModelScope's main
     * dispatcher. It uses the status selected at the moment of the click.
     */
    fun onConverterButtonClicked() = viewModelScope.launch {
        analytics.converterClicked()

        val lotsForStatus = lots.getFor(selectedStatus)
        val selectedLot = router.openLots(lotsForStatus)
        // A sheet closed without a pick leaves the selection as it is.
        selectedLot?.let { selectLots(it) }
    }

    /**
     * The page index is used directly as an index into premierProgress.statuses. For example, page
     * 2 selects statuses[2].status, and an index outside the list throws.
     */
    fun onPageSelected(page: Int) {
        this.selectedStatus = premierProgress.statuses[page].status
    }

    fun onQualificationCriteriaDescriptionClicked() {
        router.openQualificationCriteriaDescription()
        analytics.statusInfoClicked()
    }

    /**
     * The link is saved on IO before the report row is updated, the click is tracked and the
     * report is opened.
     */
    fun onReportButtonClicked(report: EvreNor) = viewModelScope.launch(dispatchers.io) {
        saveReportLinkUseCase.execute(report)
        premierScreenUpdater.updateReport(screenState, report)

        analytics.trackReportClicked(report)
        router.openReport(report)
    }
}
