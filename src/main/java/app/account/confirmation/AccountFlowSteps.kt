package app.account.confirmation

import app.async.FlowUtils
import kotlinx.coroutines.flow.emitAll
import app.async.ValueCollector
import terminal.account.view.FlowKindWrapper
import app.coroutines.CoroutineHelpers
import app.factory.TaggedFlow
import app.handlers.ResultHandler
import app.host.HostState
import com.miralio.terminal.connection.model.Instrument
import app.instrument.InstrumentHandle
import app.instrument.InstrumentMode
import app.launch.LaunchConfig
import app.pairselection.PairSelection
import app.pairselection.SymbolPairSelection
import app.quotesource.QuoteSource
import app.routing.Router
import app.scoped.ScopedTask
import app.screen.ScreenScope
import app.store.StoreState
import app.sync.SyncService
import app.transforms.ModeTransform

/**
 * Emits the flow for the selected instrument pair, or a null-valued flow when either
 * instrument is missing from the list or the two are not paired.
 */
fun pairedInstrumentsFlow(
    network: NetworkCollector,
    selection: PairSelection,
): suspend ValueCollector<Any?>.(List<Instrument>) -> Unit = { instruments ->
    val instrument = instruments.firstOrNull { it.id == (selection as SymbolPairSelection).instrumentId }
    val quote = instruments.firstOrNull { it.id == (selection as SymbolPairSelection).quoteId }
    val flow = if (instrument == null || quote == null || !instrument.isPairedWith(quote)) {
        // The selection is cast only inside the search lambdas. An empty list never runs them, so
        // any PairSelection type reaches this branch without a cast error.
        TaggedFlow(20, null)
    } else {
        // The factory is loaded again for each list received, giving a new pair flow every time.
        network.pairFlowFactories.load().create(instrument, quote)
    }
    this.emitAll(flow)
}

/**
 * Emits the state flow when [mode] is streaming, the fixed [price] when one is given,
 * and otherwise the client's updates for [handle].
 */
fun quoteFlowForMode(
    mode: InstrumentMode,
    quoteSource: QuoteSource,
    price: Double?,
    handle: InstrumentHandle,
): suspend ValueCollector<Any?>.(InstrumentMode) -> Unit = { _ ->
    val flow = if (mode.isStreaming()) {
        // The choice uses the captured mode; the mode passed to the lambda is ignored.
        FlowKindWrapper(quoteSource.state, 7)
    } else if (price != null) {
        // Any non-null price is emitted as given, including 0.0.
        TaggedFlow(20, price)
    } else {
        FlowUtils.transformWith(
            quoteSource.clientProvider.get().observe(handle.id, 200L),
            ModeTransform(mode, null, 4),
        )
    }
    this.emitAll(flow)
}

/**
 * Runs a [ScopedTask] built from the given dependencies and the received scope and host state.
 */
fun scopedTaskLauncher(
    config: LaunchConfig,
    store: StoreState,
    router: Router,
    handler: ResultHandler,
    sync: SyncService,
): suspend (ScreenScope, HostState) -> Unit = { scope, host ->
    CoroutineHelpers.runScope(ScopedTask(config, store, scope, router, handler, sync, host, null))
}
