/*
 * Emits through one of five collection paths picked by the integer kind, with the four constructor
 * slots cast to whatever types that path needs. Kind 0 combines an array of flows and passes each
 * combination to a SuspendBlock transform. Every other kind collects one source through a
 * ProcessingCollector that wraps the downstream collector together with the context, schedule and
 * termination values. A slot whose runtime type does not match its kind throws ClassCastException
 * when collect runs, not at construction.
 */
package app.chart2

import app.compose.ComposableAction
import app.coroutines.SuspendBlock
import app.di8.TerminalComponent
import fieldstate.PendingFieldInitParams
import app.flow10.PendingFieldFactory2
import com.miralio.terminal.connection.model.Instrument
import app.ui.order.ConfigHolder
import app.watchlist.WatchlistViewModel
import watchlist.settings.WatchListSettings
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
import terminal.account.view.FlowKindWrapper

class DispatchingFlow(
    private val _kind: Int,
    private val source: Any,
    private val context: Any,
    private val schedule: Any,
    private val termination: Any,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Any kind other than 0 to 3 takes the else branch, so unknown values are not rejected.
        when (_kind) {
            0 -> {
                val arr = source as Array<Flow<Any?>>
                combineTransform<Any?, Any?>(
                    *arr,
                    transform = SuspendBlock(null, context as CalendarViewModel, schedule as Instrument, termination as iz1.o_2<*, *, *, *, *>, 5),
                ).collect(collector)
            }
            1 -> (source as Flow<Any?>).collect(
                ProcessingCollector(0, collector, context as OrderBook, schedule as Instrument, termination as SelectionInfo)
            )
            2 -> (source as FlowKindWrapper).collect(
                ProcessingCollector(4, collector, context as PendingFieldFactory2, schedule as PendingFieldInitParams, termination as Ref.BooleanRef)
            )
            3 -> (source as k22.m_2<*, *>).collect(
                ProcessingCollector(5, collector, context as WatchlistViewModel, schedule as TerminalComponent, termination as WatchListSettings)
            )
            else -> (source as Flow<Any?>).collect(
                ProcessingCollector(8, collector, context as ConfigHolder, schedule as Instrument, termination as ComposableAction)
            )
        }
    }
}
