/*
 * Suspend lambda with four inputs that packs a double and a boolean into a kotlin Pair; invoke
 * copies its arguments into a fresh instance and runs that instance's body at once.
 */
package account.details.funds;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;
import kotlin.Pair;
import kotlin.Unit;

public final class PairSuspend extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public boolean Z$0;
    public double D$0;

    public PairSuspend(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // p1 is ignored; p2 must be a Number and p3 a non-null Boolean, or the cast or unboxing
        // throws.
        double amount = ((Number) p2).doubleValue();
        boolean flag = (Boolean) p3;
        Continuation continuation = (Continuation) p4;
        PairSuspend obj = new PairSuspend(4, continuation);
        obj.D$0 = amount;
        obj.Z$0 = flag;
        return obj.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        double amount = this.D$0;
        boolean flag = this.Z$0;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed $result is rethrown here; otherwise amount 2 with flag true gives Pair(2.0,
        // true).
        ResultKt.throwOnFailure($result);
        return new Pair<>(new Double(amount), Boolean.valueOf(flag));
    }
}
