/*
 * Runs one of three suspend bodies, chosen by `mode`. Mode 0 builds a level calculator from an
 * order or an order type and an instrument. Mode 1 answers a candle time request with its start
 * time through a send scope. Mode 2 dispatches a lock action to a store and replies with null.
 * Each invoke builds a fresh instance with the same mode, copies the arguments into `input`,
 * `output` and `source`, and runs the body at once. No body suspends, so each call returns its
 * result directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chart3

import app.async.SendCoroutine
import app.async.SendScope
import app.velvevio.GetCandleStartTime
import app.chart.messages.CandleStartResult
import app.chart.messages.CandleTimeRequest
import app.chart.messages.LockRequest
import app.chart.state.SetLockedAction
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import store.Store
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation
import trading.levels.CalculatorFactory

// Three merged lambda bodies; `mode` selects which one runs.
class ActionCoroutine(
    arity: Int,
    completion: Continuation<Any?>?,
    val mode: Int
) : SuspendLambda(arity, completion), Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * First argument: an order in mode 0, a candle time request in mode 1, a lock request in mode
     * 2.
     */
    var input: Any? = null
    /**
     * Second argument: an order type in mode 0, and the send scope in modes 1 and 2.
     */
    var output: Any? = null
    /**
     * The instrument in mode 0, the candle start time source in mode 1 (set by the secondary
     * constructor), and the store in mode 2.
     */
    var source: Any? = null

    /**
     * Fixes arity 4 and mode 1 and keeps the time source, so a mode 1 invoke can hand its own
     * source to the new instance.
     */
    constructor(candleStartTime: GetCandleStartTime, completion: Continuation<Any?>?) : this(4, completion, 1) {
        source = candleStartTime
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? =
        when (mode) {
            0 -> {
                val coroutine = ActionCoroutine(4, p4 as Continuation<Any?>?, 0)
                coroutine.input = p1
                coroutine.output = p2
                coroutine.source = p3
                coroutine.invokeSuspend(Unit)
            }
            1 -> {
                // Unlike the other modes, p3 is ignored here because the time source comes from
                // this instance.
                val coroutine = ActionCoroutine(source as GetCandleStartTime, p4 as Continuation<Any?>?)
                coroutine.input = p1
                coroutine.output = p2
                coroutine.invokeSuspend(Unit)
            }
            else -> {
                val coroutine = ActionCoroutine(4, p4 as Continuation<Any?>?, 2)
                coroutine.input = p1
                coroutine.output = p2
                coroutine.source = p3
                coroutine.invokeSuspend(Unit)
            }
        }

    override fun invokeSuspend(result: Any?): Any? =
        when (mode) {
            0 -> {
                val order = input as Order?
                var orderType = output as Order.Type?
                val instrument = source as Instrument?
                result.throwOnFailure()
                // An order's own type replaces the given one, even when it is null.
                if (order != null) {
                    orderType = order.getOrderType()
                }
                // Without a type no calculator is built and null is returned; the instrument is
                // passed on as is and may be null.
                if (orderType != null) CalculatorFactory.create(instrument, orderType) else null
            }
            1 -> {
                val request = input as CandleTimeRequest
                val scope = output as SendScope
                result.throwOnFailure()
                val startTime = CandleStartResult(
                    (source as GetCandleStartTime).candleStart(request.timestamp, request.interval)
                )
                (scope as SendCoroutine).trySendValue(startTime)
                Unit
            }
            else -> {
                val request = input as LockRequest
                val scope = output as SendScope
                val target = source as Store
                result.throwOnFailure()
                target.sendAction(SetLockedAction(request.locked))
                (scope as SendCoroutine).trySendValue(null)
                Unit
            }
        }
}
