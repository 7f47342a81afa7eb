/*
 * Three-argument suspend lambda over an optional order and an optional order type, with three
 * modes picked at construction. Mode 0 returns the order's own type when an order exists,
 * otherwise the given type. Mode 1 returns true only when both are null. Mode 2 returns true when
 * either is present, which is the exact negation of mode 1. invoke copies the mode into a fresh
 * instance, stores the arguments and runs it immediately.
 */
package app.chart2;

import kotlin.jvm.functions.Function3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import com.miralio.terminal.connection.model.Order;
import kotlin.Unit;

public final class PriceSelector extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Order entry3;
    public Order.Type type2;
    public final int kind;

    /**
     * The arity goes to SuspendLambda; invoke always passes 3.
     */
    public PriceSelector(int arity, Continuation continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    /**
     * All three branches build the same kind of fresh instance with the matching kind; p3 must be
     * the continuation or the cast fails.
     */
    public Object invoke(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0: {
                PriceSelector action = new PriceSelector(3, (Continuation) p3, 0);
                action.entry3 = (Order) p1;
                action.type2 = (Order.Type) p2;
                return action.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                PriceSelector action = new PriceSelector(3, (Continuation) p3, 1);
                action.entry3 = (Order) p1;
                action.type2 = (Order.Type) p2;
                return action.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                PriceSelector action = new PriceSelector(3, (Continuation) p3, 2);
                action.entry3 = (Order) p1;
                action.type2 = (Order.Type) p2;
                return action.invokeSuspend(Unit.INSTANCE);
            }
        }
    }
    public final Object invokeSuspend(Object obj) {
        Order now = entry3;
        Order.Type type = type2;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (kind) {
            case 0: {
                ResultKt.throwOnFailure(obj);
                // An order wins even when a type is also passed. Order null with type given
                // returns that type; both null returns null.
                return now != null ? now.getOrderType() : type;
            }
            case 1: {
                ResultKt.throwOnFailure(obj);
                // Checked case by case: (null, null) gives true, and any non-null argument gives
                // false.
                boolean stopLossNull = (now == null && type == null);
                return stopLossNull;
            }
            default: {
                ResultKt.throwOnFailure(obj);
                // True for every input where mode 1 is false, so the two modes never agree.
                boolean takeProfitSet = (now != null || type != null);

                return takeProfitSet;
            }
        }
    }
}
