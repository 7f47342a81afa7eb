/*
 * Feeds a source flow into a collector of one of two types, built around the downstream sink and
 * the trade-screen view model. Each collect call builds a new collector and passes it to the
 * source. A finished collection returns Unit, and a suspension marker is passed back unchanged.
 */
package app.flow7;

import kotlinx.coroutines.flow.Flow;
import app.async.FlowSink;
import kotlin.coroutines.Continuation;
import app.coroutine11.SuspendSignal;
import app.sources.SourceFlow;
import kotlin.Unit;

/**
 * Collects the source flow through a collector bound to the view model; the mode picks the collector.
 */
public final class BranchFlow implements Flow {
    public final int mode;
    public final SourceFlow source;
    public final TradeScreenViewModel viewModel;

    public BranchFlow(SourceFlow flow, TradeScreenViewModel viewModel, int mode) {
        super();
        this.mode = mode;
        this.source = flow;
        this.viewModel = viewModel;
    }

    @Override
    public final Object collect(FlowSink flowSink, Continuation continuation) {
        // Mode 0 uses the MappingCollector from app.flow.mapping. Any other value uses the
        // MappingCollector in this package, which takes an extra int argument of 0.
        return switch (this.mode) {
            case 0 -> {
                app.flow.mapping.MappingCollector collector = new app.flow.mapping.MappingCollector(flowSink, this.viewModel);
                Object result = this.source.collect(collector, continuation);
                // Only the COROUTINE_SUSPENDED marker is returned as is, so the caller can
                // suspend; any other result becomes Unit.
                yield result != SuspendSignal.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            default -> {
                MappingCollector collector = new MappingCollector(flowSink, this.viewModel, 0);
                Object result = this.source.collect(collector, continuation);
                yield result != SuspendSignal.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        };
    }
}
