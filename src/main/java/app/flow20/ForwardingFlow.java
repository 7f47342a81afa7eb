/*
 * Each collect creates one new wrapper around the given collector and passes it, with the caller's
 * continuation, to upstream.collect; no state is kept between calls beyond the two final fields.
 * Kinds 0 to 2 use MappingCollector, 3 to 8 ChartStateMapper, 9 to 27 OperatorCollector, and 28
 * plus every other value SwitchingCollector. A COROUTINE_SUSPENDED result from upstream is handed
 * back unchanged, while any other result is replaced by Unit.
 */
package app.flow20;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.flow18.MappingCollector;
import app.flow23.SwitchingCollector;
import app.terminal.flow.OperatorCollector;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * Wraps any Flow upstream in an operator collector chosen by kind. Unlike DispatchingFlow,
 * upstream is never cast, so its type does not depend on kind.
 */
public final class ForwardingFlow implements Flow {

    /**
     * Any Flow works here, since collect is called through the Flow interface; a null upstream
     * fails with NullPointerException when collect runs.
     */
    public final Flow upstream;
    /**
     * Only 0 to 28 have their own cases; negative values and values above 28 share the default.
     */
    public final int kind;

    /**
     * No range check on kind: any int is accepted, and its meaning is decided only when collect
     * runs.
     */
    public ForwardingFlow(Flow upstream, int kind) {
        this.upstream = upstream;
        this.kind = kind;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        // Kind and wrapper code often differ: kind 3 gives ChartStateMapper code 15, kind 8 gives
        // code 29, and kind 9 gives OperatorCollector code 0.
        switch (kind) {
            case 0 -> {
                // MappingCollector codes are 19, 25 and 26 for kinds 0, 1 and 2.
                Object r = upstream.collect(new MappingCollector(collector, 19), continuation);
                // The check is by identity against the suspension marker, so the caller suspends
                // exactly when upstream did; a completed collect always reports Unit.
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 1 -> {
                // Exceptions thrown by upstream or by the wrapper are not caught here and reach
                // the caller of collect.
                Object r = upstream.collect(new MappingCollector(collector, 25), continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 2 -> {
                Object r = upstream.collect(new MappingCollector(collector, 26), continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 3 -> {
                // ChartStateMapper codes for kinds 3 to 8 are 15, 16, 22, 23, 24 and 29; code 29
                // is the highest code used anywhere in this switch.
                Object r = upstream.collect(new ChartStateMapper(collector, 15), continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 4 -> {
                Object r = upstream.collect(new ChartStateMapper(collector, 16), continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 5 -> {
                Object r = upstream.collect(new ChartStateMapper(collector, 22), continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 6 -> {
                Object r = upstream.collect(new ChartStateMapper(collector, 23), continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 7 -> {
                Object r = upstream.collect(new ChartStateMapper(collector, 24), continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 8 -> {
                Object r = upstream.collect(new ChartStateMapper(collector, 29), continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 9 -> {
                // Kinds 9 to 18 map to OperatorCollector codes 0, 1, 4, 5, 7, 11, 12, 13, 14 and
                // 17, skipping the codes in between.
                Object r = upstream.collect(new OperatorCollector(collector, 0), continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 10 -> {
                Object r = upstream.collect(new OperatorCollector(collector, 1), continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 11 -> {
                Object r = upstream.collect(new OperatorCollector(collector, 4), continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 12 -> {
                Object r = upstream.collect(new OperatorCollector(collector, 5), continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 13 -> {
                Object r = upstream.collect(new OperatorCollector(collector, 7), continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 14 -> {
                Object r = upstream.collect(new OperatorCollector(collector, 11), continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 15 -> {
                Object r = upstream.collect(new OperatorCollector(collector, 12), continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 16 -> {
                Object r = upstream.collect(new OperatorCollector(collector, 13), continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 17 -> {
                Object r = upstream.collect(new OperatorCollector(collector, 14), continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 18 -> {
                Object r = upstream.collect(new OperatorCollector(collector, 17), continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 19 -> {
                // From kind 19 through 27 the OperatorCollector code equals the kind, so kind 23
                // uses code 23.
                Object r = upstream.collect(new OperatorCollector(collector, 19), continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 20 -> {
                Object r = upstream.collect(new OperatorCollector(collector, 20), continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 21 -> {
                Object r = upstream.collect(new OperatorCollector(collector, 21), continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 22 -> {
                Object r = upstream.collect(new OperatorCollector(collector, 22), continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 23 -> {
                Object r = upstream.collect(new OperatorCollector(collector, 23), continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 24 -> {
                Object r = upstream.collect(new OperatorCollector(collector, 24), continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 25 -> {
                Object r = upstream.collect(new OperatorCollector(collector, 25), continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 26 -> {
                Object r = upstream.collect(new OperatorCollector(collector, 26), continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 27 -> {
                Object r = upstream.collect(new OperatorCollector(collector, 27), continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 28 -> {
                // Kind 28 is the last explicit case and uses SwitchingCollector code 2.
                Object r = upstream.collect(new SwitchingCollector(collector, 2), continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            default -> {
                // Every unlisted kind, for example -1 or 29, ends here with SwitchingCollector
                // code 3, so an out-of-range kind still collects instead of failing.
                Object r = upstream.collect(new SwitchingCollector(collector, 3), continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
        }
    }
}
