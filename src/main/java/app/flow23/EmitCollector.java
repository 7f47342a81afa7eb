/*
 * Collector that treats each emitted value as a one-argument suspend function and runs it with the
 * caller's continuation.
 */
package app.flow23;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowCollector;

/** Invokes each emitted suspend function with the collector's continuation. */
public final class EmitCollector implements FlowCollector {

    public static final EmitCollector DEFAULT = new EmitCollector();

    @Override
    public final Object emit(Object emitter, Continuation continuation) {
        Function1 emit = (Function1) emitter;
        Object result = emit.invoke(continuation);
        // A suspension is passed through so the caller suspends too; any other result is dropped
        // and Unit returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
