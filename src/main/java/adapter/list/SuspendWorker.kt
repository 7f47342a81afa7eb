/*
 * Packs four unrelated coroutine bodies into one SuspendLambda of arity 2. Each body reads four
 * captured values plus a per-call argument. invoke builds a fresh worker through create, which
 * re-casts the captured values to the branch's types and stores the call argument in scope, then
 * runs invokeSuspend once with a success result. The file-level suppression lets the code reach
 * Kotlin's internal SuspendLambda and throwOnFailure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package adapter.list

import app.dispatch.DispatchLambda3
import app.dispatch7.DispatchLambda
import app.dialog.action.LambdaDispatcher
import app.chart.ChartViewModel
import app.chart3.CandleChartLoader
import app.instrument.Candle
import com.miralio.terminal.connection.model.Instrument
import app.instrument.Quote
import com.miralio.terminal.connection.model.Order
import app.performance.model.PendingOrder
import app.velvevio.CandleFlowCollector
import app.velvevio.CandleReloader
import app.velvevio.CollectorSwitch
import app.account.confirmation.FlowAdapter
import app.chart.layers.CoroutineErrorHandler
import app.coroutines4.CoroutineBlock
import app.ui.state.Period
import androidx.lifecycle.compose.a_2
import blocks.ConfigBlock
import callbacks.LoaderCallback
import combine.CombinedFlow
import format.NumberFormats
import kotlinx.coroutines.CoroutineScope
import g22.e0_2
import host.HostState
import app.async.o1_2
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import lambdas.KeyLambda
import picker.DialogFragmentGroup
import state.StateHolder
import terminal.account.view.FlowKindWrapper
import com.miralio.features.countrypicker.impl.presentation.views.CountryPickerFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import ui.insets.BenefitStatus
import android.view.View

// Runs one of four coroutine bodies, chosen by switchId.
class SuspendWorker(val switchId: Int, first: Any?, second: Any?, third: Any?, fourth: Any?, continuation: Continuation<Any?>?) : SuspendLambda(2, continuation), Function2<Any?, Continuation<Any?>, Any?> {
    /**
     * Holds the argument given to create; each branch casts it to its own type (List<String>,
     * CoroutineScope, Quote), so a mismatched value throws ClassCastException.
     */
    var scope: Any? = null

    /**
     * The meaning of these captured values depends on switchId. create casts them again, so a
     * wrong type fails when the worker is invoked.
     */
    val first: Any? = first
    val second: Any? = second
    val third: Any? = third
    val fourth: Any? = fourth

    /**
     * completion becomes the new worker's continuation. The final cast to Continuation<Unit> is
     * unchecked.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (switchId) {
            0 -> SuspendWorker(0, first as (DialogFragmentGroup), second as (BenefitStatus), third as (View), fourth as (CountryPickerFragment), completion as (Continuation<Any?>)).also { it.scope = value }
            1 -> SuspendWorker(1, first as (CandleChartLoader), second as (String), third as (Period), fourth as (Candle), completion as (Continuation<Any?>)).also { it.scope = value }
            2 -> SuspendWorker(2, first as List<PendingOrder>, second as LambdaDispatcher, third as Instrument, fourth as ChartViewModel, completion as Continuation<Any?>).also { it.scope = value }
            else -> SuspendWorker(3, first as StateHolder, second as HostState, third as DispatchLambda, fourth as a_2, completion as Continuation<Any?>).also { it.scope = value }
        } as Continuation<Unit>
    }

    /**
     * p1 is cast before create to check its type per branch. For List<String>, only List is
     * checked, because generics are erased. The new worker runs exactly once, with
     * Result.success(Unit).
     */
    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? {
        return when (switchId) {
            0 -> (create(p1 as (List<String>), p2) as (SuspendWorker)).invokeSuspend(Result.success(Unit))
            1 -> (create(p1 as (CoroutineScope), p2) as (SuspendWorker)).invokeSuspend(Result.success(Unit))
            2 -> (create(p1 as (Quote), p2) as (SuspendWorker)).invokeSuspend(Result.success(Unit))
            else -> (create(p1 as (CoroutineScope), p2) as (SuspendWorker)).invokeSuspend(Result.success(Unit))
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (switchId) {
            0 -> {
                // Branch 0 sets the list as the group's data and refreshes the group on every
                // call. The dispatched block is guarded by the BenefitStatus shared across calls.
                val data = scope as List<String>
                result.throwOnFailure()
                val group = first as (DialogFragmentGroup)
                group.data = data
                group.refresh()
                val status = second as BenefitStatus
                val view = third as View
                val fragment = fourth as CountryPickerFragment
                val block = DispatchLambda3(23, view, fragment)
                // The block runs only once.
                if (!status.done) {
                    // done is set before the block is invoked, so a call made from inside the
                    // block does not run it again.
                    status.done = true
                    block.invoke()
                }
                return Unit
            }
            1 -> {
                val scopeValue = scope as CoroutineScope
                result.throwOnFailure()
                val loader = first as CandleChartLoader
                val config = loader.config
                val symbol = second as String
                val periodValue = (third as Period).value
                val enabled = loader.enabled
                val candle = fourth as Candle
                // state starts at the given candle. The combiner, the reload path and
                // CollectorSwitch all read this same flow, so they see one current candle.
                val state = MutableStateFlow(candle)
                val candles = config.repository.observe(symbol, 0L)
                val stateFlow = state.distinctUntilChanged()
                val errorHandler = CoroutineErrorHandler(3, null, 13)
                // Repository updates for symbol are combined with state changes, de-duplicated by
                // the key KeyLambda yields, and then fed to CandleFlowCollector.
                val distinct = CombinedFlow(candles, stateFlow, errorHandler, 7).distinctUntilChangedBy(KeyLambda(13))
                val collector = CandleFlowCollector(distinct, config, periodValue, enabled)
                val wrapper = FlowKindWrapper(state, 7)
                // merge collects both paths concurrently. transformLatest cancels a running
                // CandleReloader transform whenever the wrapped state flow emits again.
                val merged = merge(collector, FlowKindWrapper(wrapper, 5).transformLatest(CandleReloader(null, config, periodValue, state)))
                // Consecutive equal values are dropped before they reach FlowAdapter.
                val switched = CollectorSwitch(0, merged, state).distinctUntilChanged()
                val adapter = FlowAdapter(4, switched, loader)
                val callback = LoaderCallback(loader, null, 3)
                // Returns the Job from launchIn. Cancelling scopeValue or that Job stops the whole
                // candle pipeline.
                return o1_2(adapter, callback, 0).launchIn(scopeValue)
            }
            2 -> {
                val quote = scope as Quote
                result.throwOnFailure()
                val iterable = first as List<PendingOrder>
                val lambda = second as LambdaDispatcher
                val instrument = third as Instrument
                val viewModel = fourth as ChartViewModel
                // Branch 2 recomputes each pending order's profit for the new quote. An entry
                // whose id the dispatcher maps to null keeps its old profit and text.
                for (pending in iterable) {
                    val id = pending.id
                    val order = lambda.invoke(id) as Order?
                    if (order != null) {
                        val price = order.price
                        // Profit is the price difference × pointValue × instrument.volume ×
                        // quote.rate. The difference is openPrice − price for sells and price −
                        // openPrice otherwise. For example, a buy opened at 1.10, with price 1.12,
                        // pointValue 100, volume 1 and rate 1, gives 0.02 × 100 = 2.0, apart from
                        // floating-point rounding. The value is stored in profit and formatted
                        // with a space and the account currency appended.
                        val s = NumberFormats.format(((if (pending.isSell) pending.openPrice - price else price - pending.openPrice) * order.pointValue * instrument.volume * quote.rate).also { pending.profit = it }) + " " + viewModel.account.currency
                        pending.profitText = s
                    }
                }
                return Unit
            }
            else -> {
                // Here the failure check comes before scope is cast, unlike in the other branches.
                result.throwOnFailure()
                val scopeValue = scope as CoroutineScope
                val holder = first as (StateHolder)
                // Both calls get the same scopeValue and holder, ConfigBlock first, then
                // CoroutineBlock. The branch returns the result of the second call.
                e0_2.C(scopeValue, null, null, ConfigBlock(holder, second as (HostState), third as DispatchLambda, null, 10), 3)
                return e0_2.C(scopeValue, null, null, CoroutineBlock(holder, fourth as a_2, null, 5), 3)
            }
        }
    }
}
