/*
 * Suspend lambda of arity 3 that returns how much of total is left after completed, never below
 * zero. invoke unboxes both numbers into a new instance bound to the caller's continuation and
 * runs invokeSuspend, which computes the result at once without suspending.
 */
package app.buffers;

import kotlin.jvm.functions.Function3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class SubtractClampedFunction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public int completed;
    public int total;

    public SubtractClampedFunction(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int totalValue = ((Number) obj).intValue();
        int completedValue = ((Number) obj2).intValue();
        SubtractClampedFunction clamped = new SubtractClampedFunction(3, (Continuation) obj3);
        clamped.total = totalValue;
        clamped.completed = completedValue;
        return clamped.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int total = this.total;
        int completed = this.completed;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int remaining = total - completed;
        // Clamp: total 8 with completed 5 gives 3, while total 5 with completed 8 gives -3,
        // returned as 0.
        if (remaining < 0) {
            remaining = 0;
        }
        return new Integer(remaining);
    }
}
