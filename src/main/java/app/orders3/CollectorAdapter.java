/*
 * Flow whose collect wraps the downstream collector and key in a new MappedValueFlow and
 * subscribes that to the wrapped source.
 */
package app.orders3;

import app.exd2.MappedValueFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects the wrapped flow through a {@link MappedValueFlow} whose mode depends on {@code caseIndex}.
 */
public final class CollectorAdapter implements Flow {
    public final Flow flow;

    public final int caseIndex;
    public final long key;

    /**
     * The k22.s_2 source is stored as a plain Flow; caseIndex fixes which collect path every later
     * call takes.
     */
    public CollectorAdapter(k22.s_2 source, long key, int caseIndex) {
        this.caseIndex = caseIndex;
        this.flow = source;
        this.key = key;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        // caseIndex 0 builds the MappedValueFlow with 2, caseIndex 1 with 3, and any other value,
        // such as 5, with 0.
        switch (caseIndex) {
            case 0: {
                // Cases 0 and 1 cast the source to j22.e_2, so it must be one or a
                // ClassCastException is thrown; only the default calls Flow.collect directly.
                Object outcome = ((j22.e_2) flow).collect(new MappedValueFlow(flowCollector, key, 2), continuation);
                // The suspension marker is returned as is so the caller suspends too; any other
                // outcome is reported as Unit.
                if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return outcome;
            }
            case 1: {
                Object outcome = ((j22.e_2) flow).collect(new MappedValueFlow(flowCollector, key, 3), continuation);
                if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return outcome;
            }
            default: {
                MappedValueFlow mappedValueFlow = new MappedValueFlow(flowCollector, key, 0);
                Object outcome = flow.collect(mappedValueFlow, continuation);
                if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return outcome;
            }
        }
    }
}
