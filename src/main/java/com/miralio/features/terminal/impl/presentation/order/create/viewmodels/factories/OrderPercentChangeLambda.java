/*
 * invoke copies its arguments into a fresh instance with the same class id and runs the body at
 * once, so no state is shared between calls. The third argument is always the continuation.
 * Neither body suspends, so the boxed Double comes straight back from invoke.
 */
package com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories;

import app.instrument.Quote;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

// Class id 0 multiplies a value by the quote's bid; any other id gives the percent change from the first value to the second.
public final class OrderPercentChangeLambda extends SuspendLambda implements Function3 {
    public final int $r8$classId;
    /**
     * D$0 and L$0 carry the arguments from invoke to invokeSuspend, and their roles depend on the
     * id. For id 0, D$0 is the value and L$0 the Quote. For other ids, L$0 is the base and D$0 the
     * new value.
     */
    public double D$0;
    public Object L$0;

    /**
     * The first argument is the arity given to SuspendLambda; invoke always passes 3.
     */
    public OrderPercentChangeLambda(int i, Continuation continuation, int i2) {
        super(i, continuation);
        this.$r8$classId = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.$r8$classId;
        Object obj4 = obj3;
        Object obj5 = obj2;
        Object obj6 = obj;
        switch (i) {
            case 0:
                double doubleValue = ((Number) obj6).doubleValue();
                OrderPercentChangeLambda orderPercentChangeLambda = new OrderPercentChangeLambda(3, (Continuation) obj4, 0);
                orderPercentChangeLambda.D$0 = doubleValue;
                orderPercentChangeLambda.L$0 = (Quote) obj5;
                return orderPercentChangeLambda.invokeSuspend(Unit.INSTANCE);
            default:
                OrderPercentChangeLambda orderPercentChangeLambda2 = new OrderPercentChangeLambda(3, (Continuation) obj4, 1);
                orderPercentChangeLambda2.L$0 = (Double) obj6;
                orderPercentChangeLambda2.D$0 = ((Number) obj5).doubleValue();
                return orderPercentChangeLambda2.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        double d;
        double d2;
        switch (this.$r8$classId) {
            case 0:
                d = this.D$0;
                Quote it = (Quote) this.L$0;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the delivered result is a failure. invoke passes Unit, so this
                // returns normally.
                ResultKt.throwOnFailure(obj);
                // For example, a value of 2.0 with a bid of 1.5 gives 3.0.
                return new Double(it.bid * d);
            default:
                Double orValue = (Double) this.L$0;
                d2 = this.D$0;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // A missing base yields 0.0 instead of a percent change.
                if (orValue == null) {
                    return new Double(0.0d);
                }
                // For example, with a base of 50.0 and a new value of 55.0: (55 - 50) / 50 * 100 =
                // 10.0. A base of 0.0 is not special-cased, so the result is infinite, or NaN when
                // both values are 0.0.
                return new Double(((d2 - orValue.doubleValue()) / orValue.doubleValue()) * 100.0d);
        }
    }
}
