/*
 * Runs one of thirty suspend behaviours chosen by the integer kind, casting the two stored
 * arguments and the invoke receiver to whatever that branch expects. The receiver is a flow
 * collector, producer scope, coroutine scope or event for some kinds and is ignored by others.
 * Kinds 10, 11 and 19 return a computed value. Kind 26 and the collect calls in 17 and 28 are not
 * meant to finish normally, and every other branch returns Unit. No state lives in the block
 * itself. Kind 22 stores the PDF file name on the reports view model, and kind 21 later reads it
 * to find the file it copies.
 */
package app.flow.coroutines

import accounts.AccountInfo
import activitylifecycle.ActivityLifecycleRelay
import android.net.Uri
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import api.BaseFxFlatApi
import benefititems.BenefitItem
import collectors.DispatchingCollector
import com.miralio.android.pa.R
import com.miralio.features.performance.impl.presentation.benefits.benefit.views.fragments.BaseBenefitFragment
import com.miralio.features.performance.impl.presentation.benefits.benefit.views.fragments.NegativeBalanceProtectionBenefitFragment
import com.miralio.features.performance.impl.presentation.benefits.benefit.views.fragments.SwapFreeBenefitFragment
import com.miralio.movers.presentation.OpportunityListFragment
import com.miralio.watchlist.presentation.list.views.WatchListFragment
import composeplatform.AnimationPolicies
import composeplatform.TextInputHost
import composeplatform.TextInputSession
import composeplatform.WindowState
import composeplatform.compositionContextOf
import composeruntime.ObservableValue
import composeruntime.RecomposerHandle
import composeruntime.frameClockOf
import connectivity.ConnectivityMonitor
import entry.EntryStartBlock
import com.miralio.android.pa.presentation.entry.EntryViewModel
import app.session2.ExperimentKey
import app.session2.ExperimentVariant
import extensions.observeStart
import flowadapters.MappedFlow
import flowadapters.ProducerAction
import forwarding.ForwardBlock
import gestures.TapHandler
import gestures.TapTarget
import host.HostActivity
import com.miralio.terminal.connection.model.Instrument
import java.io.File
import java.io.FileInputStream
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import leverage.IgnoreLeverageUi
import lifecycleobservers.LifecycleActionObserver
import lifecyclestate.StateCollector
import app.state.listeners.StateListener
import markets.Categories
import account5.Country
import markets.SymbolCategory
import navigation.NavigationHandler
import netcallbacks.AvailabilityCallback
import netlisteners.AvailabilityListener
import app.flow.continuation2.OrdersViewModel
import persistence.TableObserver
import persistence.withTransaction
import phone.PhoneViewModel
import pointerinput.PointerScope
import popup.FrameCallbacks
import popup.PopupWindowLayout
import predicates.StatePredicate
import pdf2.PdfFileName
import reports.BaseReportsViewModel
import reportsources.ReportLink
import reportstates.PdfPending
import reportstates.PdfReady
import reportstates.ReportIdle
import reportstates.ReportLoading
import roompaging.OffsetPagingSource
import shared.BenefitDragEvent
import shared.PageError
import shared.PageParams
import status.StatusMonitor
import storage.reportDirectory
import tapdetection.detectTaps
import textinputcleanup.CancellationCleanup
import textinputqueue.InputRequest
import tradedetails.TradeDetailsViewModel
import tradestates.TradeLoading
import tradeupdates.TradeUpdateBlock
import trading.LeverageChange
import trading.TradeInfo
import tradeview.TradeViewModel
import utils.activeNetworkOf
import utils.trackedInputStream
import app.flow14.VerificatorActionsStore
import watchlistmodels.SymbolSelection

/**
 * Holds two untyped arguments plus a kind selector. A wrong pairing of kind and argument types
 * fails only at invoke time, with a ClassCastException from the branch's casts.
 */
class SuspendBlock(
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val kind: Int
) : suspend (Any?) -> Any? {

    /**
     * Leaves firstArg null, for kinds that read only secondArg and the receiver, such as 2 to 5,
     * 8, 12 to 14, 16, 18, 20, 22, 26 and the fallback branch.
     */
    constructor(secondArg: Any?, kind: Int) : this(null, secondArg, kind)

    /**
     * Any kind outside 0 to 28 falls into the popup-tracking else branch rather than failing.
     */
    override suspend fun invoke(receiver: Any?): Any? =
        when (this.kind) {
            0 -> {
                val action = this.firstArg as ObservableValue<() -> Unit>
                val disposed = this.secondArg as ObservableValue<Boolean>

                // Both observable values are reread on every pass, so a new action or a false flag
                // takes effect within about 100 ms. If the flag stays true for 350 ms, the action
                // runs at roughly 0, 100, 200 and 300 ms. The delay is also where cancellation
                // ends the loop.
                while (disposed.value) {
                    action.value.invoke()
                    delay(100L)
                }
                Unit
            }

            // Suspends inside tap detection on the pointer scope. Taps go to a handler built
            // around the target from secondArg.
            1 -> {
                (this.firstArg as PointerScope).detectTaps(
                    onTap = TapHandler(this.secondArg as TapTarget, 2)
                )
                Unit
            }

            2 -> {
                val fragment = this.secondArg as BaseBenefitFragment
                val benefit = receiver as BenefitItem
                // Selects exactly this one benefit through the fragment's adapter, handing it the
                // adapter's own job holder and the main dispatcher.
                val adapter = fragment.swapFreeAdapter
                val main = fragment.coroutineDispatchers.main
                adapter.selectItem(listOf(benefit), adapter.selectionJobs, main)
                Unit
            }

            3 -> {
                // Drag events from the receiver go straight to the fragment's view model. Kind 4
                // does the same for the swap-free fragment.
                val event = receiver as BenefitDragEvent
                (this.secondArg as NegativeBalanceProtectionBenefitFragment).viewModel.onDrag(event)
                Unit
            }

            4 -> {
                val event = receiver as BenefitDragEvent
                (this.secondArg as SwapFreeBenefitFragment).viewModel.onDrag(event)
                Unit
            }

            5 -> {
                val selectToken = receiver as SymbolSelection
                val fragment = this.secondArg as WatchListFragment
                // The fragment updates its watchlist and selects the symbol from the receiver.
                fragment.updateWatchlistAndSelect(selectToken)
                Unit
            }

            6 -> {
                val component = (this.firstArg as TradeDetailsViewModel).historyComponent
                val tradeInfo = this.secondArg as TradeInfo
                // Starts a history load for the trade in the trade-details view model's repository
                // and returns Unit.
                component.repository.load(tradeInfo)
                Unit
            }

            7 -> {
                val ui = this.firstArg as IgnoreLeverageUi
                ui.confirmLeverageChange(this.secondArg as LeverageChange)
                Unit
            }

            8 -> {
                val collector = receiver as FlowCollector<Boolean>
                val viewModel = this.secondArg as OrdersViewModel
                val variant = viewModel.experimentManager.get(ExperimentKey.AB_ACTIVATION_FLOW)
                // Emits exactly one value: true only when the activation experiment resolves to
                // the TEST variant, false for any other variant.
                collector.emit(variant.resolveParticipation() == ExperimentVariant.TEST)
                Unit
            }

            9 -> {
                val viewModel = this.firstArg as OrdersViewModel
                val symbol = this.secondArg as Instrument
                // The open is tracked before access is checked, so it is recorded even when the
                // terminal turns out to be unavailable.
                viewModel.terminalTracker.trackOpen(symbol.name, viewModel.account.id, viewModel.accountInfo)
                // access status is matched by its declaration order
                when (viewModel.terminalAccess.check().ordinal) {
                    // Ordinals 1 and 2 open the terminal, while 0, 3 and 4 show the unavailable
                    // screen. An ordinal of 5 or more throws NoWhenBranchMatchedException.
                    0 -> viewModel.router.showUnavailable()
                    1 -> viewModel.openTerminal(symbol)
                    2 -> viewModel.openTerminal(symbol)
                    3 -> viewModel.router.showUnavailable()
                    4 -> viewModel.router.showUnavailable()
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }

            10 -> {
                val viewModel = this.firstArg as PhoneViewModel
                val code = (this.secondArg as Country).code
                // Returns whatever the repository finds for the selected country's code, so the
                // caller receives the lookup result instead of Unit.
                viewModel.phoneComponent.provider.repository.findByCountryCode(code)
            }

            11 -> {
                val source = this.firstArg as OffsetPagingSource
                val params = this.secondArg as PageParams
                val db = source.db
                val observer = source.observer
                // compareAndSet lets only the first load register the table observer with the
                // invalidation tracker. Later loads see true and skip registration, so no observer
                // is added twice.
                if (observer.registered.compareAndSet(false, true)) {
                    val tracker = db.invalidationTracker
                    tracker.addObserver(TableObserver(tracker, observer))
                }
                val itemCount = source.itemCount.get()
                try {
                    // -1 means nothing has been loaded yet
                    if (itemCount == -1) {
                        // The first load runs inside a database transaction. Later loads pass the
                        // stored count instead, for example 40 when 40 items were counted earlier.
                        db.withTransaction { source.initialLoad(params) }
                    } else {
                        source.nonInitialLoad(params, itemCount)
                    }
                } catch (e: Exception) {
                    // Failures come back as a PageError value rather than being thrown, so the
                    // caller receives an error page result.
                    PageError(e)
                }
            }

            12 -> {
                val relay = this.secondArg as ActivityLifecycleRelay
                // Drains the relay's channel until it is closed. Each event is replayed as the
                // matching lifecycle callback.
                for (event in relay.events.channel) {
                    val activity = event.activity.get()
                    // Events whose activity reference has already been cleared are dropped
                    // silently. Type ordinals other than 0 to 5 are also ignored.
                    if (activity != null) {
                        when (event.type.ordinal) {
                            // The created callback gets the intent's extras, or null when the
                            // activity has no intent.
                            0 -> relay.onActivityCreated(activity, activity.intent?.extras)
                            1 -> relay.onActivityStarted(activity)
                            2 -> relay.onActivityResumed(activity)
                            3 -> relay.onActivityPaused(activity)
                            4 -> relay.onActivityStopped(activity)
                            5 -> relay.onActivityDestroyed(activity)
                        }
                    }
                }
                Unit
            }

            13 -> {
                val monitor = this.secondArg as StatusMonitor
                val producer = receiver as ProducerScope<*>
                // With collectLatest, each new value from the monitor's source cancels the
                // forwarding block still running for the previous value.
                MappedFlow(monitor.source.observe(), 0).collectLatest(ForwardBlock(monitor, producer, null, 19))
                Unit
            }

            14 -> {
                val lifecycle = this.secondArg as Lifecycle
                val producer = receiver as ProducerScope<*>
                val startObserver = lifecycle.observeStart(ProducerAction(producer, 0))
                val stopObserver = LifecycleActionObserver(lifecycle, ProducerAction(producer, 1), 2)
                // awaitClose keeps the producer running until its channel is closed or cancelled,
                // and only then runs the block passed to it, here built from the lifecycle and
                // both observers.
                producer.awaitClose(androidx.lifecycle.compose.a_2(lifecycle, startObserver, stopObserver, 18))
                Unit
            }

            15 -> {
                val producer = this.firstArg as ProducerScope<Boolean>
                val available = activeNetworkOf((this.secondArg as ConnectivityMonitor).connectivity) != null
                // Sends a single snapshot: true when an active network exists, false otherwise.
                // send suspends while the channel has no room.
                producer.send(available)
                Unit
            }

            16 -> {
                val monitor = this.secondArg as ConnectivityMonitor
                val producer = receiver as ProducerScope<Boolean>
                val callback = AvailabilityCallback(monitor, producer)
                val listener = AvailabilityListener(monitor, producer)
                // Like kind 14, the producer stays open until closed. The callback and listener
                // built from the monitor are passed to the block that runs on close.
                producer.awaitClose(androidx.lifecycle.compose.a_2(monitor, callback, listener, 19))
                Unit
            }

            17 -> {
                (this.firstArg as HostActivity)
                    .lifecycle
                    .currentStateFlow
                    .collect(StateCollector(this.secondArg as StateListener))
            }

            18 -> {
                val fragment = this.secondArg as OpportunityListFragment
                val categories = listOf(Categories.ALL)
                val symbols = fragment.symbolRepository.loadCategories()
                // The ALL category always comes first, followed by each loaded category wrapped as
                // a SymbolCategory. If the repository returns two categories, three fragments are
                // added.
                fragment.addOpportunityFragments(categories + symbols.map { SymbolCategory(it) })
                Unit
            }

            19 -> {
                val api = this.firstArg as BaseFxFlatApi
                // Fetches the instrument by name at the API's current timeframe and returns the
                // cache's result.
                api.cache.fetch((this.secondArg as Instrument).name, api.state.timeframe)
            }

            20 -> {
                val viewModel = this.secondArg as EntryViewModel
                // The screen state is reset before the start block is launched. The launch is not
                // awaited, so invoke returns while the block may still be running.
                viewModel.screenState.value = viewModel.createScreenState()
                viewModel.viewModelScope.launch(block = EntryStartBlock(viewModel, null, 2))
                Unit
            }

            21 -> {
                val viewModel = this.firstArg as BaseReportsViewModel
                val fileStorage = viewModel.fileStorage
                val loadingState = viewModel.loadingState
                loadingState.value = ReportLoading
                val pdfFileName = viewModel.pdfFileName
                val context = fileStorage.context
                // The directory is named after the file name without its suffix. For "r.pdf" the
                // file is "r.pdf" inside directory "r".
                val file = File(reportDirectory(context, pdfFileName.value.removeSuffix(".pdf")), pdfFileName.value)
                // The !! turns a null stream from the content resolver into a
                // NullPointerException.
                val output = fileStorage.context.contentResolver.openOutputStream(Uri.parse(this.secondArg as String))!!
                // Both use blocks close their streams even if the copy throws. ReportIdle is set
                // only after the copy completes.
                output.use { out ->
                    trackedInputStream(FileInputStream(file), file).use { input -> input.copyTo(out) }
                }
                loadingState.value = ReportIdle
                Unit
            }

            22 -> {
                val viewModel = this.secondArg as BaseReportsViewModel
                val report = viewModel.report
                val loadingState = viewModel.loadingState
                val previewState = viewModel.previewState
                // Both states are set before the request starts and are cleared in the reverse
                // order only after the PDF has loaded.
                previewState.value = PdfPending
                loadingState.value = ReportLoading
                when (report) {
                    is ReportLink -> {
                        viewModel.reportService.request(report.url)
                        // The file name is the URL's hash plus ".pdf". It is stored on the view
                        // model so kind 21 can locate the same file.
                        val pdfFileName = PdfFileName(viewModel.hashFactory.hash(report.url) + ".pdf")
                        viewModel.pdfFileName = pdfFileName
                        viewModel.pdfState.value = viewModel.pdfRepository.load(pdfFileName)
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                previewState.value = PdfReady
                loadingState.value = ReportIdle
                Unit
            }

            23 -> {
                val viewModel = this.firstArg as TradeViewModel
                viewModel.uiState.value = TradeLoading
                // A trade id that is not a valid long skips order observation entirely, leaving
                // uiState at TradeLoading.
                val id = (this.secondArg as TradeInfo).id.toLongOrNull()
                if (id != null) {
                    // collectLatest cancels the update block still running for a previous order
                    // value whenever a newer one arrives.
                    viewModel.orderSource.observeOrder(id).collectLatest(TradeUpdateBlock(viewModel, null, 4))
                }
                Unit
            }

            24 -> {
                val handler = this.firstArg as NavigationHandler
                handler.navigator.run(this.secondArg as AccountInfo)
                Unit
            }

            25 -> {
                val store = this.firstArg as VerificatorActionsStore
                // Logs the pushed status first, then completes the stored request, and closes the
                // session resource last.
                store.logger.log("onPushVerificationStatus(" + (this.secondArg as String) + ")")
                store.verificationComponent.repository.complete(store.request)
                store.session.resource.close()
                Unit
            }

            26 -> {
                val session = receiver as TextInputSession
                val host = this.secondArg as TextInputHost
                // The continuation is never resumed, so this branch only ends through
                // cancellation. Cancellation runs the registered cleanup with the session and
                // host.
                suspendCancellableCoroutine<Nothing> { continuation ->
                    val queue = host.requestQueue
                    val token = queue.current
                    // Acquires the queue's current token and publishes a pending request that
                    // holds both the queue and that token.
                    token.acquire()
                    queue.pending.set(InputRequest(queue, token))
                    continuation.invokeOnCancellation(CancellationCleanup(22, session, host))
                }
            }

            27 -> {
                val recomposer = this.firstArg as RecomposerHandle
                val view = this.secondArg as View
                try {
                    // Suspends until the recomposer's state flow produces a value accepted by the
                    // predicate. Cancellation also ends the wait.
                    recomposer.stateFlow.first(StatePredicate(2, null, 9))
                } finally {
                    // The tag is cleared in finally, but only when the view still points at this
                    // recomposer. A context installed meanwhile is kept.
                    if (compositionContextOf(view) === recomposer) {
                        view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                    }
                }
                Unit
            }

            28 -> {
                (this.firstArg as StateFlow<*>).collect(DispatchingCollector(29, this.secondArg as WindowState))
            }

            else -> {
                val scope = receiver as CoroutineScope
                val popup = this.secondArg as PopupWindowLayout
                // Runs once per frame until the scope is no longer active.
                while (scope.isActive) {
                    // an animation policy in the context is not supported
                    if (coroutineContext[AnimationPolicies.KEY] != null) {
                        // Any element under AnimationPolicies.KEY in the coroutine context ends
                        // the loop with a ClassCastException.
                        throw ClassCastException()
                    }
                    frameClockOf(coroutineContext).awaitFrame(FrameCallbacks.NONE)
                    val location = popup.locationOnScreen
                    // The old coordinates are copied out first because getLocationOnScreen
                    // overwrites the same array in place.
                    val oldX = location[0]
                    val oldY = location[1]
                    popup.anchorView.getLocationOnScreen(location)
                    // Only a real move triggers the callback. With an old position of (10, 20) and
                    // a new one of (10, 24), onLocationChanged runs, while an unchanged position
                    // does nothing.
                    if (oldX != location[0] || oldY != location[1]) {
                        popup.onLocationChanged()
                    }
                }
                Unit
            }
        }
}
