/*
 * Suspend lambda of arity 4 that combines two Boolean inputs and an int into one Boolean: true
 * when at least one flag is set and the int is positive. invoke unboxes the three values and
 * stores them in a new instance bound to the caller's continuation. It then runs invokeSuspend at
 * once, which returns the answer without suspending. For example left false, right true and delay
 * 3 give true, while delay 0 gives false.
 */
package app.buffers;

import kotlin.jvm.functions.Function4;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class CombinedFlagsFunction extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public int delay;
    public boolean left;
    public boolean right;

    public CombinedFlagsFunction(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        boolean flag = ((Boolean) obj).booleanValue();
        boolean flag2 = ((Boolean) obj2).booleanValue();
        int expiration = ((Number) obj3).intValue();
        CombinedFlagsFunction combinedCollector = new CombinedFlagsFunction(4, (Continuation) obj4);
        combinedCollector.left = flag;
        combinedCollector.right = flag2;
        combinedCollector.delay = expiration;
        return combinedCollector.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean left = this.left;
        boolean right = this.right;
        int delay = this.delay;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return Boolean.valueOf((left || right) && delay > 0);
    }
}
