/*
 * Runs many unrelated coroutine bodies inside one SuspendLambda subclass, with `kind` choosing
 * which body runs. Each `invoke` builds a fresh instance through `create` and then starts that
 * instance's `invokeSuspend`. `label` records the suspension point a body is waiting at, so a
 * resumed call goes back into the matching branch. `receiver` and `argument` carry each body's
 * inputs. Some bodies also keep a value in `receiver` so it survives a suspension, and others
 * clear it before suspending. Every body returns `Unit` except kind 21, and every body returns
 * `COROUTINE_SUSPENDED` whenever a call it awaits suspends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.compose.lambdas2

import accountdata.AccountRepository
import accounts.Account
import accountsync.AccountSyncLambda
import accountsync.AccountSyncer
import app.buffers.AccountUpdateLambda
import actions.KindedAction
import activation.ActivationViewModel
import analytics4.Event
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleDestroyedException
import androidx.lifecycle.suspendWithStateAtLeastUnchecked
import callbacks.KindedCallback
import app.quotes.CandleHistoryViewModel
import app.chart3.CandleChartLoader
import app.chart.ChartViewModel
import app.chart.model.Candle
import chartdata.ChartOrderMarker
import chartdata.MarkerType
import chartevents.CandleUpdated
import chartevents.HistoryRequest
import com.miralio.terminal.presentation.chart.settings.ChartSettingsViewModel
import collectors.KindedCollector
import com.miralio.features.terminal.impl.domain.models.OnChartLayer
import com.miralio.terminal.presentation.order.closed.ClosedOrdersFragment
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.PopupTerminalContainerFragment
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.PopupTerminalFragment
import common.SharedFunctions
import content.StatusContent
import currencynavigation.CurrencyNavigator
import app.currency2.CurrencyViewModel
import currencypicker.ToolbarState
import currencyselection.BackClicked
import currencyselection.ClearClicked
import currencyselection.CurrencyClicked
import currencyselection.CurrencySelectionState
import currencyselection.QueryChanged
import currencyselection.SearchCleared
import currencyselection.SearchClicked
import currencyselection.SearchMode
import dates.DateFormatting
import deviceflow.DeviceUpdatesLambda
import devices.DeviceErrorHandler
import devices.DeviceViewModel
import experiments.Experiment
import app.session2.ExperimentKey
import app.session2.ExperimentVariant
import flows.KindedFlow
import flowwrappers.WrappedFlow
import fragments.FragmentTransactions
import handlers.EventHandlerLambda
import historyui.InstrumentHistory
import app.security.ui.MultiUseHolder
import imaging.ImageLoadLambda
import initial.InitialValueLambda
import java.util.Date
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import loaders.LoadingViewModel
import loading.LoadFailed
import loading.Loaded
import loading.Loading
import messages.MessagePosition
import navigation.OpenSource
import patterns.DatePattern
import premier.Report
import presentation.KindedFlowWrapper
import presentation.ShowTerminalAction
import reducers.KindedReducer
import refresh.RefreshViewModel
import reportlist.ReportsViewModel
import reportnavigation.ReportsNavigator
import app.premier.benefits.ReportListUiItem
import app.premier.benefits.SeenBadge
import results.ResultWrapper
import screens.ScreenAction
import ui.model2.SettingsUiItem
import shutdown.ShutdownHandler
import shutdown.ShutdownTask
import status.StatusFailed
import status.StatusInitial
import status.StatusLoaded
import status.StatusViewModel
import account.card.AccountSummaryViewModel
import summarystate.SummaryLoading
import app.di8.TerminalComponent
import terminalkinds.FenveRenKind
import text.TextValue
import app.account.events.TierUiModel
import toolbar.TitleMode
import com.miralio.terminal.connection.model.Instrument
import trading.Order
import app.compose5.UiHelpers
import app.events2.UiEvent

// Several suspend lambdas merged into one class: [kind] selects the body,
// [receiver] and [argument] hold the values it works on.
class KindedSuspendLambda(
    var receiver: Any?,
    val argument: Any?,
    completion: Continuation<*>?,
    val kind: Int,
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Continuation<Any?>, Any?> {
    /**
     * Resume point of the state machine. It is 0 on first entry, and each body sets it to a
     * suspension point's number before it awaits that call. Any label a body does not handle falls
     * into its `else` branch and throws IllegalStateException.
     */
    var label = 0

    /**
     * Leaves `receiver` null. `create` uses this constructor for kinds whose receiver comes from
     * the invoke parameter, and for kinds 12 and 17, which fill `receiver` themselves.
     */
    constructor(argument: Any?, completion: Continuation<*>?, kind: Int) : this(null, argument, completion, kind)

    /**
     * Builds the instance that actually runs. For kind 3, for example, the copy keeps `argument`
     * and takes `value` as its receiver. For kinds 12 and 17 `value` is dropped and the receiver
     * starts null. For every other kind `value` is ignored and the receiver set at construction is
     * carried over, so those kinds must be built with their receiver already in place.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = when (kind) {
            // For these kinds the invoke parameter is the per-call input, such as the emitted
            // candle, event, account, paging data or collector.
            3, 8, 10, 11, 14, 16, 21, 24, 27 ->
                KindedSuspendLambda(argument, completion, kind).also { it.receiver = value }
            // Kinds 12 and 17 store their own value in `receiver` while running, so they start
            // from an empty receiver.
            12, 17 -> KindedSuspendLambda(argument, completion, kind)
            else -> KindedSuspendLambda(receiver, argument, completion, kind)
        }
        // This unchecked cast is allowed by the file-level suppression. The returned instance is
        // the one `invoke` runs next.
        return lambda as Continuation<Unit>
    }

    /**
     * Each call gets a new instance, so its label starts at 0 and separate invocations never share
     * `label` or `receiver`. The instance is started with `Result.success(Unit)`. The return value
     * is either the body's result or `COROUTINE_SUSPENDED`.
     */
    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as KindedSuspendLambda).invokeSuspend(Result.success(Unit))

    /**
     * Called once by `invoke`, and again on each resumption with the outcome of the call that
     * suspended. The body is picked by `kind`, and within the body the branch is picked by
     * `label`.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Kinds 0 through 28 have their own bodies. Any other value, including a negative one,
        // runs the final `else` body.
        when (kind) {
            // Loads the tier background image. When `model.background` is null the body ends at
            // once without suspending.
            0 -> {
                val context = argument as Context
                val model = receiver as TierUiModel
                when (label) {
                    0 -> {
                        // Rethrows a failure passed in on first entry. When started through
                        // `invoke` this is always a success.
                        result.getOrThrow()
                        val background = model.background
                        if (background != null) {
                            val imageLoader = s9.a_2.a(context)
                            val builder = da.i_2(context)
                            builder.c = background.imageUrl
                            val request = builder.a()
                            label = 1
                            // `label` is set to 1 before this call so that a suspended call
                            // resumes into branch 1. An ImageLoadLambda built from the request and
                            // the loader is passed on together with this continuation.
                            if (g22.e0_2.n(ImageLoadLambda(request, imageLoader, null, 24), this) ===
                                COROUTINE_SUSPENDED
                            ) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                    // On resume this only rethrows a failure of the awaited call. Otherwise the
                    // body ends with `Unit`.
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Refreshes orders and mirrors the progress into `state`. It moves to Loading first,
            // then to Loaded(0) if the refresh works, and to LoadFailed if any Exception is thrown
            // along the way.
            1 -> {
                val component = argument as TerminalComponent
                val viewModel = receiver as RefreshViewModel
                val state = viewModel.state
                // Holds the first Exception from either the first run or the resumed result, so
                // both paths reach the same reporting step at the end.
                var error: Exception? = null
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        try {
                            // Loading is set before the refresh starts. If setting it throws, the
                            // exception is caught and treated like a failed refresh.
                            state.m(null, Loading.INSTANCE)
                            val repository = component.ordersRepository()
                            label = 1
                            // If `refresh` suspends, its outcome arrives later in branch 1. If it
                            // returns at once, execution falls straight through to the Loaded
                            // step.
                            if (repository.refresh(this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Exception) {
                            error = e
                        }
                    }
                    // A failed refresh is rethrown here by `getOrThrow` and caught as the error.
                    1 -> try {
                        result.getOrThrow()
                    } catch (e: Exception) {
                        error = e
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Loaded(0) is set only when no exception has been seen. An exception thrown while
                // setting it still goes through the failure path.
                if (error == null) {
                    try {
                        state.m(null, Loaded(0))
                    } catch (e: Exception) {
                        error = e
                    }
                }
                // The error is reported first, and then the state becomes LoadFailed. The failed
                // state carries a KindedAction built from this view model and component, with the
                // message shown at the bottom.
                if (error != null) {
                    viewModel.errorReporter.report(error)
                    state.m(null, LoadFailed(error, MessagePosition.BOTTOM, KindedAction(22, viewModel, component)))
                }
            }
            // Collects device updates for one device id. The body ends only when the collection
            // call returns or resumes.
            2 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val viewModel = receiver as DeviceViewModel
                        val deviceId = argument as String
                        label = 1
                        val repository = viewModel.deviceRepository
                        // The device id from `argument` and the view model's repository go into
                        // the update source before it is wrapped by the calls below.
                        val updates = DeviceUpdatesLambda(repository, deviceId, null, 7)
                        val flow = j22.e_2(updates, EmptyCoroutineContext, -2, i22.a_2.SUSPEND)
                        val handler = DeviceErrorHandler(viewModel, null)
                        // DeviceErrorHandler is joined to the flow before collection, and the
                        // collected values go to a KindedCollector that holds the view model.
                        if (j22.d0_2(flow, handler).e(KindedCollector(12, viewModel), this) ===
                            COROUTINE_SUSPENDED
                        ) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // On resume, a collection that ended with an error is rethrown here.
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Merges an incoming candle into the loader's latest history list, and then emits
            // CandleUpdated only when `loader.isUpToDate()` returns true.
            3 -> {
                val loader = argument as CandleChartLoader
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val candle = receiver as Candle
                        // The newest history list is `candles.last()`. Both it and its last
                        // element must exist, or `last()` throws NoSuchElementException. The list
                        // must also be mutable at runtime for the write below to work.
                        val history = loader.candles.last() as MutableList<Any?>
                        // Equal timestamps mean the candle updates the current bar in place. For
                        // example, a last timestamp of 1000 with an incoming 1000 replaces the
                        // last entry, while an incoming 1060 is appended as a new bar.
                        if ((history.last() as Candle).timestamp == candle.timestamp) {
                            history[history.lastIndex] = candle
                        } else {
                            history.add(candle)
                        }
                        // When the loader is not up to date, the history is still changed but no
                        // event is emitted.
                        if (loader.isUpToDate()) {
                            // The candle is dropped from `receiver` before suspending, because
                            // branch 1 does not read it.
                            receiver = null
                            label = 1
                            if (loader.events.emit(CandleUpdated(candle), this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Looks up the order matching an order id and opens it from the chart. If no order
            // matches, nothing happens.
            4 -> {
                val viewModel = receiver as ChartViewModel
                val found: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val orderId = argument as Long
                        label = 1
                        // `found` gets the lookup result on both paths: directly from this call,
                        // or from the resumed result in branch 1.
                        found = ChartViewModel.findMatchingOrder(viewModel, orderId, this)
                        if (found === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> found = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A null lookup result skips navigation.
                val order = found as Order?
                if (order != null) {
                    SharedFunctions.openOrder(viewModel.router, order.id, OpenSource.CHART)
                }
            }
            // Finds the order behind a tapped chart marker and shows it. The marker's type and
            // close time decide where the body looks for it.
            5 -> {
                val viewModel = argument as ChartViewModel
                val store = viewModel.ordersStore
                val marker = receiver as ChartOrderMarker
                var order: Order? = null
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The close time separates an open BUY or SELL marker, which is searched
                        // in positions, from a closed one, which is loaded by id.
                        val type = marker.type
                        val closeTime = marker.closeTime
                        val buy = MarkerType.BUY
                        // Case order: open BUY or SELL markers search `positions()` at label 1,
                        // closed ones load by id at label 3, and every other marker type searches
                        // `pendingOrders()` at label 2.
                        if ((type == buy || type == MarkerType.SELL) && closeTime == null) {
                            label = 1
                            // The result is used as an Iterable of Order and searched by
                            // `marker.orderId`. A miss leaves `order` null.
                            val positions = j22.u_2.x(store.positions(), this)
                            if (positions === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            order = (positions as Iterable<*>)
                                .firstOrNull { (it as Order).id == marker.orderId } as Order?
                        } else if (type == buy || type == MarkerType.SELL) {
                            if (closeTime != null) {
                                label = 3
                                // A closed order is loaded by its id from `ordersRepository`
                                // instead of from the live store.
                                val loaded = viewModel.ordersRepository.getOrder(marker.orderId, this)
                                if (loaded === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                                order = loaded as Order?
                            }
                        } else {
                            label = 2
                            val pending = j22.u_2.x(store.pendingOrders(), this)
                            if (pending === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            order = (pending as Iterable<*>)
                                .firstOrNull { (it as Order).id == marker.orderId } as Order?
                        }
                    }
                    // Labels 1 and 2 both resumed from a list lookup, so they share the same
                    // search by `marker.orderId`.
                    1, 2 -> order = (result.getOrThrow() as Iterable<*>)
                        .firstOrNull { (it as Order).id == marker.orderId } as Order?
                    3 -> order = result.getOrThrow() as Order?
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Nothing is shown when no order matched or the repository returned null.
                if (order != null) {
                    viewModel.showOrder(order)
                }
            }
            // Deletes an order, and then clears the chart selection.
            6 -> {
                val viewModel = receiver as ChartViewModel
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        // The order to delete comes from `argument`, and the delete goes through
                        // the view model's `deleteOrder`.
                        if (viewModel.deleteOrder.execute(argument as Order, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // This is reached only after the delete completed without throwing, because a
                // failed resume rethrows at `getOrThrow` and skips the reset.
                viewModel.selection.set(null)
            }
            // Opens the order history screen from the chart, using the filters carried in a
            // HistoryRequest.
            7 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val router = (receiver as ChartViewModel).router
                        val request = argument as HistoryRequest
                        label = 1
                        // Each request field is passed through unchanged, and the source is always
                        // OpenSource.CHART.
                        if (router.openHistory(
                                request.symbol,
                                request.filters,
                                request.includeClosed,
                                request.includePending,
                                OpenSource.CHART
                            ) === COROUTINE_SUSPENDED
                        ) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Passes a UI event to a handler function given in `argument`.
            8 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val event = receiver as UiEvent
                        // The event is bound into an EventHandlerLambda together with the function
                        // before `receiver` is cleared, so the lambda still holds the event.
                        val handler = EventHandlerLambda(argument as Function1<*, *>, event, null, 19)
                        receiver = null
                        label = 1
                        // The lambda is handed to `M` along with `l22.q_2.a` and this
                        // continuation.
                        if (g22.e0_2.M(l22.q_2.a, handler, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Collects the flow held in `receiver` into a collector built from `argument`.
            9 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val flow = receiver as j22.j
                        // The collector wraps `argument` together with the constant 1.
                        val collector = h1.t2_2(argument as h1.r1_2, 1)
                        label = 1
                        if (flow.e(collector, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Receives new paging data for the closed-orders list.
            10 -> {
                val fragment = argument as ClosedOrdersFragment
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val pagingData = receiver as j8.w1_2
                        // The skeleton loader is hidden as soon as data arrives, even when no
                        // adapter is attached.
                        fragment.skeletonLoader?.hide()
                        val adapter = fragment.adapter
                        // With no adapter, the paging data is dropped and the body ends without
                        // suspending.
                        if (adapter != null) {
                            receiver = null
                            label = 1
                            // The adapter's `B` receives the paging data. The body resumes at
                            // label 1 if that call suspends.
                            if (adapter.B(pagingData, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Shows or clears the popup terminal for an account, but only while the fragment is at
            // least RESUMED. A null account clears the container.
            11 -> {
                val account = receiver as Account?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val fragment = argument as PopupTerminalContainerFragment
                        val lifecycle = fragment.lifecycle
                        // RESUMED is the minimum state for both the inline fast path and the
                        // deferred path below.
                        val minState = Lifecycle.State.RESUMED
                        val dispatcher = l22.q_2.a.K()
                        // `context` here is this coroutine's own context. When the dispatcher
                        // needs no dispatch, the body may act inline right away.
                        val dispatchNeeded = dispatcher.isDispatchNeeded(context)
                        if (!dispatchNeeded) {
                            // A destroyed lifecycle fails the body immediately instead of waiting
                            // for a state it can never reach.
                            if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
                                throw LifecycleDestroyedException()
                            }
                            // Fast path: the fragment is already at least RESUMED and no dispatch
                            // is needed, so the fragment change is done inline and the body
                            // returns without suspending.
                            if (lifecycle.currentState >= minState) {
                                if (account == null) {
                                    FragmentTransactions.clear(fragment, PopupTerminalContainerFragment.containerId)
                                } else {
                                    // The tag is built from "terminal-" and the account number, so
                                    // each account maps to one child tag.
                                    val tag = com.appsflyer.internal.m_2.n("terminal-", account.number)
                                    // A terminal is created only when no child with that tag
                                    // exists, so a repeated emission for the same account keeps
                                    // the current fragment.
                                    if (fragment.childFragmentManager.findFragmentByTag(tag) == null) {
                                        val containerId = PopupTerminalContainerFragment.containerId
                                        val symbol = fragment.requireArguments().getString("symbol")
                                        val route = PopupTerminalContainerFragment.route(fragment)
                                        val terminalFragment = PopupTerminalFragment()
                                        val bundle = Bundle()
                                        bundle.putString("symbol", symbol)
                                        bundle.putParcelable("route", route)
                                        terminalFragment.arguments = bundle
                                        FragmentTransactions.replace(fragment, containerId, terminalFragment, tag)
                                    }
                                    // The container's arguments are cleared after the first
                                    // terminal is shown, so a later run reads no "symbol" or
                                    // "route" from them.
                                    fragment.requireArguments().clear()
                                }
                                // Returning here skips the deferred path, since the work was
                                // already done inline.
                                return Unit
                            }
                        }
                        // The deferred path covers the fragment being below RESUMED or a dispatch
                        // being needed. ShowTerminalAction gets the account and the fragment.
                        val block = ShowTerminalAction(account, fragment)
                        receiver = null
                        label = 1
                        // Waits until the lifecycle reaches RESUMED, then runs the block on the
                        // given dispatcher. `receiver` was already cleared, because branch 1 does
                        // not need the account.
                        if (suspendWithStateAtLeastUnchecked(
                                lifecycle,
                                minState,
                                dispatchNeeded,
                                dispatcher,
                                block,
                                this
                            ) === COROUTINE_SUSPENDED
                        ) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Loads a value through the view model's use case and passes it to the view model's
            // state holder through `l`.
            12 -> {
                val state: j22.o2_2
                val loaded: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val viewModel = argument as LoadingViewModel
                        state = viewModel.state
                        val useCase = viewModel.loadUseCase
                        // The state holder is kept in `receiver` across the suspension, because
                        // the local `state` is lost when this method returns. Branch 1 reads it
                        // back from there.
                        receiver = state
                        label = 1
                        loaded = useCase.load(this)
                        if (loaded === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // Both locals are restored on resume: the holder from `receiver`, and the
                    // loaded value from the result.
                    1 -> {
                        state = receiver as j22.o2_2
                        loaded = result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // This runs on both paths once the loaded value is available.
                state.l(loaded)
            }
            // Collects the KindedFlow in `receiver` into the target given in `argument`.
            13 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val flow = receiver as KindedFlow
                        label = 1
                        // A failure of this call surfaces in branch 1 through `getOrThrow`.
                        if (flow.e(argument as j22.o2_2, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Fetches status content and moves the view model's state to StatusLoaded or
            // StatusFailed. The first move out of StatusInitial triggers `onInitialLoad`.
            14 -> {
                val viewModel = argument as StatusViewModel
                val state = viewModel.state
                val outcome: Result<StatusContent>
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Any Throwable from the fetch becomes a failed Result, so the body itself
                        // never throws on fetch errors.
                        outcome = try {
                            receiver = null
                            label = 1
                            val loaded = SharedFunctions.fetch(viewModel.source, this)
                            if (loaded === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            Result.success(loaded as StatusContent)
                        } catch (t: Throwable) {
                            Result.failure(t)
                        }
                    }
                    // On resume, the fetch outcome is wrapped the same way as on the direct path.
                    1 -> outcome = try {
                        Result.success(result.getOrThrow() as StatusContent)
                    } catch (t: Throwable) {
                        Result.failure(t)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val initial = StatusInitial.INSTANCE
                // A Result is either a success or a failure, so exactly one of the two update
                // blocks runs.
                if (outcome.isSuccess) {
                    val loaded = StatusLoaded(outcome.getOrThrow())
                    var previous: Any?
                    do {
                        // The loop reads the current value and calls `k` with it and the new
                        // value, and retries until `k` returns true. `previous` ends up holding
                        // the value that was replaced.
                        previous = state.value
                    } while (!state.k(previous, loaded))
                    // `onInitialLoad` runs only when the replaced value was StatusInitial, so only
                    // the first successful or failed load triggers it.
                    if (previous == initial) {
                        viewModel.onInitialLoad()
                    }
                }
                if (outcome.exceptionOrNull() != null) {
                    var previous: Any?
                    do {
                        previous = state.value
                    } while (!state.k(previous, StatusFailed.INSTANCE))
                    // This is the same check for failures. After a successful load, a later
                    // failure does not call `onInitialLoad` again.
                    if (previous == initial) {
                        viewModel.onInitialLoad()
                    }
                }
            }
            // Marks a report as opened and shows it in the PDF viewer. Its file path is stored
            // under a per-report key before the list badge and navigation are updated.
            15 -> {
                val report = argument as Report
                val reportId = report.id
                val viewModel = receiver as ReportsViewModel
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val reportStore = viewModel.reportStore
                        label = 1
                        val preferences = reportStore.repository.preferences
                        // The key is "PREMIER_REPORT_" followed by the id. For example, a report
                        // id of 42 gives the key PREMIER_REPORT_42.
                        preferences.editor.putString("PREMIER_REPORT_$reportId", report.filePath)
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val itemFactory = viewModel.itemFactory
                val items = viewModel.items()
                // The list must already hold a ReportListUiItem for this report, or `first` throws
                // NoSuchElementException and nothing below runs.
                val item = items.filterIsInstance<ReportListUiItem>().first { it.report.id == reportId }
                val seenState = item.seenState
                // A report without a date shows today's date on its badge.
                val date = report.date ?: Date()
                val badge = SeenBadge(
                    TextValue(DateFormatting.format(itemFactory.dateFormatter, date, DatePattern.d_MMM, null, 12))
                )
                // The badge text is the date formatted with the d_MMM pattern.
                seenState.m(null, badge)
                viewModel.tracker.onReportOpened(report)
                // The navigator must be a ReportsNavigator, or this cast throws. The viewer gets a
                // KindedCallback that carries the navigator and the report.
                val navigator = viewModel.navigator as ReportsNavigator
                navigator.router.navigate(
                    UiHelpers.screen("PREMIER_PDF_VIEWER"),
                    KindedCallback(18, navigator, report)
                )
            }
            // Syncs one account using the AccountSyncer given in `argument`.
            16 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val account = receiver as Account
                        // The account is bound into the sync lambda before `receiver` is cleared.
                        val sync = AccountSyncLambda(argument as AccountSyncer, account, null, 0)
                        receiver = null
                        label = 1
                        // The lambda is handed to `n` with this continuation, and the body resumes
                        // at label 1 if it suspends.
                        if (g22.e0_2.n(sync, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Suspends on a continuation object built around a list of handlers.
            17 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val list = argument as List<*>
                        // The list is kept in `receiver` while the body waits.
                        receiver = list
                        label = 1
                        // A `g22.m_2` is built from this continuation after interception.
                        // ShutdownHandler is registered on it with the list, and the result of `r`
                        // decides whether the body suspends.
                        val continuation = g22.m_2(1, intercepted())
                        continuation.s()
                        continuation.u(ShutdownHandler(list, 0))
                        if (continuation.r() === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Waits on the object in `receiver`, and then runs the ShutdownTask in `argument`. The
            // task starts only after the wait completes without failure.
            18 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        // After this call returns directly, or after branch 1 resumes, execution
                        // goes on to run the task.
                        if ((receiver as g22.s_2).u(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // The wait finished, so the body goes on to start the task.
                    1 -> result.getOrThrow()
                    // The task finished, so the body returns without starting it again.
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // `label` 2 marks the task's own suspension point.
                val task = argument as ShutdownTask
                label = 2
                if (task.run(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            // Hands the value in `argument` to the producer held in `receiver`.
            19 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val producer = receiver as i22.u_2
                        label = 1
                        // The producer's `g` receives `argument` through `c`. The body resumes at
                        // label 1 if that call suspends.
                        if (producer.g.c(argument, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Handles one currency-picker action at a time. It updates the toolbar state, runs
            // searches, reports the chosen currency, and closes the picker. Action types not
            // listed here are ignored.
            20 -> {
                val action = receiver as ScreenAction
                val viewModel = argument as CurrencyViewModel
                val navigator = viewModel.navigator
                val state = viewModel.state
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Clear only resets the search query. It leaves the toolbar mode
                        // unchanged.
                        if (action is ClearClicked) {
                            viewModel.search("")
                        } else if (action is BackClicked) {
                            // The mode is read once to choose the branch. The update loop below
                            // rereads the state on each try.
                            val mode = (state.value as CurrencySelectionState).toolbar.mode
                            if (mode is SearchMode) {
                                var value: Any?
                                do {
                                    // The loop calls `k` with the freshly read state and a copy
                                    // with the default toolbar, and retries until `k` returns
                                    // true.
                                    value = state.value
                                } while (!state.k(
                                        value,
                                        CurrencySelectionState.copy(
                                            value as CurrencySelectionState,
                                            ToolbarState.DEFAULT,
                                            null,
                                            2
                                        )
                                    )
                                )
                                // The search runs after the toolbar change, with an empty query.
                                viewModel.search("")
                            } else if (mode is TitleMode) {
                                (navigator as CurrencyNavigator).controller().close()
                            }
                        } else if (action is CurrencyClicked) {
                            // Picking a currency logs an analytics event, returns the selection to
                            // the caller, and closes the picker. It does not suspend, even though
                            // `label` is set.
                            val currency = action.currency
                            // The event name is fixed and its single parameter is the chosen
                            // currency.
                            viewModel.analytics.track(
                                Event(
                                    "new_tr_account_currency_selected",
                                    mapOf("currency" to currency),
                                    false,
                                    null,
                                    12
                                )
                            )
                            // The result is built from the chosen currency by the view model and
                            // stored under RESULT_KEY, wrapped in ResultWrapper.
                            val selection = viewModel.resultFor(currency)
                            label = 1
                            val currencyNavigator = navigator as CurrencyNavigator
                            // The result is set before `close`, so it is in place when the picker
                            // closes.
                            currencyNavigator.controller().setResult(CurrencyNavigator.RESULT_KEY, ResultWrapper(selection))
                            currencyNavigator.controller().close()
                        } else if (action is SearchClicked) {
                            // Opening search switches the toolbar to search mode with an empty
                            // query, using the same retry loop on `k`.
                            var value: Any?
                            do {
                                value = state.value
                            } while (!state.k(
                                    value,
                                    CurrencySelectionState.copy(
                                        value as CurrencySelectionState,
                                        ToolbarState.searching(""),
                                        null,
                                        2
                                    )
                                )
                            )
                            viewModel.search("")
                        } else if (action is QueryChanged) {
                            // A query change puts the new text into the toolbar first, and then
                            // runs the search with the same text.
                            var value: Any?
                            val query = action.query
                            // This retries until `k` accepts the copy that carries the current
                            // query.
                            do {
                                value = state.value
                            } while (!state.k(
                                    value,
                                    CurrencySelectionState.copy(
                                        value as CurrencySelectionState,
                                        ToolbarState.searching(query),
                                        null,
                                        2
                                    )
                                )
                            )
                            // For example, typing "EU" sets the toolbar to searching("EU") and
                            // then calls `search("EU")`.
                            viewModel.search(query)
                        } else if (action is SearchCleared) {
                            // Clearing the search keeps search mode open but empties the query,
                            // unlike Back, which leaves search mode.
                            var value: Any?
                            do {
                                value = state.value
                            } while (!state.k(
                                    value,
                                    CurrencySelectionState.copy(
                                        value as CurrencySelectionState,
                                        ToolbarState.searching(""),
                                        null,
                                        2
                                    )
                                )
                            )
                            // Empty query, matching the cleared toolbar.
                            viewModel.search("")
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Loads candle history for one instrument and returns it wrapped in InstrumentHistory.
            // This is the only body here whose result is not Unit.
            21 -> {
                val viewModel = argument as CandleHistoryViewModel
                val instrument = receiver as Instrument
                val loaded: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The instrument stays in `receiver` across the suspension, because on
                        // resume the body reads it again at the top.
                        receiver = instrument
                        label = 1
                        // `loadHistory` takes the view model and the instrument. Its result is
                        // used as a List.
                        loaded = CandleHistoryViewModel.loadHistory(viewModel, instrument, this)
                        if (loaded === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> loaded = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val list = loaded as List<*>
                // The same list is given both to the KindedFlow, together with the view model's
                // state, and to InstrumentHistory directly.
                return InstrumentHistory(instrument, KindedFlow(10, viewModel.state, list), list)
            }
            // Observes one account's updates and feeds them to the summary view model, after first
            // showing SummaryLoading.
            22 -> {
                val viewModel = receiver as AccountSummaryViewModel
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // SummaryLoading is set before the account number is checked, so the view
                        // keeps showing loading if the number is invalid.
                        viewModel.state.m(null, SummaryLoading.INSTANCE)
                        // A number that does not parse as a Long ends the body. For example,
                        // "12345" becomes 12345, while "12a" returns at once with no observation
                        // started.
                        val number = (argument as Account).number.toLongOrNull() ?: return Unit
                        // The repository must be an AccountRepository, or this cast throws.
                        val updates = (viewModel.accountRepository as AccountRepository).observe(number)
                        val onUpdate = AccountUpdateLambda(viewModel, null, 2)
                        label = 1
                        // The update stream and an AccountUpdateLambda for the view model are
                        // handed to `j`. The body resumes at label 1 if that call suspends.
                        if (j22.u_2.j(updates, onUpdate, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Toggles a chart layer for the view model's symbol. An enabled item is removed, and a
            // disabled item is added as a new layer instance.
            23 -> {
                val viewModel = argument as ChartSettingsViewModel
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val item = receiver as SettingsUiItem
                        val layerClass = item.layerClass
                        // `enabled` is the item's current state, so the toggle does the opposite
                        // of it.
                        if (item.enabled) {
                            label = 1
                            if (viewModel.layersRepository.remove(viewModel.symbol, layerClass) ===
                                COROUTINE_SUSPENDED
                            ) {
                                return COROUTINE_SUSPENDED
                            }
                        } else {
                            val factory = viewModel.layerFactory
                            // The layer is matched by exact class, and each match creates a new
                            // default instance.
                            val layer = when (layerClass) {
                                OnChartLayer.HmrPeriods::class -> OnChartLayer.HmrPeriods()
                                OnChartLayer.TradingSignals::class -> OnChartLayer.TradingSignals()
                                OnChartLayer.ClosedOrders::class -> OnChartLayer.ClosedOrders()
                                OnChartLayer.PriceAlerts::class -> OnChartLayer.PriceAlerts()
                                OnChartLayer.CymeNexPrice::class -> OnChartLayer.CymeNexPrice()
                                OnChartLayer.Positions::class -> OnChartLayer.Positions()
                                OnChartLayer.PendingOrders::class -> OnChartLayer.PendingOrders()
                                else -> throw IllegalStateException("Layer $factory not supported")
                            }
                            // Adding suspends at label 2 and removing at label 1. Both resume into
                            // the same branch.
                            label = 2
                            if (viewModel.layersRepository.add(viewModel.symbol, layer, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                    // Both labels only rethrow a failure of the repository call.
                    1, 2 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Reads the activation-flow experiment assignment and emits true to the collector in
            // `receiver` only for the TEST variant.
            24 -> {
                val collector = receiver as j22.k_2?
                val assignment: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val service = (argument as ActivationViewModel).experimentService
                        val key = ExperimentKey.AB_ACTIVATION_FLOW
                        // The collector stays in `receiver` across the first suspension, because
                        // the emit after it needs the collector.
                        receiver = collector
                        label = 1
                        assignment = service.getAssignment(key, this)
                        if (assignment === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> assignment = result.getOrThrow()
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Every other variant emits false.
                val enabled = (assignment as Experiment).variant() == ExperimentVariant.TEST
                // The collector is read into a local before `receiver` is cleared, so it is still
                // available for the emit.
                receiver = null
                label = 2
                // A null collector throws NullPointerException here. Label 2 marks this emit's
                // suspension point.
                if (collector!!.emit(enabled, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            // Tracks that an instrument was opened, and then routes to a screen chosen by the
            // current terminal kind.
            25 -> {
                val instrument = argument as Instrument
                val viewModel = receiver as ActivationViewModel
                val terminalKind: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val source = viewModel.source
                        // Tracking happens before the kind lookup, so it runs even when routing
                        // later throws.
                        viewModel.tracker.trackOpened(instrument.symbol, viewModel.accountInfo.number, source)
                        val provider = viewModel.terminalKindProvider
                        label = 1
                        // The terminal kind comes from the provider. If the call suspends, it
                        // arrives in branch 1.
                        terminalKind = provider.current(this)
                        if (terminalKind === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> terminalKind = result.getOrThrow()
                    // Both `openInstrument` suspension points end the body, so labels 2 and 3
                    // return the same way.
                    2, 3 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Routing depends on the declaration order of FenveRenKind. Ordinals 0, 3
                // and 4 open the default screen, and 1 and 2 open the instrument. Any other
                // ordinal throws, so reordering or adding enum entries changes where users land.
                when ((terminalKind as FenveRenKind).ordinal) {
                    0 -> viewModel.navigator.openDefault()
                    1 -> {
                        label = 2
                        if (ActivationViewModel.openInstrument(viewModel, instrument, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    2 -> {
                        label = 3
                        if (ActivationViewModel.openInstrument(viewModel, instrument, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    3 -> viewModel.navigator.openDefault()
                    4 -> viewModel.navigator.openDefault()
                    else -> throw vy1.p_2(0)
                }
            }
            // Collects the flow in `receiver` into a collector for the MultiUseHolder given in
            // `argument`.
            26 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val flow = receiver as j22.j
                        val collector = KindedCollector(16, argument as MultiUseHolder)
                        label = 1
                        // Each run gets its own counter, which starts at 0, together with the
                        // collector.
                        val counter = Ref.IntRef()
                        // The collector and the counter are combined through `q1_2` before
                        // collection.
                        if (flow.e(j22.q1_2(collector, counter), this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Builds a chain of flows from the differ in `argument` and collects it into the
            // target in `receiver`.
            27 -> {
                val differ = argument as j8.d1_2
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val target = receiver as j8.g3_2
                        val source = differ.c.f
                        val initialValue = InitialValueLambda(2, null, 5)
                        // InitialValueLambda is combined with the differ's source flow before the
                        // reducer runs.
                        val merged = j22.d0_2(initialValue, source)
                        val operation = KindedReducer(differ, null, 25)
                        // The reducer holds the differ, and the scan result is wrapped in
                        // WrappedFlow.
                        val scanned = j8.y_2(merged, operation, null)
                        val wrapped = WrappedFlow(scanned)
                        // A second reducer, built with the differ as its other argument, is
                        // applied to the wrapped flow.
                        val flow = j8.a0_2.i(KindedFlowWrapper(wrapped, 7), KindedReducer(null, differ, 26))
                        // The collector is built from 0 and the target, which comes from the
                        // invoke parameter because kind 27 is in `create`'s list.
                        val collector = j8.b1_2(0, target)
                        label = 1
                        if (flow.e(collector, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Collects a flow derived from the receiver's `g` into a KindedCollector for the
            // target in `argument`.
            28 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // `o` is applied to the receiver's `g`. The receiver must be a `j8.q1_2`,
                        // or the cast throws.
                        val flow = j22.u_2.o((receiver as j8.q1_2).g)
                        val collector = KindedCollector(17, argument as j8.g3_2)
                        label = 1
                        if (flow.e(collector, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            else -> {
                // Default body for any kind not handled above. The receiver must be a `j8.q1_2`
                // and the argument an `i22.h_2`, or the casts throw ClassCastException.
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // This takes the receiver's `d` flow, where kind 28 used `g`.
                        val flow = (receiver as j8.q1_2).d
                        val collector = KindedCollector(18, argument as i22.h_2)
                        label = 1
                        if (flow.e(collector, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
        // Bodies that finish without returning earlier end here with Unit.
        return Unit
    }
}
