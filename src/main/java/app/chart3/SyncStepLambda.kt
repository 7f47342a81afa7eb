/*
 * Builds, for one incoming value, the flow that one step of the chart view model passes to a
 * downstream collector, with the integer stage choosing the source. Each call to invoke makes a
 * fresh copy that carries the collector and the value. That copy's invokeSuspend runs from label 0
 * and picks a source from the host view model: instrument quotes, account data, market quotes,
 * connection updates, candle state, order type or the order manager. Stages 10 and 11 put new
 * instances at stages 11 and 12 into their flows, so these three stages form a chain: instrument,
 * then Boolean, then order type. If that call suspends, a later resume at label 1 just returns
 * Unit.
 */
package app.chart3

import app.chart.mapping.MappedStateFlow
import app.chart2.FilterCollector
import app.chart2.MappedFlow
import kotlinx.coroutines.flow.flowOf
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import app.market3.InstrumentKeys
import app.paging.SuspendBlock
import kotlinx.coroutines.flow.MutableStateFlow
import app.async.t1_2
import terminal.account.view.FlowKindWrapper

/**
 * Shared suspend lambda behind several of the chart's per-instrument flow steps.
 * [stage] picks the step; every step emits into the collector it was invoked with.
 */
class SyncStepLambda(
    @JvmField val stage: Int,
    @JvmField val host: ChartViewModel,
    completion: yy1.c_2<Any?>?
) : az1.i_2(3, completion), iz1.n_2<Any?, Any?, Any?, Any?> {

    /**
     * State of this run. It is 0 before the step starts. Each branch sets it to 1 before its
     * suspending call, and any other value is rejected.
     */
    @JvmField
    var label = 0

    /**
     * Downstream collector for this run. invoke sets it on the fresh copy, invokeSuspend reads it
     * once, and the branch then clears it.
     */
    @JvmField
    var collector: j22.k_2<Any?>? = null

    /**
     * Incoming value for the step. It is an Instrument for most stages, a Boolean for stage 11 and
     * an Order.Type for stage 12.
     */
    @JvmField
    var payload: Any? = null

    /**
     * Builds a new instance for every call instead of reusing this one, so each run keeps its own
     * label, collector and payload.
     */
    override fun invoke(receiver: Any?, value: Any?, completion: Any?): Any? {
        val downstream = receiver as j22.k_2<Any?>?
        val continuation = completion as yy1.c_2<Any?>?
        // Stages past 12 all run the last step
        val next = SyncStepLambda(if (stage in 0..12) stage else 13, host, continuation)
        next.collector = downstream
        next.payload = value
        // Starts the copy at label 0. Its return value is Unit or the suspension marker from the
        // chosen step.
        return next.invokeSuspend(Unit)
    }

    /**
     * Runs the chosen step once per copy. It returns the suspension marker when the step's call
     * suspends, and otherwise Unit.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        val host = this.host
        val suspended = zy1.a_2.COROUTINE_SUSPENDED
        // A nonzero label means a resume after the step has already suspended. Only label 1 is
        // valid, and the step's work is then done.
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            s12.a_2.w(result)
            return Unit
        }
        s12.a_2.w(result)
        // Copied to a local first because the field is cleared before the suspending call, and
        // that call still needs the collector.
        val downstream = this.collector
        // Stages 3, 7 and 9 and the else branch run identical code.
        when (stage) {
            0 -> {
                val instrument = payload as Instrument
                val quotes = host.instrumentRepository.observe(instrument.symbol)
                // Quotes for the symbol go through MappedFlow with argument 2, then j22.u_2.q,
                // then into K with a TradeActionLambda bound to this instrument. Stages 1 and 5
                // use the same shape with arguments 5 and 9 and action codes 2 and 3.
                val flow = j22.u_2.K(j22.u_2.q(MappedFlow(quotes, 2)), TradeActionLambda(null, host, instrument, 0))
                // Fields are cleared before suspending so the paused copy no longer refers to the
                // collector or the value, while the locals still hold both.
                this.collector = null
                payload = null
                // Set before the call so that a later resume takes the label 1 path.
                label = 1
                if (j22.u_2.t(downstream, flow, this) === suspended) {
                    return suspended
                }
            }

            1 -> {
                val instrument = payload as Instrument
                val quotes = host.instrumentRepository.observe(instrument.symbol)
                val flow = j22.u_2.K(j22.u_2.q(MappedFlow(quotes, 5)), TradeActionLambda(null, host, instrument, 2))
                this.collector = null
                payload = null
                label = 1
                if (j22.u_2.t(downstream, flow, this) === suspended) {
                    return suspended
                }
            }

            2 -> {
                val instrument = payload as Instrument
                // Unlike the other quote steps, stage 2 keys quotes by
                // InstrumentKeys.keyOf(instrument) instead of the symbol and pairs them with the
                // chart quantity state.
                val quantity = MappedStateFlow(host.chartQuantity.state as MutableStateFlow, 7)
                val quotes = MappedFlow(host.instrumentRepository.observe(InstrumentKeys.keyOf(instrument)), 6)
                val filterItems = FilterItemsLambda(3, null, 0)
                this.collector = null
                payload = null
                label = 1
                j22.u_2.v(downstream)
                val flows = arrayOf<j22.j<*>>(quantity, quotes)
                // Both flows are combined through k22.c_2.a with a FilterItemsLambda wrapped in a
                // SuspendBlock, and the result goes straight to the downstream collector. The
                // return value is checked as in the other steps.
                val combined = k22.c_2.a(SuspendBlock(filterItems as Any, null, 21), downstream, t1_2.d, this, flows)
                if (combined === suspended) {
                    return suspended
                }
            }

            3 -> {
                val instrument = payload as Instrument
                // Same call as stages 7 and 9 and the else branch, with the fixed argument 200L.
                val flow = host.account.get(instrument.symbol, 200L)
                this.collector = null
                payload = null
                label = 1
                if (j22.u_2.t(downstream, flow, this) === suspended) {
                    return suspended
                }
            }

            4 -> {
                val instrument = payload as Instrument
                val quotes = host.marketQuotes.stream()
                this.collector = null
                payload = null
                label = 1
                j22.u_2.v(downstream)
                // Collects the market quote stream itself through a FilterCollector bound to the
                // downstream and this instrument, rather than handing over a derived flow.
                if (quotes.e(FilterCollector(downstream, instrument, 3), this) === suspended) {
                    return suspended
                }
            }

            5 -> {
                val instrument = payload as Instrument
                val quotes = host.instrumentRepository.observe(instrument.symbol)
                val flow = j22.u_2.K(j22.u_2.q(MappedFlow(quotes, 9)), TradeActionLambda(null, host, instrument, 3))
                this.collector = null
                payload = null
                label = 1
                if (j22.u_2.t(downstream, flow, this) === suspended) {
                    return suspended
                }
            }

            6 -> {
                val updates = host.connection.updates
                this.collector = null
                payload = null
                label = 1
                j22.u_2.v(downstream)
                // Collecting this flow never completes normally
                updates.e(FlowKindWrapper(downstream, 28), this)
                // The call's return value is ignored and the suspension marker is returned
                // directly. Stage 8 does the same.
                return suspended
            }

            7 -> {
                val instrument = payload as Instrument
                val flow = host.account.get(instrument.symbol, 200L)
                this.collector = null
                payload = null
                label = 1
                if (j22.u_2.t(downstream, flow, this) === suspended) {
                    return suspended
                }
            }

            8 -> {
                val instrument = payload as Instrument
                // The candle state comes from the host and is not per instrument. The instrument
                // only goes to CandleCollector.
                val candles = host.chartCandles.state as MutableStateFlow
                this.collector = null
                payload = null
                label = 1
                j22.u_2.v(downstream)
                // Collecting a state flow never completes normally
                candles.e(CandleCollector(downstream, host, instrument, 1), this)
                return suspended
            }

            9 -> {
                val instrument = payload as Instrument
                val flow = host.account.get(instrument.symbol, 200L)
                this.collector = null
                payload = null
                label = 1
                if (j22.u_2.t(downstream, flow, this) === suspended) {
                    return suspended
                }
            }

            10 -> {
                val symbol = (payload as Instrument).symbol
                val quotes = host.instrumentRepository.observe(symbol)
                // The inner lambda is a new stage 11 instance with no completion. Each value from
                // the quote flow mapped with argument 10 reaches stage 11 as its Boolean payload.
                val flow = j22.u_2.K(j22.u_2.q(MappedFlow(quotes, 10)), SyncStepLambda(11, host, null))
                this.collector = null
                payload = null
                label = 1
                if (j22.u_2.t(downstream, flow, this) === suspended) {
                    return suspended
                }
            }

            11 -> {
                // When true, the step follows the host's order type state through a stage 12
                // instance. When false, it emits a single null, so the downstream still gets a
                // value.
                val flow: j22.j<*> = if (payload as Boolean) {
                    j22.u_2.K(host.orderType.state as MutableStateFlow, SyncStepLambda(12, host, null))
                } else {
                    flowOf(null)
                }
                this.collector = null
                payload = null
                label = 1
                if (j22.u_2.t(downstream, flow, this) === suspended) {
                    return suspended
                }
            }

            12 -> {
                // The order type arrives here from the stage 11 flow.
                val orderType = payload as Order.Type
                val flow = host.orderManager.observe(orderType)
                this.collector = null
                payload = null
                label = 1
                if (j22.u_2.t(downstream, flow, this) === suspended) {
                    return suspended
                }
            }

            else -> {
                // Reached for stage 13, which invoke uses for any stage outside 0..12. For
                // example, both stage 20 and stage -1 run this branch.
                val instrument = payload as Instrument
                val flow = host.account.get(instrument.symbol, 200L)
                this.collector = null
                payload = null
                label = 1
                if (j22.u_2.t(downstream, flow, this) === suspended) {
                    return suspended
                }
            }
        }
        // Reached when the step's call finished without suspending.
        return Unit
    }
}
