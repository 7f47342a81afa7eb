/*
 * Runs one of thirty suspend bodies, chosen by a case index from 0 to 28 plus a default, as a
 * two-argument suspend lambda that carries three captured slots. On each call, invoke asks create
 * for a fresh task that copies the slots and, for some cases, stores the lambda's first argument
 * in scope (or owner for case 24). It then starts that task through invokeSuspend, which runs
 * runCase once with the task as its continuation. runCase casts the slots to the types each body
 * needs and either runs the body inline or hands it to one of the private helpers below. A task is
 * started at most once, which label enforces.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package tasks3

import account.AccountActionHost
import account.AccountActionViewModel
import account.AccountState
import account.AccountViewModel
import accountinfo.AccountInfoViewModel
import accountmodel.Account
import actions.ActionLambda
import analytics.ScreenOrigin
import bounds.BoundsSource
import cancellation.CancellationHandler
import catalog.CatalogRepository
import trade.close.OrderCloseSucceed
import closeorder.CloseOrderInput
import closeorder.CloseOrderState
import closeorder.CloseOrderViewModel
import closestatus.CloseFailed
import closestatus.Closed
import closestatus.Closing
import collectors.ViewCollector
import com.miralio.features.cymenex.presentation.summary.order.views.widgets.VellaToOrderView
import com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories.CreateOrderStateFactory
import common.CloseOptions
import common.ResultLoader
import conditions.ConditionFlow
import deposit.DepositLauncher
import depositanalytics.trackDeposit
import details.OrderDetailsState
import details.OrderDetailsViewModel
import dispatch.DispatchLambda
import events.EventStream
import firebase.FirebaseIdsProvider
import flowext.switchMap
import flowext.tagged
import flowutil.awaitValue
import formevents.FormEvent
import formmodel.FormState
import geometry.Rect
import heartbeat.HeartbeatResponseToken
import heartbeat.HeartbeatService
import heartbeatmodel.HeartbeatMessage
import io.reactivex.rxjava3.core.CompletableEmitter
import java.util.concurrent.CancellationException
import javax.crypto.Cipher
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kyc.VerificationSourceImpl
import kycmodel.VerificationStatus
import layout.LayoutNodeCoordinates
import loading.LoadState
import locks.SessionLock
import mapping.MappingLambda
import navigation.DeepLinkDestination
import com.miralio.navigation.api.FeatureTag
import network.OrderApi
import orderevents.OrderEvent
import orderflow.OrderFlowCallback
import orderflow.OrderFlowReducer
import ordermodel.OrderDetails
import orders.OrdersFlowSource
import period.PeriodViewModel
import profile.ProfileLoader
import profilemodel.ProfileData
import rating.RatingPrompter
import relocation.ChildBoundsLambda
import relocation.RelocationNode
import scrolling.BringIntoViewRequest
import security.BiometricState
import security.BiometricStatus
import security.BiometricViewModel
import securitydata.BiometricCipherStore
import serial.SerialExecutor
import summary.OrderSummaryViewModel
import summary.SummaryContent
import summarydata.SummaryData
import summaryloader.SummaryItem
import summaryloader.SummaryItemLambda
import summaryloader.SummaryLoader
import summaryloader.SummaryRefreshLambda
import summarymodel.SummaryRequest
import tracking.UserPropertiesUpdater
import tradedata.TradeDataRepository
import tradedata.TradeDataRequest
import tradeinput.TradeInput
import urls.parseQuery
import wallet.WalletViewModel
import walletmodel.EmptyWallet
import walletmodel.WalletContent

/**
 * Coroutine body shared by several suspend lambdas; [caseIndex] selects which body runs,
 * and [scope], [owner] and [extra] hold the values that body captured.
 */
class VellaToOrderTask private constructor(
    private val caseIndex: Int,
    private var scope: Any?,
    private var owner: Any?,
    private var extra: Any?,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * Stays 0 until the body has been started and is 1 afterwards, so a later resume takes the
     * early-return branch in invokeSuspend instead of starting the body again.
     */
    private var label = 0

    /**
     * Used by case 9: the flow goes into owner and the view into extra, while scope stays null
     * until create fills it.
     */
    constructor(
        flow: Flow<*>,
        continuation: Continuation<Any?>?,
        view: VellaToOrderView,
    ) : this(9, null, flow, view, continuation)

    /**
     * Fills all three slots in order, with the case index given last rather than first as in the
     * primary constructor.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        continuation: Continuation<Any?>?,
        caseIndex: Int,
    ) : this(caseIndex, first, second, third, continuation)

    /**
     * Leaves scope null; create assigns it afterwards for the cases whose body reads the lambda's
     * argument.
     */
    constructor(
        second: Any?,
        third: Any?,
        continuation: Continuation<Any?>?,
        caseIndex: Int,
    ) : this(caseIndex, null, second, third, continuation)

    /**
     * Captures only extra, for bodies that read nothing else or that receive scope or owner from
     * create.
     */
    constructor(
        third: Any?,
        continuation: Continuation<Any?>?,
        caseIndex: Int,
    ) : this(caseIndex, null, null, third, continuation)

    /**
     * Used by case 4, which keeps the orders source in owner and gets its FlowCollector in scope
     * from create.
     */
    constructor(
        source: OrdersFlowSource,
        continuation: Continuation<Any?>?,
    ) : this(4, null, source, null, continuation)

    /**
     * Used by case 17, which keeps the block in scope, the repository in owner and the entry type
     * in extra.
     */
    constructor(
        block: suspend (Any?) -> Any?,
        repository: CatalogRepository,
        type: KClass<*>,
        continuation: Continuation<Any?>?,
    ) : this(17, block, repository, type, continuation)

    /**
     * Used by case 16, which keeps the repository in scope, the block in owner and the list in
     * extra.
     */
    constructor(
        repository: CatalogRepository,
        block: suspend (Any?) -> Any?,
        list: ArrayList<*>,
        continuation: Continuation<Any?>?,
    ) : this(16, repository, block, list, continuation)

    /**
     * Builds a new task for every invocation so that runs never share label or slots. Cases 0, 4,
     * 7, 8, 9, 15, 21, 22, 23, 25, 26 and 27 store value in scope, case 24 stores it in owner, and
     * all other cases ignore it and copy the captured slots.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The completion comes in untyped, so it is cast unchecked before being passed on as the
        // new task's continuation.
        val next = completion as Continuation<Any?>
        val task = when (caseIndex) {
            // Case 0 keeps its block and collector and takes the lambda's argument as the
            // CoroutineScope receiver.
            0 -> VellaToOrderTask(owner, extra, next, 0).also { it.scope = value }
            1 -> VellaToOrderTask(scope, owner, extra, next, 1)
            2 -> VellaToOrderTask(scope, owner, extra, next, 2)
            3 -> VellaToOrderTask(scope, owner, extra, next, 3)
            // The cast throws at once if owner does not hold an OrdersFlowSource.
            4 -> VellaToOrderTask(owner as OrdersFlowSource, next).also { it.scope = value }
            5 -> VellaToOrderTask(owner, extra, next, 5)
            6 -> VellaToOrderTask(owner, extra, next, 6)
            7 -> VellaToOrderTask(owner, extra, next, 7).also { it.scope = value }
            // Case 8 copies only extra; the argument is stored in scope, but that body does not
            // read it.
            8 -> VellaToOrderTask(extra, next, 8).also { it.scope = value }
            // The casts fail at once if the captured values are not a Flow and a
            // VellaToOrderView.
            9 -> VellaToOrderTask(owner as Flow<*>, next, extra as VellaToOrderView)
                .also { it.scope = value }
            10 -> VellaToOrderTask(scope, owner, extra, next, 10)
            11 -> VellaToOrderTask(owner, extra, next, 11)
            12 -> VellaToOrderTask(extra, next, 12)
            13 -> VellaToOrderTask(scope, owner, extra, next, 13)
            14 -> VellaToOrderTask(extra, next, 14)
            15 -> VellaToOrderTask(owner, extra, next, 15).also { it.scope = value }
            // These casts restore the typed constructors, so a slot holding the wrong type fails
            // here rather than inside the body.
            16 -> VellaToOrderTask(
                scope as CatalogRepository,
                owner as suspend (Any?) -> Any?,
                extra as ArrayList<*>,
                next,
            )
            17 -> VellaToOrderTask(
                scope as suspend (Any?) -> Any?,
                owner as CatalogRepository,
                extra as KClass<*>,
                next,
            )
            18 -> VellaToOrderTask(owner, extra, next, 18)
            19 -> VellaToOrderTask(scope, owner, extra, next, 19)
            20 -> VellaToOrderTask(owner, extra, next, 20)
            21 -> VellaToOrderTask(owner, extra, next, 21).also { it.scope = value }
            22 -> VellaToOrderTask(extra, next, 22).also { it.scope = value }
            23 -> VellaToOrderTask(owner, extra, next, 23).also { it.scope = value }
            // Case 24 is the only case that puts the lambda's argument into owner instead of
            // scope.
            24 -> VellaToOrderTask(extra, next, 24).also { it.owner = value }
            25 -> VellaToOrderTask(owner, extra, next, 25).also { it.scope = value }
            26 -> VellaToOrderTask(owner, extra, next, 26).also { it.scope = value }
            27 -> VellaToOrderTask(owner, extra, next, 27).also { it.scope = value }
            28 -> VellaToOrderTask(scope, owner, extra, next, 28)
            else -> VellaToOrderTask(scope, owner, extra, next, 29)
        }
        // The caller needs a Continuation<Unit>, and the cast is unchecked.
        return task as Continuation<Unit>
    }

    /**
     * The first argument is the lambda's value and the second is the caller's continuation. The
     * new task starts right away, so the call returns either the body's result or the
     * coroutine-suspended marker.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as VellaToOrderTask).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // This is the resume path: once a suspended body completes, the runtime resumes this task
        // with the body's outcome, and getOrThrow returns it or rethrows its failure to the
        // caller.
        if (label != 0) {
            check(label == 1) { "call to 'resume' before 'invoke' with coroutine" }
            return result.getOrThrow()
        }
        // On first entry, a failed start result is rethrown before the body runs.
        result.getOrThrow()
        // label is set before the body starts, so any resume that arrives during or after the run
        // takes the branch above.
        label = 1
        // Runs the selected body with this task as its continuation; a suspended body resumes it later.
        val body: suspend () -> Any? = { runCase() }
        // If the body finishes without suspending, its value is returned directly. Otherwise the
        // suspended marker comes back and the later resume arrives through the label check.
        return body.startCoroutineUninterceptedOrReturn(this)
    }

    @OptIn(InternalCoroutinesApi::class)
    private suspend fun runCase(): Any? {
        // Each branch casts the slots to the types its body expects, so a slot of the wrong type
        // throws ClassCastException before any work is done.
        when (caseIndex) {
            0 -> {
                // Owner holds a block with a CoroutineScope receiver. It is called with scope as
                // the receiver and extra as the collector.
                val block = owner as suspend CoroutineScope.(FlowCollector<Any?>) -> Unit
                block(scope as CoroutineScope, extra as FlowCollector<Any?>)
                return Unit
            }
            1 -> {
                val state = owner as AccountState
                // Each account emission is switched to the flow that MappingLambda builds for it,
                // so the inner flow for the previous emission is dropped when a new one arrives.
                val updates = tagged(
                    switchMap((scope as AccountViewModel).accountRepository.observe(), MappingLambda(state, null, 2)),
                    "trading_account",
                )
                // collectLatest cancels the handler for a value as soon as a newer value arrives.
                // This body returns only when the upstream completes.
                updates.collectLatest(
                    ActionLambda(extra as Function1<*, *>, state, null, 24) as suspend (Any?) -> Unit,
                )
                return Unit
            }
            2 -> {
                val viewModel = scope as AccountActionViewModel
                // This is the same pattern as case 1, applied to the action repository and handled
                // by DispatchLambda with the origin and the string from owner.
                val actions = tagged(
                    switchMap(viewModel.actionRepository.observe(), MappingLambda(viewModel, null, 3)),
                    "Action",
                )
                actions.collectLatest(
                    DispatchLambda(viewModel, owner as String, extra as ScreenOrigin, null, 6) as suspend (Any?) -> Unit,
                )
                return Unit
            }
            3 -> {
                (scope as AccountActionHost).actionViewModel.perform(owner as ScreenOrigin, extra as String)
                return Unit
            }
            4 -> {
                val collector = scope as FlowCollector<Any?>
                // Loads the orders once and emits them once, so the flow this body backs produces
                // a single value.
                val orders = (owner as OrdersFlowSource).repository.load()
                collector.emit(orders)
                return Unit
            }
            5 -> {
                val viewModel = owner as BiometricViewModel
                val state = viewModel.state.value as BiometricState
                // Any status other than Success returns before encryption and navigation.
                if (state.status != BiometricStatus.Success) {
                    return Unit
                }
                // An encryption failure is logged and does not stop the navigation below.
                try {
                    (viewModel.cipherStore as BiometricCipherStore).encryptor.encrypt(state.token, extra as Cipher)
                } catch (error: Throwable) {
                    viewModel.errorLogger.log(error)
                }
                val nextStep = state.nextStep
                // Navigation happens only when the state carries a next step.
                if (nextStep != null) {
                    viewModel.router.navigate(nextStep)
                }
                return Unit
            }
            6 -> {
                val updater = owner as UserPropertiesUpdater
                val ids = extra as FirebaseIdsProvider
                // The instance id property is set before the app id is requested, so it stays set
                // even if the request below fails.
                val firebaseInstanceId = ids.analyticsLazy.value.firebaseInstanceId
                updater.properties.set(firebaseInstanceId, "firebase_instance_id")
                // Bridges the listener-based task to a suspension. The body resumes with the id or
                // throws the task's failure, and in the failure case app_instance_id is never set.
                val appInstanceId = suspendCoroutine<String> { continuation ->
                    val task = ids.analyticsLazy.value.appInstanceId
                    task.addOnSuccessListener { continuation.resume(it) }
                    task.addOnFailureListener { continuation.resumeWithException(it) }
                }
                updater.properties.set(appInstanceId, "app_instance_id")
                return Unit
            }
            7 -> {
                val activeScope = scope as CoroutineScope
                val viewModel = owner as OrderSummaryViewModel
                val loader = viewModel.loader
                val current = viewModel.content.data
                // coroutineScope returns only after SummaryRefreshLambda and any children it
                // starts have finished, and it is given the current data as its starting point.
                val data = coroutineScope(
                    SummaryRefreshLambda(current, loader, null) as suspend CoroutineScope.() -> Any?,
                ) as SummaryData
                // New content is applied only while the scope that ran the refresh is still
                // active, so a refresh that ends after cancellation leaves the old content in
                // place.
                if (activeScope.isActive) {
                    val label = (extra as SummaryRequest).label()
                    viewModel.content = SummaryContent(viewModel.formatter.format(data, label), data)
                }
                return Unit
            }
            8 -> {
                val viewModel = extra as OrderDetailsViewModel
                val order = viewModel.order
                // The order is synced before its details are fetched.
                viewModel.orderSync.sync(order.id, order.accountId)
                // runCatching catches any Throwable from the fetch. On failure the state keeps its
                // previous value, one error event is emitted and the error is logged.
                val outcome = runCatching {
                    val details = (viewModel.orderService.api as OrderApi).fetchDetails(order.id) as OrderDetails
                    viewModel.state.value = OrderDetailsState(details)
                }
                val error = outcome.exceptionOrNull()
                if (error != null) {
                    viewModel.errorEvents.tryEmit(Unit)
                    viewModel.logger().error(error)
                }
                return Unit
            }
            9 -> {
                val collectorScope = scope as CoroutineScope
                val view = extra as VellaToOrderView
                (owner as Flow<Any?>).collect(ViewCollector(collectorScope, view, 20))
                return Unit
            }
            10 -> {
                val node = scope as RelocationNode
                val responder = node.responder
                // The same lambda is invoked twice: once to decide whether to request, and again
                // inside the suspension to compute the bounds that are queued.
                val childBounds = ChildBoundsLambda(node, owner as LayoutNodeCoordinates, extra as BoundsSource)
                val bounds = childBounds.invoke() as Rect?
                if (bounds != null && !responder.isMaxVisible(bounds, responder.viewportSize)) {
                    // Suspends until the queued request's continuation is resumed or cancelled.
                    suspendCancellableCoroutine<Unit> { continuation ->
                        val request = BringIntoViewRequest(childBounds, continuation)
                        val queue = responder.requestQueue
                        val requests = queue.requests
                        val requestBounds = childBounds.invoke() as Rect?
                        if (requestBounds == null) {
                            continuation.resume(Unit)
                        } else {
                            // The cancellation handler is registered with the queue and the
                            // request before the request is inserted.
                            continuation.invokeOnCancellation(
                                CancellationHandler(10, queue, request) as (Throwable?) -> Unit,
                            )
                            run enqueue@{
                                // Walks from the newest request down and keeps the queue ordered by containment.
                                for (index in requests.size - 1 downTo 0) {
                                    // A request whose bounds are currently null is skipped; it is
                                    // neither compared nor cancelled.
                                    val other = (requests.content[index] as BringIntoViewRequest)
                                        .currentBounds.invoke() as Rect? ?: continue
                                    val intersection = requestBounds.intersect(other)
                                    // The new bounds lie inside this request's bounds, so the new
                                    // request goes right after it, which keeps containers before
                                    // the things they contain.
                                    if (intersection == requestBounds) {
                                        requests.add(index + 1, request)
                                        return@enqueue
                                    }
                                    // Neither rectangle contains the other, so this request and
                                    // every newer one after it are cancelled with the cause below.
                                    // When the older request lies inside the new one, nothing is
                                    // cancelled and the walk continues.
                                    if (intersection != other) {
                                        val cause = CancellationException(
                                            "bringIntoView call interrupted by a newer, non-overlapping call",
                                        )
                                        for (position in requests.size - 1 downTo index) {
                                            (requests.content[position] as BringIntoViewRequest).continuation.cancel(cause)
                                        }
                                    }
                                }
                                // Reached when no queued request contains the new one, so it
                                // becomes the first entry.
                                requests.add(0, request)
                            }
                            // An animation is launched only when none is running.
                            if (!responder.isAnimationRunning) {
                                responder.launchAnimation()
                            }
                        }
                    }
                }
                return Unit
            }
            11 -> {
                val viewModel = owner as PeriodViewModel
                // The optional Long from extra is passed to the resolver as is, including null.
                val period = viewModel.periodResolver.resolve(extra as Long?)
                viewModel.applyPeriod(period)
                return Unit
            }
            12 -> {
                val loader = extra as ProfileLoader
                // Returns null when no account loads or the account is disabled, and in that case
                // verification is neither fetched nor synced.
                val account = loader.accountSource.load(true) as Account? ?: return null
                if (!account.enabled) {
                    return null
                }
                // Verification status is fetched before the sync, and ProfileData pairs it with
                // the account.
                val status = (loader.verificationSource as VerificationSourceImpl).fetch() as VerificationStatus
                loader.verificationSync.sync()
                return ProfileData(account, status)
            }
            13 -> {
                val launcher = scope as DepositLauncher
                // Without a current user, nothing is tracked or opened.
                if (launcher.session.currentUser() == null) {
                    return Unit
                }
                val destination = owner as FeatureTag
                val origin = extra as ScreenOrigin
                // A deep-link destination only records a deposit event, with method and currency
                // read from its query (both null when the query is null). Any other tag opens the
                // deposit flow for the origin.
                if (destination is DeepLinkDestination) {
                    val query = destination.query
                    val tracker = launcher.tracker
                    val methodParams = if (query != null) parseQuery(query) else null
                    val method = methodParams?.get("method") as String?
                    val currencyParams = if (query != null) parseQuery(query) else null
                    val currency = currencyParams?.get("currency") as String?
                    tracker.trackDeposit(method = method, currency = currency, origin = origin)
                } else {
                    launcher.openDeposit(origin)
                }
                return Unit
            }
            14 -> {
                (extra as SerialExecutor).tasks.consumeEach { task ->
                    (task as suspend () -> Any?).invoke()
                }
                return Unit
            }
            15 -> {
                val emitter = extra as CompletableEmitter
                val collectorScope = scope as CoroutineScope
                // Bridges the event stream to an RxJava Completable: normal completion or
                // cancellation completes the emitter unless it is disposed, and any other error
                // goes to tryOnError.
                try {
                    (owner as EventStream).collect(ViewCollector(21, emitter))
                    if (!emitter.isDisposed) {
                        emitter.onComplete()
                    }
                } catch (error: Throwable) {
                    if (error !is CancellationException) {
                        // tryOnError returns false when the emitter can no longer accept the
                        // error, and the error then goes to the scope's coroutine exception
                        // handling.
                        if (!emitter.tryOnError(error)) {
                            handleCoroutineException(collectorScope.coroutineContext, error)
                        }
                    } else if (!emitter.isDisposed) {
                        emitter.onComplete()
                    }
                }
                return Unit
            }
            16 -> {
                (scope as CatalogRepository).store.updates().firstOrNull()
                (owner as suspend (Any?) -> Any?).invoke(extra as ArrayList<*>)
                return Unit
            }
            17 -> {
                val block = scope as suspend (Any?) -> Any?
                block((owner as CatalogRepository).cache.entriesOf(extra as KClass<*>))
                return Unit
            }
            18 -> {
                val viewModel = owner as CloseOrderViewModel
                val screenState = viewModel.screenState
                // The volume input is updated from the built state before that state is emitted to
                // the screen.
                val state = viewModel.buildState(extra as CloseOrderInput) as CloseOrderState
                viewModel.volumeInput.update(state.volume)
                screenState.tryEmit(state)
                return Unit
            }
            19 -> {
                val viewModel = scope as CloseOrderViewModel
                val state = owner as CloseOrderState
                // When confirmation is required, the confirmation screen is shown, an event is
                // emitted and nothing is closed; closeStatus keeps its current value.
                if (viewModel.confirmationGuard.isRequired()) {
                    viewModel.navigator.showConfirmation()
                    viewModel.confirmationEvents.tryEmit(Unit)
                    return Unit
                }
                try {
                    // Closing is published before the close call, and any Throwable from the steps
                    // below ends in CloseFailed.
                    viewModel.closeStatus.value = Closing
                    val closer = viewModel.orderCloser
                    // The closer's origin takes precedence over the one in the screen arguments.
                    val origin = closer.origin ?: viewModel.screenArgs.origin
                    // Example: a startedAt of 1000 and a current time of 3500 send "2500" as
                    // operation_duration.
                    val duration = System.currentTimeMillis() - state.timing.startedAt
                    val params = mapOf(
                        "origin" to origin.name,
                        "operation_duration" to duration.toString(),
                    )
                    val order = closer.close(state.order, params, extra as CloseOptions)
                    viewModel.closeStatus.value = Closed(order, state.details)
                } catch (error: Throwable) {
                    viewModel.closeStatus.value = CloseFailed(error)
                }
                return Unit
            }
            20 -> {
                val service = owner as HeartbeatService
                // The lock is taken before the send. If the send throws, the body returns without
                // marking the lock active.
                val lock = service.acquireLock() as SessionLock
                val id = extra as String
                try {
                    val interval = service.interval.inWholeMilliseconds
                    // The message carries the id from extra and the service interval in whole
                    // milliseconds.
                    service.socket.send(HeartbeatMessage(id, interval), HeartbeatResponseToken().type, false)
                } catch (error: Throwable) {
                    return Unit
                }
                try {
                    lock.setActive(true)
                } catch (error: Throwable) {
                    // A failed lock update is ignored.
                }
                return Unit
            }
            21 -> return pollUntilDeadline()
            22 -> {
                val viewModel = extra as WalletViewModel
                val state = viewModel.state
                // A load failure is logged and EmptyWallet is emitted in its place, so the state
                // receives a value in both outcomes.
                val content = runCatching { viewModel.loader.load() as WalletContent }.getOrElse { error ->
                    viewModel.errorLogger.log(error)
                    EmptyWallet
                }
                state.tryEmit(content)
                return Unit
            }
            23 -> return handleResult()
            24 -> return collectSummary()
            25 -> return registerOrderClose()
            26 -> return mapIds()
            27 -> return loadTradeData()
            28 -> {
                (scope as OrderFlowReducer).invoke(owner as FormState, extra as FormEvent)
                return Unit
            }
            else -> {
                (scope as CreateOrderStateFactory).invoke(owner as FormState, extra as FormEvent)
                return Unit
            }
        }
    }

    /**
     * Waits for the first account value. Exactly one of two things follows: a load error is
     * emitted on failure, or the account is shown on success.
     */
    private suspend fun collectSummary(): Any? {
        val viewModel = extra as AccountInfoViewModel
        val outcome = runCatching { awaitValue(viewModel.accountFlow) as Account }
        if (outcome.exceptionOrNull() != null) {
            viewModel.loadErrors.emit(Unit)
        }
        outcome.onSuccess { account -> viewModel.showAccount(account) }
        return Unit
    }

    /**
     * Records only OrderCloseSucceed events, and only while the prompter is eligible. The callback
     * is installed just once, while the collector has none, so later calls never replace it.
     */
    private suspend fun registerOrderClose(): Any? {
        val prompter = owner as RatingPrompter
        val collectorScope = scope as CoroutineScope
        if (!prompter.isEligible()) {
            return Unit
        }
        val event = extra as OrderEvent?
        if (event !is OrderCloseSucceed) {
            return Unit
        }
        val collector = prompter.collector
        val onCollected = OrderFlowCallback(12, prompter, collectorScope)
        if (collector.onCollected == null) {
            collector.onCollected = onCollected
        }
        collector.events.record(event)
        return Unit
    }

    /**
     * Does nothing for a null or finished state. Otherwise it runs the loader's block in owner's
     * scope with the state's key and stores the outcome as a finished LoadState. A
     * CancellationException from the block leaves the state as it was.
     */
    private suspend fun handleResult(): Any? {
        val loader = extra as ResultLoader
        val state = scope as LoadState?
        if (state == null || state.done) {
            return Unit
        }
        val outcome: Result<Any?> = try {
            val block = loader.block as suspend CoroutineScope.(Any?) -> Any?
            Result.success(block(owner as CoroutineScope, state.key))
        } catch (error: Throwable) {
            Result.failure(error)
        }
        if (outcome.exceptionOrNull() is CancellationException) {
            return Unit
        }
        (loader.state as MutableStateFlow<Any?>).update { LoadState(state.key, true, outcome, outcome) }
        return Unit
    }

    /**
     * Waits until the scheduled delay has passed since the last send. Example: with a delay of
     * 30000, lastSentAt of 100000 and a current time of 120000, it waits 10000 ms; if the current
     * time were 140000, the negative remainder would be clamped to 0.
     */
    private suspend fun pollUntilDeadline(): Any? {
        val service = owner as HeartbeatService
        val pollScope = scope as CoroutineScope
        val scheduled = (service.nextDelay.invoke() as Number).toLong()
        val remaining = scheduled - System.currentTimeMillis() + service.lastSentAt
        delay(if (remaining < 0L) 0L else remaining)
        while (true) {
            // The loop stops only when the scope is no longer active or one of its suspensions
            // throws.
            if (!pollScope.isActive) {
                return Unit
            }
            // Suspends until ConditionFlow over the socket's connection state yields its first
            // value.
            ConditionFlow(service.socket.connectionState(), 17).first()
            // The send time is recorded before the launch, so the next start of this routine
            // measures its wait from this send.
            service.lastSentAt = System.currentTimeMillis()
            // Each heartbeat runs as case 20 in its own child coroutine, with the service in owner
            // and the id from extra, so a slow send does not hold up the loop.
            pollScope.launch(
                block = VellaToOrderTask(service, extra, null, 20) as suspend CoroutineScope.() -> Unit,
            )
            // nextDelay is read again on every pass, so changes to it apply to the next interval.
            delay((service.nextDelay.invoke() as Number).toLong())
        }
    }

    private suspend fun mapIds(): Any? {
        val loadScope = scope as CoroutineScope
        val ids = owner as List<String>
        val loader = extra as SummaryLoader
        // Starts one request per id on the io dispatcher. Each request also receives its index in
        // the list.
        val requests = ids.mapIndexed { index, id ->
            loadScope.async(
                loader.dispatchers.io(),
                block = SummaryItemLambda(id, index, loader, null) as suspend CoroutineScope.() -> Any?,
            )
        }
        // awaitAll throws if any request fails. Results are put in ITEM_ORDER rather than in
        // completion order, and then reduced to their values.
        val items = requests.awaitAll().sortedWith(SummaryLoader.ITEM_ORDER as Comparator<Any?>)
        return items.map { (it as SummaryItem).value }
    }

    private suspend fun loadTradeData(): Any? {
        val input = scope as TradeInput
        val repository = owner as TradeDataRepository
        val request = extra as TradeDataRequest
        // Returns whatever the source loads for the input, instrument and timeframe, and that
        // becomes the lambda's result.
        return repository.source.load(input, request.symbol.instrument, request.timeframe)
    }
}
