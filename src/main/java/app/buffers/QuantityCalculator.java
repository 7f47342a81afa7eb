/*
 * Suspend lambda of arity 5 that turns a ChartSettings value and three ints into one int. invoke
 * unboxes the arguments into a new instance bound to the caller's continuation, in the order
 * orderSide, quantity, min, allowed. It then runs invokeSuspend, which returns without suspending.
 */
package app.buffers;

import kotlin.jvm.functions.Function5;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.ui.actions.ChartSettings;

import kotlin.Unit;

public final class QuantityCalculator extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    public int allowed;
    public int min;
    public ChartSettings orderSide;
    public int quantity;

    public QuantityCalculator(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        ChartSettings display = (ChartSettings) obj;
        int steps = ((Number) obj2).intValue();
        int tooltip = ((Number) obj3).intValue();
        int labels = ((Number) obj4).intValue();
        QuantityCalculator candle = new QuantityCalculator(5, (Continuation) obj5);
        candle.orderSide = display;
        candle.quantity = steps;
        candle.min = tooltip;
        candle.allowed = labels;
        return candle.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ChartSettings display = this.orderSide;
        int steps = this.quantity;
        int tooltip = this.min;
        int labels = this.allowed;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The quantity only counts in one-click mode
        Integer num = new Integer(steps);
        if (display != ChartSettings.OneClick) {
            num = null;
        }
        // The result is max(min, quantity or 0) plus allowed: OneClick with quantity 5, min 3 and
        // allowed 2 gives 7, any other setting gives 5, and a negative min is lifted to 0 when
        // quantity is dropped.
        int total = Math.max(tooltip, num != null ? num.intValue() : 0) + labels;
        return new Integer(total);
    }
}
