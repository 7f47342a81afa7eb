/*
 * Four-argument suspend function that adds three numbers. invoke unboxes them into a new instance
 * and runs invokeSuspend, which returns their sum as a Double without ever suspending.
 */
package app.flow28;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;
import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.ResultKt;

public final class SumTripleSuspendLambda extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public double first;
    public double second;
    public double third;

    /**
     * The arity passed here is unused by invoke, which always builds its instance with 4: three
     * operands plus the continuation.
     */
    public SumTripleSuspendLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Each argument may be any Number and is widened to double, so integers and floats mix
        // freely.
        double dDoubleValue = ((Number) obj).doubleValue();
        double dDoubleValue2 = ((Number) obj2).doubleValue();
        double dDoubleValue3 = ((Number) obj3).doubleValue();
        Continuation continuation = (Continuation) obj4;
        // A new instance per call keeps separate invocations from sharing operand fields.
        SumTripleSuspendLambda sumTripleSuspendLambda = new SumTripleSuspendLambda(4, continuation);
        sumTripleSuspendLambda.first = dDoubleValue;
        sumTripleSuspendLambda.second = dDoubleValue2;
        sumTripleSuspendLambda.third = dDoubleValue3;
        return sumTripleSuspendLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        double d = this.first;
        double d2 = this.second;
        double d3 = this.third;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result is rethrown here, so the sum is only computed on success.
        ResultKt.throwOnFailure(obj);
        // Example: 1.5, 2 and 0.5 give 4.0. NaN in any operand makes the sum NaN.
        return new Double(d + d2 + d3);
    }
}
