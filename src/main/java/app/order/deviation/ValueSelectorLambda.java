/*
 * Picks the stop-loss or take-profit value to use, given a cached value and a fallback flag, as a
 * three-argument suspend lambda. invoke builds a fresh instance for the same variant, stores the
 * first two arguments, takes the third as the continuation and runs invokeSuspend at once.
 * invokeSuspend never suspends. When the owner has a current order and fallback is off, it returns
 * that order's price with 0.0 turned into null; otherwise it returns the cached value.
 */
package app.order.deviation;

import com.miralio.terminal.connection.model.Order;

import kotlin.Unit;


import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

// label:
// 0: stopLoss variant
// 1: takeProfit variant

public final class ValueSelectorLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int label;
    public final OrderModesViewModel owner;
    /**
     * Set by invoke from its first argument; it may be null and is returned unchanged on the
     * fallback path.
     */
    public Double cachedValue;
    /**
     * When true, the current order is ignored and cachedValue is returned.
     */
    public boolean useFallback;

    public ValueSelectorLambda(int label, OrderModesViewModel owner, Continuation continuation) {
        // Arity 3 matches the three parameters of invoke.
        super(3, continuation);
        this.label = label;
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                Double cached0 = this.cachedValue;
                boolean fallback0 = this.useFallback;
                // Rethrows if the lambda was resumed with a failure result.
                ResultKt.throwOnFailure(result);
                Order order0 = this.owner.currentOrder;
                if (order0 != null && !fallback0) {
                    double stopLoss = order0.getSl();
                    Double v = new Double(stopLoss);
                    // A zero stop loss counts as unset; for example, getSl() of 0.0 yields null,
                    // while 1.2345 yields 1.2345.
                    if (v.doubleValue() == 0.0d) {
                        v = null;
                    }
                    return v;
                }
                return cached0;
            // Any label other than 0 runs the take-profit branch.
            default:
                Double cached1 = this.cachedValue;
                boolean fallback1 = this.useFallback;
                ResultKt.throwOnFailure(result);
                Order order1 = this.owner.currentOrder;
                if (order1 != null && !fallback1) {
                    double takeProfit = order1.getTp();
                    Double v = new Double(takeProfit);
                    // A zero take profit counts as unset and becomes null.
                    if (v.doubleValue() == 0.0d) {
                        v = null;
                    }
                    return v;
                }
                return cached1;
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // The third argument must be a Continuation and the second a non-null Boolean, or the cast
        // or unboxing throws.
        Continuation continuation = (Continuation) p3;
        switch (this.label) {
            case 0:
                // A new instance per call keeps cachedValue and useFallback from carrying over
                // between calls.
                ValueSelectorLambda v = new ValueSelectorLambda(0, this.owner, continuation);
                v.cachedValue = (Double) p1;
                v.useFallback = ((Boolean) p2).booleanValue();
                return v.invokeSuspend(Unit.INSTANCE);
            default:
                ValueSelectorLambda v2 = new ValueSelectorLambda(1, this.owner, continuation);
                v2.cachedValue = (Double) p1;
                v2.useFallback = ((Boolean) p2).booleanValue();
                return v2.invokeSuspend(Unit.INSTANCE);
        }
    }
}
