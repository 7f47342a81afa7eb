/*
 * Wraps an upstream flow so that collecting it sends every upstream element through a
 * ConvertingFlowCollector built around the caller's collector and the shared threshold. The kind
 * field picks the converter's mode. The conversion itself lives in ConvertingFlowCollector, so
 * this class only wires the chain together and normalises the result of collect.
 */
package order;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Flow that collects its upstream through a {@link ConvertingFlowCollector}
 * of the configured kind.
 */
public final class BoundsCollector implements Flow {
    @NotNull
    public final Flow upstream;
    @NotNull
    public final Double threshold;
    public final int kind;

    public BoundsCollector(@NotNull Flow flow, @NotNull Double d, int n) {
        this.kind = n;
        this.upstream = flow;
        this.threshold = d;
    }

    @Override
    @Nullable
    public Object collect(@NotNull FlowCollector flowCollector, @NotNull Continuation continuation) {
        // Kinds 0, 1 and 2 are passed on unchanged; any other kind, including negatives, becomes
        // mode 3, so kind 7 collects exactly like kind 3.
        switch (this.kind) {
            case 0: {
                // Each collect call builds its own converter instance around the caller's
                // collector, so separate collections never share one.
                FlowCollector convertingFlowCollector = new ConvertingFlowCollector(flowCollector, this.threshold, 0);
                Flow flow = this.upstream;
                Object object = flow.collect(convertingFlowCollector, continuation);
                // If upstream collection suspended, the suspension marker is returned so the
                // caller suspends too; otherwise whatever upstream returned is replaced by Unit,
                // the result of a completed collect.
                if (object != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    object = Unit.INSTANCE;
                }
                return object;
            }
            case 1: {
                FlowCollector convertingFlowCollector = new ConvertingFlowCollector(flowCollector, this.threshold, 1);
                Flow flow = this.upstream;
                Object object = flow.collect(convertingFlowCollector, continuation);
                if (object != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    object = Unit.INSTANCE;
                }
                return object;
            }
            case 2: {
                FlowCollector convertingFlowCollector = new ConvertingFlowCollector(flowCollector, this.threshold, 2);
                Flow flow = this.upstream;
                Object object = flow.collect(convertingFlowCollector, continuation);
                if (object != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    object = Unit.INSTANCE;
                }
                return object;
            }
            default: {
                FlowCollector convertingFlowCollector = new ConvertingFlowCollector(flowCollector, this.threshold, 3);
                Flow flow = this.upstream;
                Object object = flow.collect(convertingFlowCollector, continuation);
                if (object != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    object = Unit.INSTANCE;
                }
                return object;
            }
        }
    }
}
