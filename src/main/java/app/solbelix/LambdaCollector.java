/*
 * Stateless flow collector, shared through instance, that treats each emitted value as a suspend
 * function and runs it with the caller's continuation.
 */
package app.solbelix;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LambdaCollector implements FlowCollector {
    public static final LambdaCollector instance = new LambdaCollector();

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object invoke = ((Function1) obj).invoke(continuation);
        // COROUTINE_SUSPENDED is passed up so the caller suspends too, and any other result
        // becomes Unit. A value that is not a Function1 fails the cast.
        return invoke == CoroutineSingletons.COROUTINE_SUSPENDED ? invoke : Unit.INSTANCE;
    }
}
