/*
 * Runs one of many unrelated suspend tasks, chosen by the integer caseId. The tasks cover
 * registration, partner-code checks, restoring an event timeline, syncing, orders, logging, web
 * dark mode and others. Each task casts two untyped captured values to the types it needs, so a
 * value of the wrong type fails with ClassCastException when the branch runs. invoke is the entry
 * point: it asks create for a fresh block bound to the caller's continuation, then starts that
 * block's invokeSuspend directly. For a few cases, create swaps the invocation argument in as the
 * first value, so one instance can serve repeated calls with different arguments.
 */
package app.coroutines4

import accounts.AccountBlock
import accounts.AccountListViewModel
import accounts.AccountsViewModel
import actionapi.ActionHandler
import actionflow.ActionDispatcher
import actionimpl.ActionHandlerImpl
import actionmodel.Action
import activation.ActivationPopupViewModel
import analytics4.Event
import android.webkit.WebSettings
import androidx.lifecycle.viewModelScope
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import binding.SourceBinding
import functions.Callback
import catalog.CatalogViewModel
import catalogdata.CatalogRepositoryImpl
import catalogui.CatalogItem
import closers.CloseAction
import com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories.LatestTransform
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.messaging.FirebaseMessaging
import app.analytics3.Transactions
import dbtasks.InsertTask
import deposit.DepositNavigator
import deposit.DepositViewModel
import details.DetailsViewModel
import dispatch.AppDispatchers
import dispatchapi.DispatcherProvider
import effects.EffectState
import errors.ErrorCodes
import failures.ExpectedFailure
import features.EntryActions
import features.LogWriter
import flowblocks.CollectBlock
import flows.MappedFlow
import flowtools.FlowTools
import handlers.HandlerBlock
import ids.IdProvider
import com.miralio.terminal.connection.model.Instrument
import instruments.InstrumentRef
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import loading.KeyLoader
import logentries.LogEntry
import logstore.LogRecord
import lifecycleeffects.LifecycleEffects
import model.ActiveStatus
import model.Entry
import model.InactiveStatus
import navigation.NavKey
import navigation.NavPayload
import observers.ObservableSource
import opstate.Completed
import opstate.Failed
import opstate.InProgress
import orders.OrderRequest
import orders.OrderViewModel
import partnercode.PartnerCodeError
import pending.PendingValue
import pending.PendingValueHandler
import positions.PositionCollect
import positions.PositionEach
import positions.PositionsViewModel
import push.PushTokenRegistrar
import quotes.QuoteViewModel
import reader.ReaderCommand
import reader.ReaderViewModel
import registration.RegistrationViewModel
import registrationform.FormBlock
import relays.ValueRelay
import requests.RequestExecutor
import results.ResultBlock
import routes.RouteParams
import screenstate.Content
import screenstate.Failure
import screenstate.Loading
import shared.SharedFilter
import shared.SharedHolder
import signup.AlternateSignUp
import signup.StandardSignUp
import sources.CombinedFlow
import sources.ItemSource
import storage.StorageKey
import sync.ListenerAdapter
import sync.SyncCollector
import sync.SyncViewModel
import termination.TerminationViewModel
import textformat.TextFormat
import theme.ThemeMode
import timeline.EventTimeline
import timestamps.TimestampSaver
import tokens.TokenCallback
import transforms.PositionTransform
import viewcallbacks.ViewCallback
import visits.VisitStore
import wiring.Binding
import wiring.KeyedBinding
import work.WorkBlock

// One suspend block per caseId; create() copies the captured values into a fresh block for each run.
@OptIn(ExperimentalCoroutinesApi::class)
@Suppress("UNCHECKED_CAST", "DEPRECATION")
class CoroutineBlock(
    private val firstArg: Any?,
    private val secondArg: Any?,
    completion: Continuation<*>?,
    private val caseId: Int,
) : Function2<Any?, Continuation<Any?>, Any?> {

    /**
     * Takes the values in the order (second, first) and passes them to the primary constructor in
     * its own order, with the String as firstArg.
     */
    constructor(secondArg: Any?, firstArg: String?, completion: Continuation<*>?, caseId: Int) :
        this(firstArg, secondArg, completion, caseId)

    /**
     * Leaves firstArg null, so it suits only the cases that read nothing but secondArg, or cases
     * where create later supplies the first value.
     */
    constructor(secondArg: Any?, completion: Continuation<*>?, caseId: Int) : this(null, secondArg, completion, caseId)

    /**
     * Case 24. Shows Loading, clears any earlier error code, launches the form block in the form's
     * own scope, copies origin onto the form, then runs WorkBlock 18 on the io dispatcher. A null
     * result ends in Content(0) with no navigation. A non-null result completes the sign-up
     * variant and navigates with that result. Any other throwable except cancellation becomes
     * `failure` and is reported below.
     */
    private suspend fun handleRegistration(): Any? {
        val viewModel = secondArg as RegistrationViewModel
        val signUpService = viewModel.signUpService
        val errorCode = viewModel.errorCode
        val form = viewModel.form
        val state = viewModel.state
        // Loading is set and the old error code is emitted as null before any work, so a previous
        // message never shows beside the new attempt.
        state.value = Loading
        errorCode.tryEmit(null)
        form.viewModelScope.launch(block = FormBlock(form, null, 0))
        form.origin = viewModel.origin
        val failure = try {
            // The dispatcher provider must be an AppDispatchers for this cast to pass, and the
            // work itself runs off the caller's dispatcher.
            val result = withContext((viewModel.dispatchers as AppDispatchers).io(), WorkBlock(viewModel, null, 18))
            // A null result is treated as "nothing to finish": the state returns to content and
            // neither sign-up completion nor navigation happens.
            if (result == null) {
                state.value = Content(0)
                return Unit
            }
            // The when is exhaustive over the two flow variants; any other flow throws
            // NoWhenBranchMatchedException, which the catch below handles like any other failure.
            when (viewModel.flow) {
                is StandardSignUp -> signUpService.completeStandard()
                is AlternateSignUp -> signUpService.completeAlternate()
                else -> throw NoWhenBranchMatchedException()
            }
            val router = viewModel.router
            router.navigator.navigate(router.destination, NavPayload(result))
            return Unit
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            e
        }
        // For example, a code of 42 emits "Error code: 42", while a failure with no code emits
        // null and clears the message.
        val code = ErrorCodes.codeOf(failure)
        errorCode.tryEmit(if (code != null) "Error code: " + code else null)
        viewModel.onError(failure)
        val event = viewModel.reporter.newEvent()
        event.setName("Registration")
        // Only non-null form fields become attributes. The user id is hashed before sending, and
        // the country code is uppercased with Locale.ROOT, so the result does not depend on the
        // device locale.
        val attributes = buildMap {
            val userId = form.userId
            if (userId != null) {
                put("user.hash", viewModel.hasher.hash(userId))
            }
            val country = form.country
            if (country != null) {
                put("user.country", country.code.uppercase(Locale.ROOT))
            }
        }
        event.setAttributes(attributes)
        // Expected failures are reported only rarely
        event.setSampleRate(if (failure is ExpectedFailure) 0.001 else 1.0)
        event.setThrowable(failure)
        event.send()
        // The Failure state is set only after the event is sent, so observers see it after
        // reporting has finished.
        state.value = Failure(failure)
        return Unit
    }

    /**
     * Each branch yields Unit or the value of its final call; cases 2, 3, 4, 7, 12 and 21 return
     * what their last call returns. Branches that collect flows suspend until the collection ends
     * or is cancelled.
     */
    suspend fun invokeSuspend(): Any? {
        return when (caseId) {
            0 -> {
                // A blank code closes the screen with a null result, a valid code closes it with
                // the code, and an invalid one shows InvalidCode. Processing is reset only on the
                // paths that stay on the screen.
                val code = firstArg as String
                val viewModel = secondArg as PartnerCodeViewModel
                val processing = viewModel.isProcessing
                val error = viewModel.partnerCodeError
                val router = viewModel.router
                try {
                    if (code.isBlank()) {
                        val navigator = router.navigator
                        navigator.setResult(NavKey("SIGN_UP/PARTNER_CODE"), NavPayload(null))
                        navigator.goBack()
                    } else if (viewModel.partnerCodeValidator.validate(code)) {
                        val navigator = router.navigator
                        navigator.setResult(NavKey("SIGN_UP/PARTNER_CODE"), NavPayload(code))
                        navigator.goBack()
                    } else {
                        error.value = PartnerCodeError.InvalidCode
                        processing.value = false
                    }
                } catch (e: Throwable) {
                    viewModel.logger.error("Could not check partner code", e)
                    error.value = PartnerCodeError.Generic
                    processing.value = false
                }
                Unit
            }
            1 -> {
                // The branch waits for the owner's built signal before reading storage, so the
                // stored values are read only once the owner is ready.
                val timeline = secondArg as EventTimeline
                timeline.owner().built.await()
                // A missing or non-numeric stored value falls back to a default: -1 for the
                // session id and last event time, and 0 for the last event id. For example, a
                // stored "abc" gives null from toLongOrNull and therefore -1.
                timeline.sessionId.set(
                    timeline.owner().storage().read(StorageKey.PREVIOUS_SESSION_ID)?.toLongOrNull() ?: -1L
                )
                timeline.lastEventId = timeline.owner().storage().read(StorageKey.LAST_EVENT_ID)?.toLongOrNull() ?: 0L
                timeline.lastEventTime =
                    timeline.owner().storage().read(StorageKey.LAST_EVENT_TIME)?.toLongOrNull() ?: -1L
                // The loop suspends while the channel is empty and processes messages one at a
                // time in arrival order. It ends only when the channel is closed.
                for (message in timeline.messageChannel) {
                    timeline.processMessage(message)
                }
                Unit
            }
            2 -> ((firstArg as Binding).instance as KeyLoader).load((secondArg as IdProvider).currentId())
            3 -> (secondArg as KeyedBinding).loader.load(firstArg as String)
            4 -> ((firstArg as Binding).instance as ActionHandler as ActionHandlerImpl).handle(secondArg as Action)
            5 -> {
                LifecycleEffects.run(firstArg as EffectState, secondArg as androidx.lifecycle.compose.a_2)
                Unit
            }
            6 -> {
                val viewModel = secondArg as DetailsViewModel
                val result = viewModel.result
                val loader = viewModel.loader
                val args = viewModel.args
                // The loader's result is emitted with tryEmit, so this branch never suspends on
                // emission.
                result.tryEmit(loader.load(args.key, args.kind, args.time))
                Unit
            }
            7 -> {
                val viewModel = secondArg as TerminationViewModel
                val mapper = viewModel.stateMapper
                mapper.map(
                    viewModel.stateLoader.load(
                        viewModel.viewModelScope,
                        ViewCallback(21, viewModel),
                        Callback(19, viewModel)
                    )
                )
            }
            8 -> {
                val code = firstArg as String
                val viewModel = secondArg as TerminationViewModel
                // An empty code sends the user to the old termination route and records that
                // self-termination was not used; any other code starts termination directly.
                if (code.isEmpty()) {
                    viewModel.navigation.router().navigate("OLD_ACCOUNT_TERMINATION", RouteParams(2))
                    viewModel.analytics.track(
                        Event("termination_button_clicked", mapOf("self_termination" to "false"))
                    )
                } else {
                    viewModel.terminate(code)
                }
                Unit
            }
            9 -> {
                // When sync is enabled, the first item list is synchronized once and the status is
                // set to Active or Inactive. After that, syncState is collected without end. Any
                // non-cancellation exception stores Failure in errorState and stops that
                // collection.
                val viewModel = secondArg as SyncViewModel
                val syncState = viewModel.syncState
                try {
                    if (viewModel.config.enabled) {
                        val items = MappedFlow((viewModel.source as ItemSource).items, 7).first()
                        val synced = viewModel.synchronize(items)
                        syncState.value = if (synced) ActiveStatus else InactiveStatus
                    }
                    // transformLatest cancels the transform still running for the previous state
                    // whenever a new state arrives.
                    MappedFlow(syncState, 7)
                        .transformLatest(LatestTransform(null, viewModel, 8))
                        .collect(SyncCollector(viewModel, 0))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    viewModel.errorState.value = Failure(e)
                }
                Unit
            }
            10 -> {
                val pending = firstArg as PendingValue
                // The handler runs only when the pending value is marked available and is also
                // non-null.
                if (pending.available) {
                    val value = pending.value
                    if (value != null) {
                        (secondArg as PendingValueHandler).handle(value)
                    }
                }
                Unit
            }
            11 -> {
                val viewModel = firstArg as DepositViewModel
                // The deposit intents are mapped through ResultBlock and tagged. collectLatest
                // cancels the handler still running for a previous action when a new action
                // arrives.
                val actions = FlowTools.tagged(
                    FlowTools.mapWith(viewModel.intents.actions(), ResultBlock(viewModel, null, 5)),
                    "DepositIntentAction"
                )
                actions.collectLatest(HandlerBlock(secondArg as DepositNavigator, viewModel, null, 27))
                Unit
            }
            12 -> (secondArg as RequestExecutor).execute(firstArg as String)
            13 -> {
                // Case 13 is a producer body: it requests the messaging token and delivers success
                // to TokenCallback on the main thread. Failure is routed through the scope.
                // awaitClose keeps the producer alive until its channel closes, then runs
                // CloseAction.
                val scope = firstArg as ProducerScope<*>
                val token = FirebaseMessaging.getInstance().token
                val registrar = secondArg as PushTokenRegistrar
                token.addOnSuccessListener(TaskExecutors.MAIN_THREAD, ListenerAdapter(4, TokenCallback(3, scope, registrar)))
                token.addOnFailureListener(ListenerAdapter(5, scope))
                scope.awaitClose(CloseAction(5))
                Unit
            }
            14 -> {
                val scope = firstArg as ProducerScope<*>
                // The reference is shared by the relay and the close callback, so the callback can
                // reach whatever the relay stored while observing.
                val reference = AtomicReference<Any?>()
                (secondArg as ObservableSource).observe(ValueRelay(18, scope, reference))
                scope.awaitClose(Callback(28, reference))
                Unit
            }
            15 -> {
                val request = secondArg as OrderRequest
                val viewModel = firstArg as OrderViewModel
                // When the gate is blocked, the dialog is dismissed and a close event is emitted
                // without submitting anything.
                if (viewModel.gate.isBlocked()) {
                    viewModel.dialogs.dismiss()
                    viewModel.closeEvents.tryEmit(Unit)
                    return Unit
                }
                try {
                    viewModel.operationState.value = InProgress
                    viewModel.operations.submit(request.target)
                    // Completed is set only after submit returns, and finish runs only on success.
                    // Any throw but a cancellation leaves Failed instead.
                    viewModel.operationState.value = Completed(request.target, request.detail)
                    viewModel.finish()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    viewModel.operationState.value = Failed(e)
                }
                Unit
            }
            16 -> {
                val viewModel = firstArg as OrderViewModel
                // pending is cleared only after confirm returns; if confirm throws, pending keeps
                // its value.
                viewModel.operations.confirm(secondArg as InstrumentRef, viewModel.pending)
                viewModel.pending = null
                Unit
            }
            17 -> {
                val viewModel = firstArg as ReaderViewModel
                viewModel.tracker.session.start()
                SourceBinding(viewModel.source, viewModel)
                viewModel.execute(secondArg as ReaderCommand)
                Unit
            }
            18 -> {
                val viewModel = secondArg as CatalogViewModel
                // A load failure is reported and treated as an empty list, so items becomes an
                // empty map. With duplicate ids, associate keeps the last element.
                val elements = runCatching { (viewModel.repository as CatalogRepositoryImpl).loadAll() }
                    .getOrElse { error ->
                        viewModel.errorReporter.report(error)
                        emptyList()
                    }
                viewModel.items.value = elements.associate { it.id to CatalogItem(it) }
                Unit
            }
            19 -> {
                val scope = firstArg as CoroutineScope
                val holder = secondArg as SharedHolder
                (holder.source as MutableStateFlow<Any?>).collectLatest(CollectBlock(scope, holder, null, 23))
                Unit
            }
            20 -> {
                val action = secondArg as Action
                val dispatcher = firstArg as ActionDispatcher
                // When the handler returns false, the action is queued and the queue is flushed at
                // once.
                if (!(dispatcher.handler as ActionHandlerImpl).handle(action)) {
                    val queue = (dispatcher.handler as ActionHandlerImpl).queue
                    queue.enqueue(action)
                    queue.flush()
                }
                Unit
            }
            21 -> {
                // The branch value is null when no price is found for the symbol; otherwise it is
                // the price times two, for example 10.5 gives 21.0.
                val price: Double? = (firstArg as QuoteViewModel).prices.find((secondArg as Instrument).symbol)
                price?.let { it * 2 }
            }
            22 -> {
                val viewModel = secondArg as AccountsViewModel
                val output = viewModel.output
                // The fetched data is submitted to output only after fetch returns.
                output.submit(viewModel.source.fetch())
                Unit
            }
            23 -> {
                val viewModel = secondArg as AccountListViewModel
                val mapper = viewModel.mapper
                val account = viewModel.repository.current()
                // distinctUntilChanged drops consecutive equal values before they reach the
                // mapper's wrapper, and collectLatest cancels the AccountBlock still running for
                // an older value.
                val updates = mapper.wrap(
                    CombinedFlow(20, MappedFlow(account.updates(), 5), viewModel).distinctUntilChanged()
                )
                updates.collectLatest(AccountBlock(viewModel, null, 0))
                Unit
            }
            24 -> handleRegistration()
            25 -> {
                val holder = firstArg as SharedHolder
                // If the WebView does not support force dark, the branch returns early and leaves
                // the settings unchanged.
                if (!WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                    return Unit
                }
                val mode = withContext(
                    (holder.source as DispatcherProvider as AppDispatchers).io(),
                    WorkBlock(holder, null, 19)
                ) as ThemeMode
                val settings = secondArg as WebSettings
                // The mapping depends on ThemeMode's declaration order: ordinal 0 turns force dark
                // on, 1 turns it off, and 2 or 3 choose auto. Reordering the enum changes the
                // result, and any other ordinal throws.
                val forceDark = when (mode.ordinal) {
                    0 -> WebSettingsCompat.FORCE_DARK_ON
                    1 -> WebSettingsCompat.FORCE_DARK_OFF
                    2, 3 -> WebSettingsCompat.FORCE_DARK_AUTO
                    else -> throw NoWhenBranchMatchedException()
                }
                WebSettingsCompat.setForceDark(settings, forceDark)
                Unit
            }
            26 -> {
                val viewModel = firstArg as ActivationPopupViewModel
                (viewModel.visits.store as VisitStore).markSeen()
                val saver = viewModel.timestamps.target as TimestampSaver
                saver.save(Date())
                viewModel.analytics.track(Event("activation_popup_shown", secondArg as Map<String, Any?>))
                Unit
            }
            27 -> {
                (firstArg as EntryActions).store.select((secondArg as Entry).id)
                Unit
            }
            28 -> {
                val logger = (firstArg as LogWriter).logger
                val entry = secondArg as LogEntry
                val dao = logger.dao
                val tag = entry.tag
                val time = entry.time
                // The line is built as the formatted time, three spaces, the level label, three
                // spaces, the tag in single quotes followed by a colon and a space, and finally
                // the message.
                val line = StringBuilder(logger.timeFormatter(time)).append("   ")
                    .append(TextFormat.label(entry.level.name)).append("   ").append("'" + entry.tag + "': ")
                    .append(entry.message)
                    .toString()
                val record = LogRecord(0, time, line, tag)
                // The record is written through the DAO's database inside a transaction run by
                // InsertTask.
                Transactions.run(dao.database, InsertTask(14, dao, record))
                Unit
            }
            else -> {
                // This branch handles every caseId not matched above, including negative values
                // and values above 28.
                val viewModel = firstArg as PositionsViewModel
                val items = viewModel.repository.cache.items as MutableStateFlow<Any?>
                val source = MappedFlow(items, 7)
                val filter = secondArg as SharedFilter
                // Cache items go through the filter transform, each result passes through
                // PositionEach, and collectLatest cancels work for superseded item lists.
                source
                    .transformLatest(PositionTransform(null, viewModel, filter))
                    .onEach(PositionEach(viewModel, null, 1))
                    .collectLatest(PositionCollect(viewModel, null, 1))
                Unit
            }
        }
    }

    /**
     * Only cases 10, 13, 14, 18 and 19 take the invocation argument as firstArg. Every other case
     * keeps the captured firstArg and ignores the argument.
     */
    fun create(value: Any?, completion: Continuation<*>?): CoroutineBlock = when (caseId) {
        // These blocks receive the invocation argument as their first value
        10, 13, 14, 18, 19 -> CoroutineBlock(value, secondArg, completion, caseId)
        else -> CoroutineBlock(firstArg, secondArg, completion, caseId)
    }

    /**
     * startCoroutineUninterceptedOrReturn runs the new block on the calling thread until its first
     * suspension. It then returns either the block's result or the suspension marker, and p2 is
     * resumed later when the block completes.
     */
    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? {
        val block = create(p1, p2)
        return suspend { block.invokeSuspend() }.startCoroutineUninterceptedOrReturn(p2)
    }
}
