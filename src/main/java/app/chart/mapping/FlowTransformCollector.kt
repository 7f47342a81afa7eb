/*
 * Maps each value from an upstream flow to a derived value and passes it to the wrapped collector,
 * using the transformation picked by the integer kind fixed at construction. emit casts the value
 * to the type its kind expects, so a value of the wrong type throws before anything is forwarded.
 * Kinds 14 and 15 can drop a value instead of forwarding it. Any kind outside 0 to 28 falls to the
 * final branch.
 */
package app.chart.mapping

import account5.Profile
import android.util.Range
import app.account.confirmation.ModifyOrderViewModel
import app.di8.TerminalComponent
import app.entity.HasRealTradeEntity
import app.flow.collect2.VersionState
import app.instrument.HmrRange
import com.miralio.terminal.connection.model.Instrument
import app.instrument.MarketCloseCountdown
import com.miralio.terminal.connection.model.Order
import app.result.UiHelpers
import app.sort.KeyComparator
import app.compare.SortComparator
import app.market3.mergeRanges
import app.market3.TimeRange
import com.miralio.features.terminal.impl.domain.models.Indicator
import com.miralio.features.terminal.impl.domain.models.Layer
import com.miralio.features.terminal.impl.domain.models.OnChartLayer
import fieldstate.FlowEmitter
import kotlinx.coroutines.flow.FlowCollector
import numeric.NumberAdjuster
import ui.splash.SplashScreenModel
import ui.theme2.SplashScreenState
import util.optional.Optional2
import watchlist.settings.WatchListSettings
import websocket.AppLifecycleEvent
import websocket.PassThroughEvent

/** Transforms each value according to [kind] and forwards the result to [collector]. */
class FlowTransformCollector(@JvmField val collector: FlowCollector<Any?>, @JvmField val kind: Int) : FlowCollector<Any?> {

    /**
     * The destination argument is never read; this constructor only fixes kind to 5.
     */
    constructor(collector: FlowCollector<Any?>, destination: ModifyOrderViewModel) : this(collector, 5)

    /**
     * Suspends until the downstream collector accepts the result, so a slow consumer also slows
     * the upstream flow.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                value as TerminalComponent
                val connectionProvider = value.getConnectionProvider()
                // Symbols are gathered into a sorted set, so duplicates collapse and order follows
                // the symbols' natural ordering; for example B, A, B becomes {A, B}.
                collector.emit(connectionProvider.loadAll().map { it.symbol }.toSortedSet())
            }

            1 -> {
                // A null settings value emits false instead of throwing, because the safe call
                // turns the comparison into null == "favorites".
                val equals = (value as WatchListSettings?)?.tabName == "favorites"
                collector.emit(equals)
            }

            2 -> {
                value as Boolean
                collector.emit(value)
            }

            3 -> {
                collector.emit((value as MarketCloseCountdown?)?.countdownText)
            }

            4 -> {
                collector.emit(FlowEmitter((value as Order).ticket))
            }

            5 -> {
                collector.emit(NumberAdjuster.adjust((value as Number).toDouble()))
            }

            6 -> {
                value as VersionState
                collector.emit(SplashScreenModel(value.version))
            }

            7 -> {
                value as SplashScreenModel
                collector.emit(SplashScreenState(value))
            }

            8 -> {
                // A null entity emits false instead of null.
                collector.emit((value as HasRealTradeEntity?)?.hasRealTrade ?: false)
            }

            9 -> {
                collector.emit((value as Profile).hasDeposit)
            }

            10 -> {
                collector.emit((value as Profile).kycProfile.isVerified())
            }

            // Only values strictly above zero give true; zero, negatives and NaN all give false.
            11 -> {
                collector.emit((value as Number).toDouble() > 0.0)
            }

            12 -> {
                // sortedWith returns a new list and its sort is stable, so elements the comparator
                // treats as equal keep their input order.
                collector.emit((value as List<Any?>).sortedWith(KeyComparator(3, SortComparator(9))))
            }

            13 -> {
                collector.emit((value as Optional2<*>).value)
            }

            14 -> {
                value as AppLifecycleEvent
                // An event goes on if UiHelpers accepts it or it is a PassThroughEvent; kind 15
                // below drops that PassThroughEvent exemption.
                if (UiHelpers.shouldEmit(value) || value is PassThroughEvent) {
                    collector.emit(value)
                }
            }

            15 -> {
                value as AppLifecycleEvent
                if (UiHelpers.shouldEmit(value)) {
                    collector.emit(value)
                }
            }

            16 -> {
                // Emits true if at least one layer is trading signals, and false for an empty
                // list; kinds 18, 21, 24, 26, 27 and the final branch test other layer types the
                // same way.
                collector.emit((value as List<Layer>).any { it is OnChartLayer.TradingSignals })
            }

            17 -> {
                collector.emit((value as Instrument).symbol)
            }

            18 -> {
                collector.emit((value as List<Layer>).any { it is OnChartLayer.ClosedOrders })
            }

            19 -> {
                // Each HmrRange becomes a TimeRange with the same bounds before mergeRanges
                // combines them.
                val ranges = (value as List<HmrRange>).map { TimeRange(it.start, it.end) }
                collector.emit(mergeRanges(ranges))
            }

            20 -> {
                val timeRanges = value as List<TimeRange<Long>>
                // An empty list emits null rather than an empty list, so downstream treats no
                // ranges as absent.
                val range = if (timeRanges.isEmpty()) null else timeRanges.map { Range(it.start, it.end) }
                collector.emit(range)
            }

            21 -> {
                collector.emit((value as List<Layer>).any { it is OnChartLayer.HmrPeriods })
            }

            22 -> {
                // Keeps only Indicator layers, in their original order.
                collector.emit((value as List<Layer>).filterIsInstance<Indicator>())
            }

            23 -> {
                // A null range is passed on as null.
                val timeRange = value as TimeRange<Long>?
                val range = if (timeRange != null) Range(timeRange.start, timeRange.end) else null
                collector.emit(range)
            }

            24 -> {
                collector.emit((value as List<Layer>).any { it is OnChartLayer.Positions })
            }

            25 -> {
                collector.emit((value as List<Any?>).sortedWith(SortComparator(15)))
            }

            26 -> {
                collector.emit((value as List<Layer>).any { it is OnChartLayer.PendingOrders })
            }

            27 -> {
                collector.emit((value as List<Layer>).any { it is OnChartLayer.PriceAlerts })
            }

            28 -> {
                // Negates the flag, whereas kind 2 passes it on unchanged.
                collector.emit(!(value as Boolean))
            }

            else -> {
                // Also reached for every kind outside 0 to 28, including negative ones.
                collector.emit((value as List<Layer>).any { it is OnChartLayer.CymeNexPrice })
            }
        }
    }
}
