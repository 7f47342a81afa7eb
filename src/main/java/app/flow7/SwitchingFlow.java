/*
 * Lets one upstream flow be collected through one of several wrapping collectors, chosen by the
 * mode fixed at construction. Each collect call builds a new collector around the downstream sink
 * and passes it to the upstream's collect. A finished collection returns Unit, and the suspension
 * marker is passed back unchanged.
 */
package app.flow7;

import kotlinx.coroutines.flow.Flow;
import app.async.FlowSink;
import kotlin.coroutines.Continuation;
import app.coroutine11.SuspendSignal;
import app.flow.mapping.MappingCollector;
import app.flow10.TransformingCollector;
import app.flow23.SwitchingCollector;
import app.flow27.FlowTransform;
import app.upstream.UpstreamFlow;
import velvedex.FlowAdapter;
import kotlin.Unit;

/**
 * Collects the upstream flow through a wrapping collector chosen by the mode.
 */
public final class SwitchingFlow implements Flow {
    /**
     * Values 0 to 5 each pick their own collector. Any other value, including a negative one,
     * selects the FlowAdapter case.
     */
    public final int mode;
    public final UpstreamFlow source;

    public SwitchingFlow(UpstreamFlow flow, int mode) {
        super();
        this.mode = mode;
        this.source = flow;
    }

    @Override
    public final Object collect(FlowSink flowSink, Continuation continuation) {
        // Modes 0 and 1 both use MappingCollector and differ only in the int they pass; modes 3
        // and 4 do the same with SwitchingCollector. That int goes to the collector as is, so mode
        // 4 builds SwitchingCollector(sink, 9).
        return switch (this.mode) {
            case 0 -> {
                MappingCollector collector = new MappingCollector(flowSink, 26);
                Object result = this.source.collect(collector, continuation);
                // Only the exact COROUTINE_SUSPENDED marker is returned; any other result is
                // replaced by Unit.
                yield result != SuspendSignal.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 1 -> {
                MappingCollector collector = new MappingCollector(flowSink, 27);
                Object result = this.source.collect(collector, continuation);
                yield result != SuspendSignal.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 2 -> {
                TransformingCollector collector = new TransformingCollector(flowSink, 4);
                Object result = this.source.collect(collector, continuation);
                yield result != SuspendSignal.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 3 -> {
                SwitchingCollector collector = new SwitchingCollector(flowSink, 8);
                Object result = this.source.collect(collector, continuation);
                yield result != SuspendSignal.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 4 -> {
                SwitchingCollector collector = new SwitchingCollector(flowSink, 9);
                Object result = this.source.collect(collector, continuation);
                yield result != SuspendSignal.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 5 -> {
                FlowTransform collector = new FlowTransform(flowSink, 23);
                Object result = this.source.collect(collector, continuation);
                yield result != SuspendSignal.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            // Reached for mode 6 and above and for negative modes, so any mode outside 0 to 5
            // collects through FlowAdapter.
            default -> {
                FlowAdapter collector = new FlowAdapter(flowSink, 10);
                Object result = this.source.collect(collector, continuation);
                yield result != SuspendSignal.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        };
    }
}
