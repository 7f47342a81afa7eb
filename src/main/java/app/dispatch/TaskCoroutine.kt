/*
 * Runs one of twenty suspend actions, picked by the integer kind, on two untyped arguments that
 * each branch casts to the types it needs. Each branch of invoke's when produces the value
 * returned to the caller: some return a loaded or computed result, and the rest return Unit after
 * updating state held by the casted objects. A kind outside 0 through 19 falls through to the else
 * branch. Several branches use try/finally so that flags, holders and toolbar state are reset even
 * when the coroutine is cancelled while suspended.
 */
package app.dispatch

import ScheduleDefaults
import account4.AccountModel
import com.miralio.android.pa.api.model.AccountExecutionMode
import com.miralio.android.pa.domain.model.Platform
import android.os.Looper
import android.view.ActionMode
import androidx.fragment.app.e_2
import app.analytics.AnalyticsEvent
import app.balance2.TaggedDispatcher
import app.collectors.GateCollector
import app.common.StateListener
import app.compose6.CloseableHolder
import app.compose6.ComposableHost
import app.compose6.ComposeHost
import analytics4.Event
import app.experiment4.ExperimentGate
import app.experiment4.GateSource
import app.flow.awaitFirst
import app.flow18.VellaToViewModel
import app.flow20.InstrumentStateFlowProvider
import app.flow23.ExdProgramViewModel
import app.handlers2.MultiRoleDelegate
import app.instrument.Holidays
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import app.instrument.Schedules
import app.instrument.WeekSchedule
import app.learning.LearningModeApi
import app.notifications.CommunicationPreference
import app.notifications.DuplicateJobFilter
import passcode2.AuthDataModel
import passcode2.PasscodeLoginDelegate
import passcode2.PasscodeScreenDataModel
import passcode2.PasscodeViewModel
import app.prefs.PreferenceWriter
import app.roles.RoleChange
import app.error4.ErrorWithAction
import app.screenstate.LoadedState
import app.secure.AliasOperation
import app.secure.CipherOperation
import app.secure.SecureStorage
import app.cymenex.CymeNexViewModel
import app.cymenex.api.CymeNexApi
import app.cymenex.chart.ChartPoint
import app.cymenex.chart.CymeNexChart
import app.cymenex.chartui.CymeNexChartViewModel
import cymenex.event.CymeNexEvent
import app.belvinix.CymeNexEventModel
import app.cymenex.order.OrderRequest
import app.cymenex.repository.CymeNexRepository
import app.cymenex.summary.CymeNexEventSummary
import app.cymenex.tickdata.CymeNexTicksRepository
import belvinix.CymeNexEventTicks
import app.symbols.SymbolInfoViewModel
import app.symbols.data.SymbolQueries
import app.ui.actions2.ActionModeBridge
import app.ui.actions2.ResultSupplier
import app.ui.actions2.ToolbarCallback
import app.ui.actions2.ToolbarCallbackImpl
import app.ui.actions2.ToolbarCompletion
import app.ui.actions2.ToolbarItemAction
import app.ui.popup.PopupState
import app.ui.popup.PopupStateReader
import com.google.android.recaptcha.internal.f8_2
import com.google.android.recaptcha.internal.h6_2
import com.google.android.recaptcha.internal.k5_2
import com.google.android.recaptcha.internal.l6_2
import com.google.android.recaptcha.internal.m8_2
import javax.crypto.Cipher

/**
 * Suspend block shared by several screens; [kind] selects the action run with [first] and [second].
 */
class TaskCoroutine(
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
) : suspend () -> Any? {

    /**
     * Each branch casts first and second without checks, so a kind paired with arguments of the
     * wrong types fails with ClassCastException at the first cast.
     */
    override suspend fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val callback = second as Callback
                val action = first as SuspendAction
                // The finally block calls setRunning(false) whether the callback returns, throws
                // or is cancelled, so the running flag is never left set by this branch.
                try {
                    callback.invoke()
                } finally {
                    action.setRunning(false)
                }
                Unit
            }
            1 -> {
                val recaptcha = first as f8_2
                val task = DispatchTask(second as l6_2, null, 25)
                m8_2(54, task, null).a(recaptcha.a)
            }
            2 -> {
                val state = first as PopupState
                val reader = PopupStateReader(state, 3)
                val listener = second as StateListener
                androidx.compose.material3.internal.a_2.a(reader, h6_2(14, listener, state, null, false))
                Unit
            }
            3 -> {
                val api = first as LearningModeApi
                // The value returned by load becomes the coroutine's result.
                api.helper.load(second as String)
            }
            4 -> {
                val viewModel = first as CymeNexViewModel
                // The closed event is tracked before the dismiss call, so it is recorded even if
                // dismissEvent then fails.
                viewModel.analytics.track(Event("stop_out_summary_inapp_red_notification_closed"))
                val eventId = (second as CymeNexEventModel).id
                ((viewModel.closeEventUseCase.repository as CymeNexRepository).api as CymeNexApi).dismissEvent(eventId)
                Unit
            }
            5 -> {
                val viewModel = first as CymeNexViewModel
                val loadEvents = viewModel.loadEventsUseCase
                val account = second as AccountModel
                // Stop-out events are only available for MT5 accounts
                val events = if (account.platform == Platform.MT5) {
                    (loadEvents.repository as CymeNexRepository).loadEvents(account.accountNumber)
                } else {
                    emptyList()
                }
                // Only id, code and date are copied from each loaded event into the UI model.
                val models = (events as List<CymeNexEvent>).map { event ->
                    CymeNexEventModel(event.id, event.code, event.date)
                }
                viewModel.events.value = models
                // The shown event fires once per load, and only when at least one model was
                // produced.
                if (models.isNotEmpty()) {
                    viewModel.analytics.track(Event("stop_out_summary_inapp_red_notification_shown"))
                }
                Unit
            }
            6 -> {
                val gate = first as ExperimentGate
                val source = second as GateSource
                // The gate takes the source's initial value before collecting, so readers see a
                // value even before the first update arrives; collect then suspends for as long as
                // updates keeps emitting.
                gate.current = source.initial
                source.updates.collect(GateCollector(13, gate, source))
                Unit
            }
            7 -> {
                val reader = (first as PasscodeViewModel).cipherReader
                val cipher = second as Cipher
                val storage = reader.storage
                // Unlike kind 9, this branch returns the result of execute to the caller instead
                // of Unit.
                SecureStorage.execute(storage, CipherOperation(storage, cipher, 0), 2)
            }
            8 -> {
                val reader = (first as PasscodeViewModel).cipherReader
                val alias = (second as AuthDataModel).alias
                // Reads stored data for the alias taken from the auth model and returns it.
                reader.read(alias)
            }
            9 -> {
                val writer = (first as PasscodeLoginDelegate).cipherWriter
                val cipher = second as Cipher
                val storage = writer.storage
                SecureStorage.execute(storage, CipherOperation(storage, cipher, 1), 3)
                Unit
            }
            10 -> {
                val writer = (first as PasscodeLoginDelegate).cipherWriter
                val alias = (second as PasscodeScreenDataModel).alias
                val storage = writer.storage
                // The same storage execution path is used here with an alias-based operation
                // instead of a cipher operation.
                SecureStorage.execute(storage, AliasOperation(0, alias, storage), 3)
                Unit
            }
            11 -> {
                val mode = second as AccountExecutionMode
                val dispatcher = first as TaggedDispatcher
                val switched = dispatcher.executionModeSwitcher.switchMode(dispatcher.account, mode)
                // Analytics are logged only when switchMode reports success, but the dialog is
                // closed in both cases.
                if (switched as Boolean) {
                    val account = dispatcher.account
                    dispatcher.analytics.logEvent(
                        AnalyticsEvent(
                            "execution_type_changed",
                            mapOf(
                                "account_type" to account.accountType.code,
                                "live_demo" to if (account.isLive) "live" else "demo",
                                "execution_type" to android.support.v4.media.session.a_2.F(mode),
                                "leverage" to account.leverage.toString(),
                                "currency" to account.currency,
                                "platform" to account.platform.title,
                                "account_id" to account.accountNumber,
                            ),
                        ),
                    )
                }
                dispatcher.dialogHost.dialog().close()
                Unit
            }
            12 -> {
                val delegate = first as MultiRoleDelegate
                val change = second as RoleChange
                MultiRoleDelegate.process(delegate, change)
                Unit
            }
            13 -> {
                val viewModel = first as VellaToViewModel
                val screenState = viewModel.screenState
                // Suspends until the summaries flow emits once and uses only that first summary.
                val summary = awaitFirst(viewModel.summaryProvider.summaries()) as CymeNexEventSummary
                // MT4 accounts get an error state and return early, so no order is created or
                // posted for them.
                if (summary.account.platform == Platform.MT4) {
                    screenState.value = ErrorWithAction(k5_2())
                    return Unit
                }
                val order = viewModel.orderCreator.create(second as OrderRequest) as Order
                viewModel.openOrder.post(order)
                // The loaded state is set only after the order has been posted.
                screenState.value = LoadedState(0)
                Unit
            }
            14 -> {
                val repository = (first as InstrumentStateFlowProvider).scheduleRepository
                val symbol = (second as Instrument).symbol
                // When no schedules exist for the symbol, a default week schedule with empty
                // secondary schedule and holiday lists is returned, so callers never receive null
                // here.
                repository.findSchedules(symbol) as Schedules?
                    ?: Schedules(
                        ScheduleDefaults.weekSchedule(),
                        WeekSchedule(emptyList()),
                        Holidays(emptyList()),
                    )
            }
            15 -> {
                // Shows the floating text toolbar and waits until it is dismissed
                val host = first as ResultSupplier
                val session = host.session
                val view = host.view
                val completion = ToolbarCompletion()
                val menu = second as ComposeHost
                var callback: ToolbarCallback = ToolbarCallbackImpl(
                    completion,
                    ToolbarItemAction(host, menu, 0),
                    ToolbarItemAction(host, menu, 1),
                    view,
                )
                val decorator = host.callbackDecorator
                if (decorator != null) {
                    // A decorator may wrap or replace the callback; a null result keeps the
                    // undecorated callback.
                    val decorated = decorator.invoke(callback) as ToolbarCallback?
                    if (decorated != null) {
                        callback = decorated
                    }
                }
                // startActionMode must run on the view's own looper, so calls from another thread
                // post a runnable instead; the runnable is cached in pendingShow and reused if one
                // already exists.
                if (Looper.myLooper() != view.handler?.looper) {
                    var pending = host.pendingShow
                    if (pending == null) {
                        pending = e_2(host, callback, completion, 24)
                        host.pendingShow = pending
                    }
                    view.post(pending)
                } else {
                    val mode = view.startActionMode(ActionModeBridge(callback), ActionMode.TYPE_FLOATING)
                        ?: return Unit
                    host.actionMode = mode
                }
                try {
                    // Suspends until the toolbar callback completes the deferred.
                    completion.deferred.await()
                } finally {
                    // Cleanup runs on dismissal and on cancellation: it ends the session, finishes
                    // any shown mode, cancels a show still queued on the view and clears both
                    // fields so a later call starts fresh.
                    session.end()
                    host.actionMode?.finish()
                    host.pendingShow?.let { view.removeCallbacks(it) }
                    host.pendingShow = null
                    host.actionMode = null
                }
                Unit
            }
            16 -> {
                val preferences = (first as ExdProgramViewModel).preferences
                val preference = second as CommunicationPreference
                val category = DuplicateJobFilter.COMMUNICATIONS
                // The preference is written under the communications category with the final flag
                // set to true.
                PreferenceWriter.update(preferences.store, preference, category, true)
                Unit
            }
            17 -> {
                val holder = second as CloseableHolder
                val activeHolder = (first as ComposableHost).activeHolder
                try {
                    // The holder is published only while this coroutine waits on its completion,
                    // and cleared in finally even if the wait is cancelled.
                    activeHolder.value = holder
                    holder.completion.await()
                } finally {
                    activeHolder.value = null
                }
                Unit
            }
            18 -> {
                val summary = first as CymeNexEventSummary
                val chartViewModel = second as CymeNexChartViewModel
                val cymeNexId = summary.event.id
                val accountNumber = summary.account.accountNumber
                val eventTicks = (chartViewModel.ticksUseCase.repository as CymeNexTicksRepository)
                    .loadTicks(accountNumber, cymeNexId) as CymeNexEventTicks
                // Ticks are placed on a 0..1 time axis between the first and the last tick
                val ticks = eventTicks.ticks
                // first() and last() require at least one tick, and the ticks are assumed to be
                // ordered by date so the first and last define the time span.
                val startTime = ticks.first().date.time
                val endTime = ticks.last().date.time
                // Each x is the tick's position in that span: with ticks at 1000, 1500 and 2000 ms
                // the x values are 0, 0.5 and 1; the y value is the tick value negated, so 3.2 is
                // plotted as -3.2.
                val points = ticks.map { tick ->
                    val offset = (tick.date.time - startTime).toFloat()
                    val value = -tick.value.toFloat()
                    ChartPoint(offset / (endTime - startTime), value)
                }
                // The marker uses the same time scale for the event date, so an event at 1250 ms
                // in the example above lands at x 0.25; its y is the level as loaded, without
                // negation.
                val marker = ChartPoint(
                    (summary.event.date.time - startTime).toFloat() / (endTime - startTime),
                    eventTicks.cymeNexLevel,
                )
                // The chart keeps the first and last tick dates for labelling the axis ends.
                val chart = CymeNexChart(
                    points,
                    marker,
                    ticks.first().date,
                    ticks.last().date,
                    summary.account.currency,
                )
                chartViewModel.chart.value = chart
                // The loaded state is set after the chart value so observers find the chart
                // present when the state changes.
                chartViewModel.screenState.value = LoadedState(0)
                Unit
            }
            19 -> {
                val repository = (first as SymbolInfoViewModel).repository
                val symbol = second as String
                // Returns whatever the symbol load produces for the given symbol string.
                SymbolQueries.load(repository, symbol)
            }
            else -> {
                val repository = (first as SymbolInfoViewModel).repository
                // Any kind not matched above lands here; only the first order in the list is used,
                // and an empty list throws NoSuchElementException.
                val symbol = ((second as List<*>).first() as Order).symbol
                SymbolQueries.load(repository, symbol)
            }
        }
    }
}
