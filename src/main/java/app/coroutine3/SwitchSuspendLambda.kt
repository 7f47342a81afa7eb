/*
 * Implements twenty small three-argument suspend bodies, plus a fallback, in one class picked by
 * an integer kind. The bodies combine ticks, update order and position views, reduce store state,
 * derive change events and write serialized chart and drawing settings to preferences. A caller
 * builds an instance holding the captured values for one kind. invoke then makes a fresh instance
 * of the same kind, copies those captured values over, puts the call arguments into the remaining
 * state slots, and runs invokeSuspend at once with Unit. invokeSuspend reads the slots back under
 * the same layout, so both methods must change together for any kind.
 */
package app.coroutine3

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.dispatch.DispatchLambda3
import chartlayouts.ChartLayoutsStore
import app.chart.state.ChartState
import chartmodels.DrawingTemplate
import chartmodels.DrawingToolState
import chartmodels.Layout
import chartstate.ChartStateStore
import com.miralio.android.pa.R
import com.miralio.android.uikit.widgets.badge.BadgeView
import com.miralio.features.terminal.impl.presentation.chart.web.views.MiraRioFragment
import common.Dates
import conversion.AmountConverter
import conversion.PriceConverter
import conversion.VolumeConverter
import databinding.OrderItemBinding
import com.miralio.commons.date.api.DateFormatter
import dates.DatePattern
import drawingtemplates.DrawingTemplatesStore
import heartbeat.HeartbeatRunner
import icons.ErrorIcon
import icons.SuccessIcon
import com.miralio.features.terminal.impl.domain.models.CalculationModel
import java.util.Date
import java.util.concurrent.TimeoutException
import logging.Logger
import market.SessionStatus
import market.Tick
import markethours.MarketStatus
import android.util.Range as TimeRange
import notifier.Notification
import notifier.Notifier
import notifier.NotifierImpl
import orderevents.OrderEvent
import orderevents.OrderFailed
import orderevents.OrderPlaced
import fieldstate.OrderItem
import ordernotifications.ErrorNotification
import ordernotifications.OrderNotification
import orders.OpenOrderViewHolder
import positions.PositionViewHolder
import prefs.PreferencesStorage
import rollover.RolloverDateChanged
import rollover.RolloverState
import rolloverui.RolloverViewModel
import session.HeartbeatSession
import snackbar.SnackbarHost
import snackbarmodel.SnackbarMessage
import store.Reducer
import store.Store
import statestore.Update
import streaming.StreamConnection
import swap.SwapDateChanged
import swap.SwapLoaded
import swap.SwapState
import swapui.SwapViewModel
import text.TextResources
import timeutils.TimeUtils
import tradinghours.TradingHoursViewModel
import tradinghoursui.SessionItem
import transfer.CloseScreen
import transfer.TransferFailed
import transfer.TransferResult
import transfer.TransferSucceeded
import viewutils.ViewExtensions
import w22.l0_2
import w22.r1_2

/**
 * Three-argument suspend lambda whose body is selected by [kind];
 * the state fields hold the captured values and the call arguments.
 */
class SwitchSuspendLambda : az1.i_2, iz1.n_2<Any?, Any?, Any?, Any?> {
    /**
     * Fixed at construction. The values 0 to 19 each have their own branch in both methods. Any
     * other value runs the fallback branch that writes chart states, including the 20 that the
     * fallback itself builds.
     */
    val kind: Int
    /**
     * Which value sits in each of these three slots depends on kind. Kind 3 keeps the store in
     * stateA, the event in stateB and the reducer in stateC. Kinds 14, 15, 17, 18 and the fallback
     * keep the store in stateB, the symbol or key in stateC and the payload in stateA.
     */
    var stateA: Any? = null
    var stateB: Any? = null
    var stateC: Any? = null

    /**
     * Used by the preference-writing kinds 14, 15, 17, 18 and the fallback. It captures only the
     * store in stateB; invoke fills stateC and stateA on the new instance afterwards.
     */
    constructor(kind: Int, stateB: Any?, continuation: yy1.c_2<Any?>?, flag: Boolean) : super(3, continuation) {
        this.kind = kind
        this.stateB = stateB
    }

    /**
     * Used for kinds 2, 8, 12 and 19, which capture two values. invoke later puts the single call
     * argument each of them needs into stateA.
     */
    constructor(stateB: Any?, stateC: Any?, continuation: yy1.c_2<Any?>?, kind: Int) : super(3, continuation) {
        this.kind = kind
        this.stateB = stateB
        this.stateC = stateC
    }

    /**
     * Used by kinds 0, 3, 4, 5, 6, 7, 10, 11, 13 and 16. These capture one value in stateC and
     * take their two call arguments into stateA and stateB.
     */
    constructor(stateC: Any?, continuation: yy1.c_2<Any?>?, kind: Int) : super(3, continuation) {
        this.kind = kind
        this.stateC = stateC
    }

    /**
     * Kind 9 only. The binding and item are captured, and the countdown text arrives later through
     * invoke into stateC.
     */
    constructor(binding: OrderItemBinding, item: OrderItem, continuation: yy1.c_2<Any?>?) : super(3, continuation) {
        kind = 9
        stateA = binding
        stateB = item
    }

    /**
     * Kind 1 only. All three slots are captured here, so invoke passes nothing on except the
     * continuation.
     */
    constructor(
        runner: HeartbeatRunner,
        session: HeartbeatSession,
        connection: StreamConnection,
        continuation: yy1.c_2<Any?>?
    ) : super(3, continuation) {
        kind = 1
        stateA = runner
        stateB = session
        stateC = connection
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Every branch takes the continuation from p3, casts only the arguments it uses and builds
        // a new instance instead of writing into this one. A call therefore leaves this receiver's
        // slots unchanged. An argument of the wrong type fails at its cast with ClassCastException
        // before any work is done.
        return when (kind) {
            0 -> {
                val first = p1 as Tick
                val second = p2 as Tick
                val continuation = p3 as yy1.c_2<Any?>
                // The captured symbol stays in stateC, and the two ticks go into stateA and stateB
                // of the new instance.
                SwitchSuspendLambda(stateC as String, continuation, 0).also { lambda ->
                    lambda.stateA = first
                    lambda.stateB = second
                }.invokeSuspend(Unit)
            }

            1 -> {
                val continuation = p3 as yy1.c_2<Any?>
                // Both call arguments are ignored; the new instance repeats the three captured
                // values.
                SwitchSuspendLambda(
                    stateA as HeartbeatRunner,
                    stateB as HeartbeatSession,
                    stateC as StreamConnection,
                    continuation
                ).invokeSuspend(Unit)
            }

            2 -> {
                val error = p2 as Throwable
                val continuation = p3 as yy1.c_2<Any?>
                // Only p2, the throwable, is used; p1 is ignored.
                SwitchSuspendLambda(stateB as StreamConnection, stateC as DispatchLambda3, continuation, 2)
                    .also { lambda -> lambda.stateA = error }.invokeSuspend(Unit)
            }

            3 -> {
                val store = p1 as Store
                val continuation = p3 as yy1.c_2<Any?>
                // p2 is not cast, so the event of any type reaches the reducer unchanged.
                SwitchSuspendLambda(stateC as Reducer, continuation, 3).also { lambda ->
                    lambda.stateA = store
                    lambda.stateB = p2
                }.invokeSuspend(Unit)
            }

            4 -> {
                val rate = p1 as Double?
                val args = p2 as CalculationModel?
                val continuation = p3 as yy1.c_2<Any?>
                // The rate and model may be null at this point. Kinds 5 and 6 below share this
                // layout, and the null check happens in invokeSuspend.
                SwitchSuspendLambda(stateC as AmountConverter, continuation, 4).also { lambda ->
                    lambda.stateA = rate
                    lambda.stateB = args
                }.invokeSuspend(Unit)
            }

            5 -> {
                val rate = p1 as Double?
                val args = p2 as CalculationModel?
                val continuation = p3 as yy1.c_2<Any?>
                SwitchSuspendLambda(stateC as PriceConverter, continuation, 5).also { lambda ->
                    lambda.stateA = rate
                    lambda.stateB = args
                }.invokeSuspend(Unit)
            }

            6 -> {
                val rate = p1 as Double?
                val args = p2 as CalculationModel?
                val continuation = p3 as yy1.c_2<Any?>
                SwitchSuspendLambda(stateC as VolumeConverter, continuation, 6).also { lambda ->
                    lambda.stateA = rate
                    lambda.stateB = args
                }.invokeSuspend(Unit)
            }

            7 -> {
                // Both values must be j8.b0_2 instances, and the captured j8.n0_2 stays in stateC.
                val previous = p1 as j8.b0_2
                val current = p2 as j8.b0_2
                val continuation = p3 as yy1.c_2<Any?>
                SwitchSuspendLambda(stateC as j8.n0_2, continuation, 7).also { lambda ->
                    lambda.stateA = previous
                    lambda.stateB = current
                }.invokeSuspend(Unit)
            }

            8 -> {
                val status = p2 as MarketStatus
                val continuation = p3 as yy1.c_2<Any?>
                // p1 is ignored; the market status comes from p2.
                SwitchSuspendLambda(stateB as OpenOrderViewHolder, stateC as OrderItemBinding, continuation, 8)
                    .also { lambda -> lambda.stateA = status }.invokeSuspend(Unit)
            }

            9 -> {
                val countdown = p2 as String?
                val continuation = p3 as yy1.c_2<Any?>
                // Rebuilds with the same binding and item. A null countdown is kept as null and
                // later hides the countdown layout.
                SwitchSuspendLambda(stateA as OrderItemBinding, stateB as OrderItem, continuation)
                    .also { lambda -> lambda.stateC = countdown }.invokeSuspend(Unit)
            }

            10 -> {
                val transferResult = p1 as TransferResult
                val store = p2 as Store
                val continuation = p3 as yy1.c_2<Any?>
                // The transfer result comes first and the store second, the reverse of the order
                // kind 3 takes them in.
                SwitchSuspendLambda(stateC as SnackbarHost, continuation, 10).also { lambda ->
                    lambda.stateA = transferResult
                    lambda.stateB = store
                }.invokeSuspend(Unit)
            }

            11 -> {
                val previous = p1 as RolloverState?
                val current = p2 as RolloverState?
                val continuation = p3 as yy1.c_2<Any?>
                SwitchSuspendLambda(stateC as RolloverViewModel, continuation, 11).also { lambda ->
                    lambda.stateA = previous
                    lambda.stateB = current
                }.invokeSuspend(Unit)
            }

            12 -> {
                val event = p1 as OrderEvent
                val continuation = p3 as yy1.c_2<Any?>
                // Only p1 is used; p2 is ignored here.
                SwitchSuspendLambda(stateB as MiraRioFragment, stateC as Notifier, continuation, 12)
                    .also { lambda -> lambda.stateA = event }.invokeSuspend(Unit)
            }

            13 -> {
                val previous = p1 as SwapState?
                val current = p2 as SwapState?
                val continuation = p3 as yy1.c_2<Any?>
                SwitchSuspendLambda(stateC as SwapViewModel, continuation, 13).also { lambda ->
                    lambda.stateA = previous
                    lambda.stateB = current
                }.invokeSuspend(Unit)
            }

            14 -> {
                val symbol = p1 as String
                val layouts = p2 as Map<*, *>
                val continuation = p3 as yy1.c_2<Any?>
                // apply runs on the new instance, so stateC and stateA are set there and not on
                // this receiver.
                SwitchSuspendLambda(14, stateB as ChartLayoutsStore, continuation, false).apply {
                    stateC = symbol
                    stateA = layouts
                }.invokeSuspend(Unit)
            }

            15 -> {
                val symbol = p1 as String
                // The layout id may be null, meaning no selection; invokeSuspend turns that into a
                // stored sentinel.
                val layoutId = p2 as Int?
                val continuation = p3 as yy1.c_2<Any?>
                SwitchSuspendLambda(15, stateB as ChartLayoutsStore, continuation, false).apply {
                    stateC = symbol
                    stateA = layoutId
                }.invokeSuspend(Unit)
            }

            16 -> {
                val status = p1 as SessionStatus?
                val range = p2 as TimeRange?
                val continuation = p3 as yy1.c_2<Any?>
                SwitchSuspendLambda(stateC as TradingHoursViewModel, continuation, 16).also { lambda ->
                    lambda.stateA = status
                    lambda.stateB = range
                }.invokeSuspend(Unit)
            }

            17 -> {
                val key = p1 as String
                val settings = p2 as Map<*, *>
                val continuation = p3 as yy1.c_2<Any?>
                // The key is passed through as given. Kind 18, by contrast, builds its key from
                // the tool name inside invokeSuspend.
                SwitchSuspendLambda(17, stateB as DrawingTemplatesStore, continuation, false).apply {
                    this.stateC = key
                    this.stateA = settings
                }.invokeSuspend(Unit)
            }

            18 -> {
                val tool = p1 as String
                val templates = p2 as Map<*, *>
                val continuation = p3 as yy1.c_2<Any?>
                SwitchSuspendLambda(18, stateB as DrawingTemplatesStore, continuation, false).apply {
                    stateC = tool
                    stateA = templates
                }.invokeSuspend(Unit)
            }

            19 -> {
                val status = p2 as MarketStatus
                val continuation = p3 as yy1.c_2<Any?>
                // Same layout as kind 8, but with a position view holder in stateB.
                SwitchSuspendLambda(stateB as PositionViewHolder, stateC as OrderItemBinding, continuation, 19)
                    .also { lambda -> lambda.stateA = status }.invokeSuspend(Unit)
            }

            else -> {
                // Builds kind 20 explicitly, so the new instance also lands in the fallback branch
                // of invokeSuspend.
                val key = p1 as String
                val states = p2 as Map<*, *>
                val continuation = p3 as yy1.c_2<Any?>
                SwitchSuspendLambda(20, stateB as ChartStateStore, continuation, false).apply {
                    stateC = key
                    this.stateA = states
                }.invokeSuspend(Unit)
            }
        }
    }

    /**
     * Each branch reads its slots back under the layout invoke wrote and passes result to
     * s12.a_2.w before its main work. It then returns the branch's value, which is Unit for
     * branches that only have side effects.
     */
    override fun invokeSuspend(result: Any?): Any? {
        return when (kind) {
            0 -> {
                val first = stateA as Tick
                val second = stateB as Tick
                s12.a_2.w(result)
                val symbol = stateC as String
                // Bid is multiplied by bid and ask by ask. For example, bids of 1.1 and 2.0 give
                // 2.2. The time comes from the first tick only. Each product is passed three times
                // to the new Tick, with the captured symbol.
                val bid = first.bid * second.bid
                val ask = first.ask * second.ask
                val time = first.time
                Tick(symbol, bid, ask, time, bid, bid, ask, ask, 1)
            }

            1 -> {
                s12.a_2.w(result)
                (stateA as HeartbeatRunner).logger.log("heartbeat " + (stateB as HeartbeatSession).name + " stop on completion")
                (stateC as StreamConnection).stop()
                Unit
            }

            2 -> {
                val error = stateA as Throwable
                s12.a_2.w(result)
                ((stateB as StreamConnection).logger as Logger).error(error)
                // Every error is logged. Only a TimeoutException also runs the captured dispatch
                // lambda; any other error is logged and nothing more.
                if (error is TimeoutException) {
                    (stateC as DispatchLambda3).invoke()
                }
                Unit
            }

            3 -> {
                val store = stateA as Store
                val event = stateB
                s12.a_2.w(result)
                val reducer = stateC as Reducer
                val logger = store.logger
                // The reducer runs again on every attempt, against the value read for that
                // attempt.
                val stateFlow = store.state
                var value: Any?
                var update: Update
                var newState: Any?
                // Retry until the state is swapped without a concurrent change
                do {
                    // The value is read again on every pass. When k returns false, the next pass
                    // reduces against the newer value, so the update kept after the loop is the
                    // one for which k returned true.
                    value = stateFlow.value
                    update = reducer.reduce(value, event) as Update
                    newState = update.state
                    logger.log("Update state: before: $value, after: $newState")
                } while (!stateFlow.k(value, newState))

                // Effects are sent only after the loop ends, so passes that were repeated send
                // nothing. Effects go out in list order after the state log lines.
                for (effect in update.effects) {
                    logger.log("Send effect: $effect")
                    store.effects.send(effect)
                }
                Unit
            }

            4 -> {
                val rate = stateA as Double?
                val args = stateB as CalculationModel?
                s12.a_2.w(result)
                // Both inputs must be non-null. If either the rate or the model is null, the
                // result is null rather than a computed amount.
                if (args != null && rate != null) AmountConverter.convert(rate, args) else null
            }

            5 -> {
                val rate = stateA as Double?
                val args = stateB as CalculationModel?
                s12.a_2.w(result)
                // Same null rule as kind 4, but the conversion goes through the converter captured
                // in stateC.
                if (args != null && rate != null) (stateC as PriceConverter).convert(rate, args) else null
            }

            6 -> {
                val rate = stateA as Double?
                val args = stateB as CalculationModel?
                s12.a_2.w(result)
                // Same null rule as kinds 4 and 5. A missing rate or model gives null.
                if (args != null && rate != null) VolumeConverter.convert(rate, args) else null
            }

            7 -> {
                s12.a_2.w(result)
                val previous = stateA as j8.b0_2
                val current = stateB as j8.b0_2
                val loadType = stateC as j8.n0_2
                // Generations 3 against 2 keep current, and 2 against 3 keep previous. With equal
                // values, the second branch applies and j8.a0_2.g, given the two b values and the
                // load type, decides.
                val currentGeneration = current.a
                val previousGeneration = previous.a
                // A newer generation wins; within the same generation the hints decide
                val preferCurrent = if (currentGeneration > previousGeneration) {
                    true
                } else if (currentGeneration >= previousGeneration) {
                    j8.a0_2.g(current.b, previous.b, loadType)
                } else {
                    false
                }
                if (preferCurrent) current else previous
            }

            8 -> {
                val binding = stateC as OrderItemBinding
                val marketClosedView: TextView = binding.marketClosedView
                val holder = stateB as OpenOrderViewHolder
                val status = stateA as MarketStatus
                s12.a_2.w(result)
                val nextOpenTime = status.nextOpenTime
                // The label is shown only when the market is closed and a next open time is known.
                // An open market or a null time hides it.
                if (!status.isOpen && nextOpenTime != null) {
                    val millis: Long = nextOpenTime
                    val root: View = holder.root
                    val msUntilOpen = TimeUtils.millisUntil(Date(millis))
                    ViewExtensions.show(marketClosedView)
                    // Less than a day left: show a countdown, otherwise the opening time
                    marketClosedView.text = if (msUntilOpen < 86400000L) {
                        // For example, 90 minutes left is 5400000 ms, which passes 5400 seconds to
                        // formatDuration. The threshold 86400000 ms is 24 hours. Integer division
                        // drops the remainder, so 1999 ms becomes 1 second.
                        root.context.getString(
                            R.string.open_orders_view_label_market_opens_in,
                            TimeUtils.formatDuration((msUntilOpen / 1000L).toInt())
                        )
                    } else {
                        root.context.getString(
                            R.string.open_orders_view_label_market_opens_at,
                            holder.dateFormat.format(Date(millis))
                        )
                    }
                } else {
                    ViewExtensions.hide(marketClosedView)
                }
                Unit
            }

            9 -> {
                val countdown = stateC as String?
                s12.a_2.w(result)
                val binding = stateA as OrderItemBinding
                val tpView: View = binding.tpView as BadgeView
                val item = stateB as OrderItem
                // A countdown hides both badges even when the item has take profit or stop loss.
                // With a null countdown and hasTakeProfit true, the take-profit badge is visible
                // and the countdown layout is gone.
                tpView.visibility = if (item.hasTakeProfit && countdown == null) View.VISIBLE else View.GONE
                val slView: View = binding.slView as BadgeView
                slView.visibility = if (item.hasStopLoss && countdown == null) View.VISIBLE else View.GONE
                val marketCloseCountdownLayout: View = binding.marketCloseCountdownLayout as LinearLayout
                marketCloseCountdownLayout.visibility = if (countdown == null) View.GONE else View.VISIBLE
                if (countdown != null) {
                    // The text is set only when a countdown exists, so a hidden layout keeps
                    // whatever text it last had.
                    binding.marketCloseCountdownView.text = countdown
                }
                Unit
            }

            10 -> {
                val host = stateC as SnackbarHost
                val transferResult = stateA as TransferResult
                val store = stateB as Store
                s12.a_2.w(result)
                // Only TransferFailed and TransferSucceeded are handled. Either one shows a
                // snackbar and then dispatches CloseScreen to the store.
                val isFailure = transferResult == TransferFailed
                val action = CloseScreen
                if (isFailure) {
                    val message = TextResources.fromRes(R.string.error_try_later_message)
                    val errorIcon = ErrorIcon()
                    host.show(SnackbarMessage(errorIcon, message, null, null, null, 124))
                    store.dispatch(action)
                } else {
                    // Any other transfer result throws here, before a snackbar is shown or an
                    // action dispatched.
                    if (transferResult != TransferSucceeded) {
                        throw vy1.p_2(0)
                    }
                    val message = TextResources.fromRes(R.string.feature_exd_transfer_success_alert)
                    val successIcon = SuccessIcon()
                    host.show(SnackbarMessage(successIcon, message, null, null, null, 124))
                    store.dispatch(action)
                }
                Unit
            }

            11 -> {
                val previous = stateA as RolloverState?
                val current = stateB as RolloverState?
                s12.a_2.w(result)
                // A missing state on either side gives a null date.
                val previousDate: Date? = if (previous != null) previous.rollover.date() else null
                var currentDate: Date? = if (current != null) current.rollover.date() else null
                // A change is reported when the current date exists and either there is no
                // previous date or the two fall on different days. Two times on the same calendar
                // day give null.
                if (currentDate == null || previousDate != null && Dates.isSameDay(previousDate, currentDate)) {
                    currentDate = null
                }
                if (currentDate != null) RolloverDateChanged(currentDate) else null
            }

            12 -> {
                val event = stateA as OrderEvent
                s12.a_2.w(result)
                val orderResult = event.result
                val fragment: Fragment = stateB as MiraRioFragment
                val notifier = stateC as Notifier
                val notification: Notification
                // A failed order builds an error notification, and a placed order builds one from
                // the instrument and its details' name and digits.
                if (orderResult is OrderFailed) {
                    val context: Context = fragment.requireContext()
                    notification = ErrorNotification(context, orderResult.error, 5)
                } else {
                    // Any other result throws before a notification is built.
                    if (orderResult !is OrderPlaced) {
                        throw vy1.p_2(0)
                    }
                    val context: Context = fragment.requireContext()
                    val instrument = orderResult.instrument
                    val details = orderResult.details
                    notification = OrderNotification(context, instrument, details.name, details.digits)
                }
                // requireView and requireContext throw IllegalStateException when the fragment has
                // no view or is not attached, so this branch needs a live fragment.
                val view: View = fragment.requireView()
                (notifier as NotifierImpl).show(view, notification)
                Unit
            }

            13 -> {
                val previous = stateA as SwapState?
                val current = stateB as SwapState?
                s12.a_2.w(result)
                // States other than SwapLoaded count as absent. Going from loaded to not loaded
                // therefore returns null.
                val previousLoaded = if (previous is SwapLoaded) previous else null
                val currentLoaded = if (current is SwapLoaded) current else null
                var changed: Any? = null
                if (currentLoaded != null) {
                    val info = currentLoaded.info
                    // The first loaded state reports its next swap date even with no loaded state
                    // before it.
                    if (previousLoaded == null) {
                        changed = SwapDateChanged(info.nextSwapDate)
                    } else {
                        var date: Date? = info.nextSwapDate
                        // A date on the same day as the previous loaded date is dropped, so only a
                        // move to another day yields SwapDateChanged.
                        if (Dates.isSameDay(previousLoaded.info.nextSwapDate, date)) {
                            date = null
                        }
                        if (date != null) {
                            changed = SwapDateChanged(date)
                        }
                    }
                }
                changed
            }

            14 -> {
                val symbol = stateC as String
                val layouts = stateA as Map<*, *>
                s12.a_2.w(result)
                val store = stateB as ChartLayoutsStore
                // For the symbol EURUSD the key is layouts_for_symbol_EURUSD. The string json.c
                // returns for the map, given a serializer built from Layout.serializer(), is
                // stored under it.
                val key = "layouts_for_symbol_$symbol"
                val preferences = store.preferences as PreferencesStorage
                val json = store.json as x22.r_2
                preferences.putString(key, json.c(w22.g0_2(l0_2, Layout.serializer(), 1), layouts))
                Unit
            }

            15 -> {
                val symbol = stateC as String
                val layoutId = stateA as Int?
                s12.a_2.w(result)
                val store = stateB as ChartLayoutsStore
                // Each symbol has its own key, so selections for different symbols do not
                // overwrite each other.
                val key = "selected_layout_id_for_symbol_$symbol"
                val preferences = store.preferences as PreferencesStorage
                // No selection is stored as Int.MIN_VALUE
                val value = layoutId ?: Int.MIN_VALUE
                // putInt here takes the value before the key, the reverse of the putString calls
                // in the other branches.
                preferences.store.putInt(value, key)
                Unit
            }

            16 -> {
                val status = stateA as SessionStatus?
                val range = stateB as TimeRange?
                s12.a_2.w(result)
                var item: Any? = null
                // A null status yields a null item. A null range still yields an item, but with a
                // null period.
                if (status != null) {
                    val timeZone = (stateC as TradingHoursViewModel).timeZone
                    val title = status.title
                    var period: String? = null
                    if (range != null) {
                        val lower = (range.lower as Number).toLong()
                        val pattern = DatePattern.dd_MMM_HH_mm
                        // Both bounds are formatted in the view model's time zone with the same
                        // day, month, hour and minute pattern.
                        val lowerLabel = DateFormatter.format(timeZone, Date(lower), pattern, null, 12)
                        val upper = (range.upper as Number).toLong()
                        val upperLabel = DateFormatter.format(timeZone, Date(upper), pattern, null, 12)
                        // The period reads lower label, a dash, upper label, then the UTC suffix.
                        period = "$lowerLabel - $upperLabel (UTC)"
                    }
                    item = SessionItem(title, period)
                }
                item
            }

            17 -> {
                val key = stateC as String
                val settings = stateA as Map<*, *>
                s12.a_2.w(result)
                val store = stateB as DrawingTemplatesStore
                val preferences = store.preferences
                val json = store.json
                // The key is used exactly as invoke received it, with no prefix added.
                preferences.putString(key, json.c(w22.g0_2(r1_2, DrawingToolState.serializer(), 1), settings))
                Unit
            }

            18 -> {
                val tool = stateC as String
                val templates = stateA as Map<*, *>
                s12.a_2.w(result)
                val store = stateB as DrawingTemplatesStore
                // For a tool named line the key is drawing_templates_for_tool_line. The templates
                // map is serialized with a serializer built from DrawingTemplate.serializer().
                val key = "drawing_templates_for_tool_$tool"
                val preferences = store.preferences
                val json = store.json
                preferences.putString(key, json.c(w22.g0_2(r1_2, DrawingTemplate.serializer(), 1), templates))
                Unit
            }

            19 -> {
                val binding = stateC as OrderItemBinding
                val marketClosedView: TextView = binding.marketClosedView
                val holder = stateB as PositionViewHolder
                val status = stateA as MarketStatus
                s12.a_2.w(result)
                val nextOpenTime = status.nextOpenTime
                if (!status.isOpen && nextOpenTime != null) {
                    val millis: Long = nextOpenTime
                    val msUntilOpen = TimeUtils.millisUntil(Date(millis))
                    // Unlike kind 8, the context comes from the binding's root view, and the date
                    // format from the holder's formatter.
                    val root: View = binding.rootView
                    ViewExtensions.show(marketClosedView)
                    // Less than a day left: show a countdown, otherwise the opening time
                    if (msUntilOpen < 86400000L) {
                        marketClosedView.text = root.context.getString(
                            R.string.open_orders_view_label_market_opens_in,
                            TimeUtils.formatDuration((msUntilOpen / 1000L).toInt())
                        )
                    } else {
                        marketClosedView.text = root.context.getString(
                            R.string.open_orders_view_label_market_opens_at,
                            holder.formatter.dateFormat.format(Date(millis))
                        )
                    }
                } else {
                    ViewExtensions.hide(marketClosedView)
                }
                Unit
            }

            else -> {
                // Kind 20 and any unlisted kind land here. The key is used as given, and the
                // states map is serialized with a serializer built from ChartState.serializer().
                val key = stateC as String
                val states = stateA as Map<*, *>
                s12.a_2.w(result)
                val store = stateB as ChartStateStore
                val preferences = store.preferences as PreferencesStorage
                val json = store.json as x22.r_2
                preferences.putString(key, json.c(w22.g0_2(r1_2, ChartState.serializer(), 1), states))
                Unit
            }
        }
    }
}
