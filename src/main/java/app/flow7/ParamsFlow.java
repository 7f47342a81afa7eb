/*
 * Does no work until collection. Each collect call builds a new PnlCollector around the downstream
 * collector, using this flow's flag and three doubles, and collects the upstream flow into it.
 */
package app.flow7;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

/**
 * Collects the upstream flow through a {@link PnlCollector} configured with a flag and three values.
 */
public final class ParamsFlow implements Flow {
    public final Flow upstream;
    public final boolean enabled;
    public final double firstValue;
    public final double secondValue;
    public final double thirdValue;

    public ParamsFlow(Flow flow, boolean enabled, double firstValue, double secondValue, double thirdValue) {
        super();
        this.upstream = flow;
        this.enabled = enabled;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    @Override
    public final Object collect(FlowCollector flowSink, Continuation continuation) {
        double secondValue = this.secondValue;
        double thirdValue = this.thirdValue;
        boolean enabled = this.enabled;
        double firstValue = this.firstValue;
        // A fresh collector on every collect call means separate collections of this flow never
        // share a collector instance.
        PnlCollector collector = new PnlCollector(flowSink, enabled, firstValue, secondValue, thirdValue);
        Object result = this.upstream.collect(collector, continuation);
        // The suspension marker goes back to the caller unchanged so it can suspend. Any other
        // result means the upstream collection finished, so Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
