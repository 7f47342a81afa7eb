/*
 * Packs many suspend bodies into one suspend function object and picks the body to run by
 * caseIndex. The bodies cover shared-flow sharing loops, one-shot flow emitters for configuration
 * and cache data, paired concurrent loaders, screen-action and payment handlers, bulk order edits,
 * a schedule ticker, chart request forwarding and Room transaction context setup. Each constructor
 * fixes the index and places its captured values in the scope, firstArg, secondArg and thirdArg
 * slots. invoke casts those slots back to the types its branch expects, so a constructor and index
 * that do not match fail with a ClassCastException only when invoked. The p1 argument changes role
 * by branch: it can be a SharingCommand, a FlowCollector, a CoroutineScope, a ScreenState or a
 * candidate list. Case 1 creates case-0 instances, and the two together drive a shared flow.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.async

import actionhandlers.ActionHandler
import android.os.Looper
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.room.RoomDatabase
import androidx.room.TransactionElement
import asynctasks.BackgroundTask
import bulkedit.BulkEditViewModel
import caching.CacheOwner
import caching.CacheState
import app.compose3.ProxyCoroutineBlock
import candidates.Candidate
import chartcandles.CandleStartTimeHandler
import chartcollectors.ResponderCollector
import chartrequests.CandlesHandler
import chartrequests.ClearOrderHandler
import com.miralio.features.chartweb.api.models.MiraRioRequest
import com.miralio.features.cymenex.presentation.events.views.fragments.CymeNexEventsFragment
import com.miralio.features.cymenex.presentation.events.views.widgets.CymeNexEventsView
import com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories.FactoryTransform
import configextensions.resolveConfig
import configflows.ConfigFlowSource
import editstates.EditDone
import editstates.EditFailed
import editstates.EditLoading
import flowpredicates.CountPredicate
import flowtransforms.FlowTransform
import g22.s_2
import inputcollectors.InputStateCollector
import kotlinx.coroutines.flow.transformLatest
import tasks3.r_2
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.NO_VALUE
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import loaders.EntryDataLoader
import logging.Logger
import marketdata.StateHolder
import models.EntryConfig
import models.EntryKey
import models.GroupList
import models.ItemList
import models.Schedule
import models.ScheduledEntry
import navigation.Navigator
import navigation.ProtectedRoute
import navigation.Route
import offerloaders.BalanceLoadStep
import offerloaders.InfoLoadStep
import offers.NoOffer
import offers.OfferActive
import offers.OfferBalance
import offers.OfferInfo
import offers.OfferInfoState
import offers.OfferOverview
import offers.OfferPending
import offers.OfferResponse
import offers.OfferStatus
import offerselect.firstOffer
import overviewloaders.OverviewLoadStep
import paymentroutes.openPayment
import payments.PaymentActionHandler
import routing.RouteDispatcher
import scheduling.ScheduleFilter
import screenactions.ListAction
import screenactions.OpenLinkAction
import screenactions.ScreenAction
import screenactions.ScreenState
import selection.SelectionState
import setup.SetupCoordinator
import setupmodels.SetupRequest
import stopoutcollectors.CymeNexEventsCollector
import tasks.DeferredAction
import terminal.AppComponent
import app.di8.TerminalComponent
import terminal.TradingSession
import terminalcollectors.UpdateCollector
import terminalscreens.TerminalScreenModel
import timeutil.Clocks
import unnamed.Defaults
import urls.QueryParser
import viewcapture.ViewCapture
import mirario.ChartResponder
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.resume
import kotlin.time.Duration.Companion.seconds

/** Runs one of several captured suspend blocks, selected by [caseIndex]. */
class SuspendActionLambda(
    private val caseIndex: Int,
    private val scope: Any?,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?
) : suspend (Any?) -> Any? {

    /**
     * Fixes case 7, in which invoke collects the FlowTransform with a CymeNexEventsCollector built
     * from p1, the fragment and the view.
     */
    constructor(flow: FlowTransform, fragment: CymeNexEventsFragment, view: CymeNexEventsView) :
        this(7, null, flow, fragment, view)

    /**
     * Fixes case 0; the initial value goes into firstArg, where the STOP_AND_RESET_REPLAY_CACHE
     * command reads it back, while the upstream and shared flows take the second and third slots.
     */
    constructor(upstream: Flow<*>, shared: MutableSharedFlow<*>, initialValue: Any?) :
        this(0, null, initialValue, upstream, shared)

    /**
     * The caller chooses the index; the flow lands in secondArg, the slot that cases 14 and 20
     * read as a Flow.
     */
    constructor(flow: Flow<*>, firstArg: Any?, thirdArg: Any?, caseIndex: Int) :
        this(caseIndex, null, firstArg, flow, thirdArg)

    /**
     * Fixes case 4; the downstream collector is stored in secondArg and the producing block in
     * thirdArg, and that block is later wrapped in a ProxyCoroutineBlock.
     */
    constructor(collector: FlowCollector<*>, block: Function2<*, *, *>) :
        this(4, null, null, collector, block)

    /**
     * Fixes case 1; the initial value is kept in the scope slot so case 1 can pass it on to each
     * case-0 instance it creates.
     */
    constructor(started: SharingStarted, upstream: Flow<*>, shared: MutableSharedFlow<*>, initialValue: Any?) :
        this(1, initialValue, started, upstream, shared)

    /**
     * The caller chooses the index and fills all three argument slots; scope stays null.
     */
    constructor(firstArg: Any?, secondArg: Any?, thirdArg: Any?, caseIndex: Int) :
        this(caseIndex, null, firstArg, secondArg, thirdArg)

    /**
     * Leaves firstArg and scope null, for cases that read only the second and third slots.
     */
    constructor(secondArg: Any?, thirdArg: Any?, caseIndex: Int) :
        this(caseIndex, null, null, secondArg, thirdArg)

    /**
     * Only thirdArg is filled, so any branch that dereferences another slot would see null.
     */
    constructor(thirdArg: Any?, caseIndex: Int) :
        this(caseIndex, null, null, null, thirdArg)

    /**
     * coroutineScope returns only after the BackgroundTask block and every child it launches have
     * finished, so Unit is returned after all of that work, and a failure in it is rethrown here.
     */
    private suspend fun collectRoomFlow(receiver: Any?): Any {
        coroutineScope(BackgroundTask(25, firstArg, receiver, secondArg, thirdArg, null) as suspend CoroutineScope.() -> Any?)
        return Unit
    }

    /**
     * The receiver's context must contain a ContinuationInterceptor; if it does not, the non-null
     * assertion throws before any database state is touched.
     */
    private suspend fun runInTransactionContext(receiver: Any?): Any {
        val dispatcher = (receiver as CoroutineScope).coroutineContext[ContinuationInterceptor]!!
        val database = firstArg as RoomDatabase
        val transactionElement = TransactionElement(dispatcher)
        // Binds the database's suspendingTransactionId thread-local to the identity hash of this
        // TransactionElement for as long as the block runs; asContextElement restores the previous
        // value whenever the coroutine leaves the context.
        val threadLocalElement = database.suspendingTransactionId
            .asContextElement(System.identityHashCode(transactionElement))
        val context = dispatcher + transactionElement + threadLocalElement
        val continuation = secondArg as CancellableContinuation<Any?>
        // The waiting continuation is resumed with the block's result. If the block throws, the
        // exception leaves this method and the continuation is not resumed here.
        continuation.resume(withContext(context, thirdArg as suspend CoroutineScope.() -> Any?))
        return Unit
    }

    /**
     * Declared Nothing because the collect call on updates never returns normally; it ends only by
     * an exception or by cancellation.
     */
    private suspend fun collectUpdates(): Nothing {
        val model = scope as TerminalScreenModel
        model.updates.collect(UpdateCollector(7, model, firstArg, secondArg, thirdArg))
    }

    /**
     * Looks for the first candidate whose id equals selectedId. For example, ids [3, 7] with
     * selectedId 7 store candidate 7 and resolve it. An empty list, or no match, returns null and
     * leaves the selection unchanged.
     */
    private suspend fun resolveSelection(receiver: Any?): Any? {
        val selection = firstArg as SelectionState
        val match = (receiver as List<*>).firstOrNull { (it as Candidate).id == selection.selectedId } as Candidate?
            ?: return null
        selection.selected = match
        return (secondArg as TradingSession).resolve(match, thirdArg as TerminalComponent)
    }

    /**
     * This helper and the three that follow each pass a chart request, the s_2 value and the
     * responder to their handler, and return Unit once the handler's suspend call completes.
     */
    private suspend fun handleClearNewOrder(): Any {
        (scope as ClearOrderHandler).invoke(
            firstArg as MiraRioRequest.ClearNewOrder,
            secondArg as s_2,
            thirdArg as ChartResponder
        )
        return Unit
    }

    private suspend fun handleClearOrder(): Any {
        (scope as ClearOrderHandler).invoke(
            firstArg as MiraRioRequest.ClearOrder,
            secondArg as s_2,
            thirdArg as ChartResponder
        )
        return Unit
    }

    private suspend fun handleGetCandleStartTime(): Any {
        (scope as CandleStartTimeHandler).invoke(
            firstArg as MiraRioRequest.GetCandleStartTime,
            secondArg as s_2,
            thirdArg as ChartResponder
        )
        return Unit
    }

    private suspend fun handleGetCandlesByCount(): Any {
        (scope as CandlesHandler).invoke(
            firstArg as MiraRioRequest.GetCandlesByCount,
            secondArg as s_2,
            thirdArg as ChartResponder
        )
        return Unit
    }

    /**
     * The return value depends on the branch: most give Unit, cases 5, 6 and 9 build a combined
     * state object, case 24 returns the resolved selection, and case 11 returns the capture result
     * or null.
     */
    override suspend fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            // Case 1 runs this body through collectLatest, so each new command cancels the START
            // collection still running; STOP therefore needs no action of its own.
            0 -> {
                val upstream = secondArg as Flow<Any?>
                val shared = thirdArg as MutableSharedFlow<Any?>
                when (p1 as SharingCommand) {
                    SharingCommand.START -> upstream.collect(shared)
                    SharingCommand.STOP -> {}
                    // NO_VALUE marks "no initial value": the replay cache is then cleared, and
                    // otherwise the initial value is pushed back with a non-suspending tryEmit.
                    SharingCommand.STOP_AND_RESET_REPLAY_CACHE ->
                        if (firstArg === NO_VALUE) shared.resetReplayCache() else shared.tryEmit(firstArg)
                }
                Unit
            }
            1 -> {
                val started = firstArg as SharingStarted
                val upstream = secondArg as Flow<Any?>
                val shared = thirdArg as MutableSharedFlow<Any?>
                // Eagerly starts collecting at once and keeps going until upstream completes or
                // the coroutine is cancelled.
                if (started === SharingStarted.Eagerly) {
                    upstream.collect(shared)
                    return Unit
                }
                // Custom strategies turn subscriptionCount into commands, drop repeated commands,
                // and run a case-0 body for each one.
                if (started !== SharingStarted.Lazily) {
                    started.command(shared.subscriptionCount)
                        .distinctUntilChanged()
                        .collectLatest(SuspendActionLambda(upstream, shared, scope) as suspend (Any?) -> Unit)
                    return Unit
                }
                // Lazily suspends until a subscription count satisfies the predicate, then
                // collects with no later stop or reset.
                shared.subscriptionCount.first(CountPredicate(2, null, 3) as suspend (Int) -> Boolean)
                upstream.collect(shared)
                Unit
            }
            // Emits exactly one value per collection: the loaded details when a config exists for
            // the key and the filter accepts it, otherwise null.
            2 -> {
                val collector = p1 as FlowCollector<Any?>
                val loader = secondArg as EntryDataLoader
                val key = thirdArg as EntryKey
                val config = loader.configRepository.find(key.id)
                val details = if (config != null && loader.configFilter.accepts(key.id, config)) {
                    loader.detailsSource.load(key.id)
                } else {
                    null
                }
                collector.emit(details)
                Unit
            }
            3 -> {
                val collector = p1 as FlowCollector<Any?>
                val cache = (thirdArg as CacheOwner).cache
                // The index snapshot is taken while the cache mutex is held, and withLock releases
                // the lock before emit, so a slow collector never holds the cache locked.
                val data = cache.mutex.withLock { cache.storage.index.snapshot() }
                collector.emit(CacheState(data, null))
                Unit
            }
            4 -> {
                // Capacity 0 makes a rendezvous channel: the producer block suspends on each send
                // until this loop takes the item, so production keeps pace with the downstream
                // collector.
                val channel = Channel<Any?>(0)
                val job = (p1 as CoroutineScope).launch(
                    block = ProxyCoroutineBlock(channel, thirdArg, null) as suspend CoroutineScope.() -> Unit
                )
                // This loop ends only when the channel is closed; the producer job is then
                // cancelled, in case it is still running.
                for (item in channel) {
                    (secondArg as FlowCollector<Any?>).emit(item)
                }
                job.cancel()
                Unit
            }
            5 -> {
                val parentScope = p1 as CoroutineScope
                // Both loads start before either is awaited, so they run at the same time. The
                // step built with 0 must yield a Double or null and the step built with 1 must
                // yield a List, or the casts below throw.
                val itemsDeferred = parentScope.async(
                    block = BalanceLoadStep(thirdArg, null, 1) as suspend CoroutineScope.() -> Any?
                )
                val amountDeferred = parentScope.async(
                    block = BalanceLoadStep(thirdArg, null, 0) as suspend CoroutineScope.() -> Any?
                )
                val amount = amountDeferred.await() as Double?
                val items = itemsDeferred.await() as List<*>
                OfferBalance(amount, items)
            }
            6 -> {
                val parentScope = p1 as CoroutineScope
                // Same pairing as case 5, except that the step built with 1 must yield an
                // OfferInfo and the step built with 0 a Boolean.
                val infoDeferred = parentScope.async(
                    block = InfoLoadStep(thirdArg, null, 1) as suspend CoroutineScope.() -> Any?
                )
                val flagDeferred = parentScope.async(
                    block = InfoLoadStep(thirdArg, null, 0) as suspend CoroutineScope.() -> Any?
                )
                val info = infoDeferred.await() as OfferInfo
                val flag = flagDeferred.await() as Boolean
                OfferInfoState(info, flag)
            }
            7 -> {
                (firstArg as FlowTransform).collect(CymeNexEventsCollector(p1, secondArg, thirdArg))
                Unit
            }
            8 -> {
                val state = p1 as ScreenState
                val handler = secondArg as ActionHandler
                val navigator = thirdArg as Navigator
                when (val action = firstArg as ScreenAction) {
                    is OpenLinkAction -> {
                        // A link opens only when an owner is present, and runs in that owner's
                        // lifecycleScope, so it is cancelled when the owner's lifecycle is
                        // destroyed; with no owner the action is dropped.
                        val owner = handler.ownerProvider.current()
                        if (owner != null) {
                            owner.lifecycleScope.launch(
                                handler.launchContext,
                                block = r_2(handler, navigator, action.link, null, 3) as suspend CoroutineScope.() -> Unit
                            )
                        }
                    }
                    is ListAction -> ActionHandler.handleList(handler, navigator, action, state.items)
                    else -> handler.showDefault(navigator)
                }
                Unit
            }
            9 -> {
                val parentScope = p1 as CoroutineScope
                // The step built with 0 supplies the items and the step built with 1 the offer
                // response; both run concurrently before either is awaited.
                val itemsDeferred = parentScope.async(
                    block = OverviewLoadStep(thirdArg, null, 0) as suspend CoroutineScope.() -> Any?
                )
                val responseDeferred = parentScope.async(
                    block = OverviewLoadStep(thirdArg, null, 1) as suspend CoroutineScope.() -> Any?
                )
                val items = itemsDeferred.await() as List<*>
                val offer = firstOffer(responseDeferred.await() as OfferResponse)
                // No offer gives NoOffer, status Available or OptInAccepted gives OfferActive, and
                // any other status gives OfferPending carrying that offer.
                val availability = if (offer == null) {
                    NoOffer
                } else {
                    val status = offer.status
                    if (status != OfferStatus.Available && status != OfferStatus.OptInAccepted) {
                        OfferPending(offer)
                    } else {
                        OfferActive
                    }
                }
                OfferOverview(availability, items)
            }
            // A null route never navigates, and a route that is not protected navigates whatever
            // isAllowed returns.
            10 -> {
                val route = secondArg as Route?
                val dispatcher = thirdArg as RouteDispatcher
                val allowed = RouteDispatcher.isAllowed(dispatcher)
                // Protected routes are only opened when access is allowed.
                val target = if (allowed || route !is ProtectedRoute) route else null
                if (target != null) {
                    dispatcher.router.navigate(target)
                }
                Unit
            }
            11 -> {
                val view = scope as View
                val logger = firstArg as Logger
                val pair = secondArg as Pair<*, *>
                val items = thirdArg as List<*>
                // Prefers the looper of the view's own handler, falling back to the main looper
                // when the view has no handler.
                val looper = view.handler?.looper ?: Looper.getMainLooper()
                if (looper == null) {
                    logger.log("Unable to get main looper")
                    return null
                }
                // Already on that looper's thread the view is captured directly; otherwise the
                // capture is moved to Dispatchers.Main through DeferredAction, and its result
                // becomes the branch result.
                if (looper.thread == Thread.currentThread()) {
                    return ViewCapture.capture(view, pair, items, logger)
                }
                withContext(
                    Dispatchers.Main,
                    DeferredAction(10, view, pair, items, logger, null) as suspend CoroutineScope.() -> Any?
                )
            }
            12 -> {
                val state = p1 as ScreenState
                val handler = firstArg as PaymentActionHandler
                // With no current owner the branch returns before looking at the action, so link,
                // list and default actions are all ignored.
                val owner = handler.ownerProvider.current() ?: return Unit
                val navigator = thirdArg as Navigator
                when (val action = secondArg as ScreenAction) {
                    is OpenLinkAction -> {
                        val link = action.link
                        // The link's query is parsed separately for each key; a null link, or a
                        // missing key, passes null for method or currency.
                        val method = (if (link != null) QueryParser.parse(link) else null)?.get("method") as String?
                        val currency = (if (link != null) QueryParser.parse(link) else null)?.get("currency") as String?
                        handler.router.openPayment(method = method, currency = currency, navigator = navigator)
                    }
                    is ListAction -> PaymentActionHandler.handleList(handler, owner, state.items, action, navigator)
                    else -> owner.lifecycleScope.launch(
                        handler.launchContext,
                        block = BackgroundTask(handler, navigator, owner, null, 18) as suspend CoroutineScope.() -> Unit
                    )
                }
                Unit
            }
            13 -> {
                val collector = p1 as FlowCollector<Any?>
                // When no config is stored for the key, a default built from Defaults.itemList()
                // and empty item and group lists is emitted, so collectors always receive a
                // non-null config.
                val repository = (secondArg as ConfigFlowSource).services.configRepository()
                val config = repository.find((thirdArg as EntryKey).id)
                    ?: EntryConfig(Defaults.itemList(), ItemList(emptyList()), GroupList(emptyList()))
                collector.emit(config)
                Unit
            }
            14 -> {
                (secondArg as Flow<Any?>).collectLatest(
                    DeferredAction(p1, null, firstArg, thirdArg, 11) as suspend (Any?) -> Unit
                )
                Unit
            }
            15 -> {
                val collector = p1 as FlowCollector<Any?>
                val repository = (secondArg as BulkEditViewModel).services.configRepository()
                // Emits a single value, the result of resolveConfig for the key's id.
                collector.emit(resolveConfig(repository, (thirdArg as EntryKey).id))
                Unit
            }
            16 -> {
                val viewModel = secondArg as BulkEditViewModel
                val state = viewModel.state
                val form = viewModel.form
                // A blocked edit is tracked and reported through blockedEvents without changing
                // state.
                if (viewModel.blockChecker.isBlocked()) {
                    viewModel.analytics.trackBlocked()
                    viewModel.blockedEvents.emit(Unit)
                    return Unit
                }
                try {
                    // An empty selection returns before state is set to EditLoading, so the screen
                    // state stays as it was.
                    if (viewModel.selectedOrders.isEmpty()) {
                        return Unit
                    }
                    state.value = EditLoading
                    // A missing input counts as 0.0 and a disabled field becomes null. For
                    // example, with primary enabled and empty, and secondary disabled, primary is
                    // 0.0 and secondary is null. Both calls below take secondary before primary.
                    val primaryAmount = form.primaryInput.value?.amount() ?: 0.0
                    val primary = primaryAmount.takeIf { form.primaryEnabled }
                    val secondaryAmount = form.secondaryInput.value?.amount() ?: 0.0
                    val secondary = secondaryAmount.takeIf { form.secondaryEnabled }
                    BulkEditViewModel.verifyLevels(viewModel, viewModel.selectedOrders, secondary, primary)
                    val modifier = viewModel.services.orderModifier()
                    val count = modifier.modifyOrders(
                        viewModel.selectedOrders,
                        secondary,
                        primary,
                        mapOf("origin" to viewModel.arguments.origin.value),
                        thirdArg as TradingSession,
                        500L
                    ).toInt()
                    form.isSubmitting.value = false
                    state.value = EditDone(count)
                } catch (e: Throwable) {
                    // Cancellation is rethrown so that a cancelled coroutine is not logged or
                    // shown as EditFailed.
                    if (e is CancellationException) throw e
                    viewModel.errorLogger.log(e)
                    state.value = EditFailed(e)
                }
                Unit
            }
            17 -> {
                val coordinator = firstArg as SetupCoordinator
                val component = secondArg as AppComponent
                val request = thirdArg as SetupRequest
                // Requests already done for this id are skipped, so repeating a request does not
                // submit a second step.
                if (SetupCoordinator.isDone(coordinator, component, request.id)) {
                    return Unit
                }
                val sink = coordinator.stepSink
                val step = SetupCoordinator.createStep(coordinator, component, request)
                sink.submit(step)
                Unit
            }
            18 -> {
                val collector = p1 as FlowCollector<Any?>
                val filter = firstArg as ScheduleFilter
                val schedule = secondArg as Schedule
                val tag = thirdArg as String
                // Re-emits the currently active entry with the lowest priority value every second.
                while (currentCoroutineContext().isActive) {
                    val now = Clocks.now(filter.clock)
                    // Start and end are both exclusive: an entry whose startDate equals now is not
                    // active yet. When priorities tie, minByOrNull keeps the first entry in list
                    // order.
                    val active = (schedule.entries as Iterable<*>).filter {
                        val entry = it as ScheduledEntry
                        now.after(entry.startDate) && now.before(entry.endDate) && ScheduleFilter.matches(entry, tag)
                    }
                    val top = active.minByOrNull { (it as ScheduledEntry).priority } as ScheduledEntry?
                    collector.emit(Schedule.withEntries(schedule, top?.let { listOf(it) } ?: emptyList()))
                    delay(1.seconds)
                }
                Unit
            }
            19 -> {
                // transformLatest cancels the factory transform for an older state when a newer
                // state arrives; each result goes to the chart responder.
                val mapped = FlowTransform((scope as StateHolder).state, 7).transformLatest(FactoryTransform(null, firstArg, secondArg, 13))
                mapped.collect(ResponderCollector(thirdArg as ChartResponder, 1))
                Unit
            }
            20 -> {
                (secondArg as Flow<Any?>).collect(InputStateCollector(p1, firstArg, thirdArg, 7))
                Unit
            }
            // Cases 21 to 28 delegate to the private helpers above; any index outside 0 to 28
            // falls through to the GetCandles forwarding branch.
            21 -> collectRoomFlow(p1)
            22 -> runInTransactionContext(p1)
            23 -> collectUpdates()
            24 -> resolveSelection(p1)
            25 -> handleClearNewOrder()
            26 -> handleClearOrder()
            27 -> handleGetCandleStartTime()
            28 -> handleGetCandlesByCount()
            else -> {
                (scope as CandlesHandler).invoke(
                    firstArg as MiraRioRequest.GetCandles,
                    secondArg as s_2,
                    thirdArg as ChartResponder
                )
                Unit
            }
        }
    }
}
