/*
 * A Flow whose collection wraps the downstream collector in one of several mapping collectors,
 * chosen by kind, and hands it on through source.d.e with the caller's continuation. kind is fixed
 * at construction, so every collection of one instance uses the same kind of wrapper, each built
 * with its own int argument. Suspension is passed straight back to the caller, and any other
 * result from the inner call is replaced by Unit.INSTANCE.
 */
package app.flow2;

import app.chart.mapping.FlowTransformCollector;
import app.factory3.FlowMapCollector;
import app.flow10.TransformingCollector;
import app.flow18.MappingCollector;
import app.flow20.ChartStateMapper;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import app.async.x1_2;

import kotlin.Unit;

public final class DispatchingFlow implements Flow {
    /**
     * Selects the wrapper: 0 to 7 each have a case, and every other value, negative ones included,
     * falls to the default ChartStateMapper with argument 25.
     */
    public final int kind;
    public final x1_2 source;

    public DispatchingFlow(x1_2 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    /**
     * Builds a new wrapper around the given collector on each call, so two collections of the same
     * instance do not share a wrapper object.
     */
    @Override
    public Object e(FlowCollector collector, kotlin.coroutines.Continuation $completion) {
        switch (kind) {
            case 0: {
                FlowMapCollector mapper = new FlowMapCollector(collector, 8);
                Object result = source.d.e(mapper, $completion);
                // COROUTINE_SUSPENDED must be returned unchanged so the caller suspends too;
                // otherwise the inner result is dropped and Unit.INSTANCE marks completion.
                if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // account.MappingCollector here and at case 2 is a different class from the
                // imported MappingCollector used at case 6; only the int argument, 7 versus 16,
                // tells cases 1 and 2 apart.
                account.MappingCollector mapper = new account.MappingCollector(collector, 7);
                Object result = source.d.e(mapper, $completion);
                if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            case 2: {
                account.MappingCollector mapper = new account.MappingCollector(collector, 16);
                Object result = source.d.e(mapper, $completion);
                if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            case 3: {
                FlowTransformCollector mapper = new FlowTransformCollector(collector, 15);
                Object result = source.d.e(mapper, $completion);
                if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Fully qualified because a third MappingCollector class, from app.flow.mapping,
                // is meant here.
                app.flow.mapping.MappingCollector mapper = new app.flow.mapping.MappingCollector(collector, 2);
                Object result = source.d.e(mapper, $completion);
                if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            case 5: {
                TransformingCollector mapper = new TransformingCollector(collector, 0);
                Object result = source.d.e(mapper, $completion);
                if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            case 6: {
                MappingCollector mapper = new MappingCollector(collector, 16);
                Object result = source.d.e(mapper, $completion);
                if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            case 7: {
                // Case 7 and the default both use ChartStateMapper, differing only in 13 versus
                // 25.
                ChartStateMapper mapper = new ChartStateMapper(collector, 13);
                Object result = source.d.e(mapper, $completion);
                if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            default: {
                ChartStateMapper mapper = new ChartStateMapper(collector, 25);
                Object result = source.d.e(mapper, $completion);
                if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
