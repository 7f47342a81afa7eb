/*
 * FlowAdapter is a Flow whose collect branches on an integer kind. Each branch casts the untyped
 * source to the flow type that kind expects and collects it through a collector that wraps the
 * downstream collector together with arg. Kinds 5 and 22 instead combine an array of flows through
 * FlowCombiner, kind 19 shares a fresh boolean flag with a GatedCollector, and kind 20 catches its
 * own abort to stop early. The kind must match the runtime types of source and arg, since a
 * mismatch only fails with ClassCastException when collect runs, not at construction.
 */
package app.account.confirmation

import account.card.AccountCardEventCollector
import account.card.AccountSummaryViewModel
import alert.AlertViewModel
import app.alerts.AlertSourceFlow
import app.async.BaseFlow
import kotlinx.coroutines.flow.Flow
import app.async.GatedCollector
import app.async.StateHolder
import app.async.ValueCollector
import app.async.internal.AbortCollectException
import tasks3.FlowCombiner
import terminal.account.view.FlowKindWrapper
import app.chart.mapping.FlowTransformCollector
import app.chart3.CandleChartLoader
import app.chart.ChartViewModel
import app.chart3.LevelOrderCollector
import app.coroutines.CoroutineHelpers
import account3.DispatchingCollector
import app.event.EventType
import app.factory3.ArrayCreator
import app.factory.TaggedFlow
import app.coroutine3.FeedSource
import app.feed.flow.MappingCollector
import app.velvevio.CollectorSwitch
import app.hmr.FilteringCollector
import com.miralio.terminal.connection.model.Instrument
import app.notifications.NotificationState
import order.OrderAmountConverter
import app.orderform.OrderForm
import app.pairing.PairFlow
import app.paging.SuspendBlock
import pricealert.create.PriceAlertCreateViewModel
import app.providers3.PriceAlertRemoteDataSource
import app.quotes.ListTransformFlow
import lorrinex.LorriNexSwitcherViewModel
import app.streams.StreamTarget
import app.tasks.SwitchingFlowCollector
import app.flow7.TradeScreenViewModel
import app.coroutines.TradingSuspendLambda
import com.miralio.card.impl.presentation.big.AccountCardFragment
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref

/**
 * Flow that collects [source] through a collector chosen by [kind], wrapping the downstream collector with [arg].
 */
class FlowAdapter<T, R>(
    val kind: Int,
    val source: Any,
    val arg: Any,
) : Flow<R> {
    /**
     * kind, source and arg are read again on every call, so collecting the same adapter twice
     * dispatches the same way each time.
     */
    override suspend fun collect(collector: ValueCollector<R>) {
        // Any kind outside 0 to 28, negative values included, reaches the else branch, which needs
        // a FlowKindWrapper source and an AlertViewModel arg.
        when (kind) {
            // Generic casts such as Flow<T> check only the raw class at runtime, so a wrong
            // element type shows up later inside the collector rather than here.
            0 -> (source as Flow<T>).collect(SwitchingFlowCollector(28, collector, arg as NetworkCollector))
            1 -> (source as PairFlow<T>).collect(FlowTransformCollector(collector, arg as NetworkCollector))
            2 -> (source as Flow<T>).collect(DispatchingCollector(0, collector, arg as (T) -> Unit))
            3 -> (source as Flow<T>).collect(DispatchingCollector(1, collector, arg as OrderForm))
            4 -> (source as Flow<T>).collect(DispatchingCollector(2, collector, arg as CandleChartLoader))
            5 -> {
                // The same array is handed both to ArrayCreator and directly to combine, so the
                // two see the same flows in the same order.
                val flows = source as Array<Flow<T>>
                val arrayCreator = ArrayCreator(flows, 3)
                // The downstream collector goes to combine unwrapped, and the chart view model
                // reaches combine only through the SuspendBlock.
                FlowCombiner.combine(
                    SuspendBlock(null, arg as ChartViewModel, 18),
                    collector,
                    arrayCreator,
                    flows,
                )
            }
            6 -> (source as Flow<T>).collect(LevelOrderCollector(collector, arg as ChartViewModel, 0))
            7 -> (source as BaseFlow<T>).collect(FilteringCollector(collector, arg as String, 2))
            8 -> (source as Flow<T>).collect(DispatchingCollector(3, collector, arg as OrderAmountConverter))
            9 -> (source as StateHolder<T>).collect(DispatchingCollector(4, collector, arg as StreamTarget))
            // Unlike the other branches, arg here is a List that is passed into ListTransformFlow.
            10 -> (source as Flow<T>).collect(ListTransformFlow<T, R>(collector, arg as List<T>, 0))
            11 -> (source as Flow<T>).collect(AccountCardEventCollector(collector, arg as AccountCardFragment, 0))
            // Kinds 12 and 13 differ only in the last AccountCardEventCollector argument, and
            // their source is another FlowAdapter, so collection first runs that inner adapter's
            // own kind dispatch.
            12 -> (source as FlowAdapter<T, R>).collect(
                AccountCardEventCollector<R>(
                    collector,
                    arg as AccountCardFragment,
                    1,
                ),
            )
            13 -> (source as FlowAdapter<T, R>).collect(
                AccountCardEventCollector<R>(
                    collector,
                    arg as AccountCardFragment,
                    2,
                ),
            )
            14 -> (source as TaggedFlow<T>).collect(
                DispatchingCollector(
                    6,
                    collector,
                    arg as AccountSummaryViewModel,
                ),
            )
            15 -> (source as CollectorSwitch<T>).collect(FilteringCollector(collector, arg as String, 4))
            16 -> (source as AlertSourceFlow<T>).collect(DispatchingCollector(8, collector, arg as PriceAlertRemoteDataSource))
            17 -> (source as TaggedFlow<T>).collect(
                MappingCollector(
                    collector,
                    arg as FeedSource,
                    0,
                ),
            )
            // Kinds 18 and 28 and the else branch need a FlowKindWrapper source, the type
            // quoteFlowForMode builds in streaming mode.
            18 -> (source as FlowKindWrapper).collect(MappingCollector(collector, arg as FeedSource, 3))
            19 -> {
                // The flag is created on each collect call, so it starts false for every
                // collection and is never shared between concurrent collectors of one adapter.
                val passed = Ref.BooleanRef()
                (source as Flow<T>).collect(GatedCollector(passed, collector, arg as TradingSuspendLambda))
            }
            20 -> {
                val flow = source as Flow<T>
                // This instance is kept in a local so that the catch below can compare an abort's
                // owner against it by identity.
                val gate = DispatchingCollector(arg as TradingSuspendLambda, collector)
                try {
                    flow.collect(gate)
                } catch (abort: AbortCollectException) {
                    // Only an abort raised by this collector ends collection quietly.
                    if (abort.owner !== gate) {
                        // An abort owned by another collector, such as one from a nested adapter,
                        // is rethrown so that the flow it belongs to can handle it.
                        throw abort
                    }
                    CoroutineHelpers.ensureActive(coroutineContext)
                }
            }
            21 -> (source as TaggedFlow<T>).collect(
                DispatchingCollector(
                    10,
                    collector,
                    arg as NotificationState,
                ),
            )
            // Kind 22 has the same shape as kind 5, with a TradeScreenViewModel inside the
            // SuspendBlock and a different ArrayCreator argument.
            22 -> {
                val flows = source as Array<Flow<T>>
                val arrayCreator = ArrayCreator(flows, 6)
                FlowCombiner.combine(
                    SuspendBlock(null, arg as TradeScreenViewModel, 23),
                    collector,
                    arrayCreator,
                    flows,
                )
            }
            // FlowFromArg is not imported, so it comes from this package, and here arg is an
            // Instrument rather than a view model.
            23 -> (source as Flow<T>).collect(FlowFromArg(collector, arg as Instrument, 1))
            24 -> (source as Flow<T>).collect(DispatchingCollector(11, collector, arg as TradeScreenViewModel))
            25 -> (source as Flow<T>).collect(DispatchingCollector(14, collector, arg as TradingSuspendLambda))
            26 -> (source as Flow<T>).collect(DispatchingCollector(15, collector, arg as EventType))
            27 -> (source as StateHolder<T>).collect(DispatchingCollector(16, collector, arg as LorriNexSwitcherViewModel))
            28 -> (source as FlowKindWrapper).collect(DispatchingCollector(18, collector, arg as PriceAlertCreateViewModel))
            else -> (source as FlowKindWrapper).collect(DispatchingCollector(19, collector, arg as AlertViewModel))
        }
    }
}
