package app.coroutine.emitters;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.Triple;
import kotlin.ResultKt;

/**
 * Suspend lambda that takes two booleans and a double and combines them into a
 * Triple without suspending.
 */
public final class BooleanDoubleSuspendLambda extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public boolean first;
    public double value;
    public boolean second;

    public BooleanDoubleSuspendLambda(
            int length, Continuation continuation) {
        super(length, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        boolean first = ((Boolean) obj).booleanValue();
        double value = ((Number) obj2).doubleValue();
        boolean second = ((Boolean) obj3).booleanValue();
        Continuation continuation = (Continuation) obj4;
        // Each call gets a new instance with arity 4 (three values plus the continuation), so
        // concurrent calls never share the stored fields.
        BooleanDoubleSuspendLambda lambda = new BooleanDoubleSuspendLambda(4, continuation);
        lambda.first = first;
        lambda.value = value;
        lambda.second = second;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean first = this.first;
        double value = this.value;
        boolean second = this.second;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Checks the resume value before building the result. The double is boxed as a Double for
        // the triple.
        ResultKt.throwOnFailure(obj);
        return new Triple(first, new Double(value), second);
    }
}
