/*
 * Suspending three-argument function that packs a double and two nullable Doubles into a Fields
 * value. invoke unboxes the arguments into a fresh instance and runs invokeSuspend at once. That
 * step only checks the incoming result and returns the new Fields, so it finishes without
 * suspending.
 */
package app.orderedit;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;
import kotlin.ResultKt;

public final class TripleDoubleFunction extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public double firstValue;
    public Double secondValue;
    public Double thirdValue;

    public TripleDoubleFunction(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The first argument must be a Number, or a ClassCastException follows. A null fails with
        // NullPointerException on unboxing, while the second and third arguments may be null.
        double first = ((Number) obj).doubleValue();
        Double second = (Double) obj2;
        Double third = (Double) obj3;
        Continuation completion = (Continuation) obj4;
        // A fresh instance for each call keeps the captured arguments apart, so repeated
        // invocations do not share fields.
        TripleDoubleFunction function = new TripleDoubleFunction(4, completion);
        function.firstValue = first;
        function.secondValue = second;
        function.thirdValue = third;
        return function.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        double first = this.firstValue;
        Double second = this.secondValue;
        Double third = this.thirdValue;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows if obj is a failed Result. With the Unit that invoke passes, it
        // returns normally.
        ResultKt.throwOnFailure(obj);
        return new Fields(first, second, third);
    }
}
