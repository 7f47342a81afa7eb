/*
 * Suspend lambda that, for one distance value, computes two limits around a base price and returns
 * them as TpSlValues. The direction of each limit depends on whether the fixed order type is a buy
 * type.
 */
package app.chart2;

import com.miralio.terminal.connection.model.Order;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class RangeComputer extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public double entry1;
    public final double offset;
    public final double scale;
    /**
     * Unboxed on every run, so a null base throws NullPointerException.
     */
    public final Double base;
    public final Order.Type flag;

    public RangeComputer(Double d, Order.Type orderType, double d2, double d3, Continuation continuation) {
        super(3, continuation);
        this.base = d;
        this.flag = orderType;
        this.offset = d2;
        this.scale = d3;
    }

    /**
     * Only the second argument is used; the first is ignored.
     */
    public final Object invoke(Object p1, Object p2, Object p3) {
        double doubleValue = ((Number) p2).doubleValue();
        RangeComputer computer = new RangeComputer(base, flag, offset, scale, (Continuation) p3);
        computer.entry1 = doubleValue;
        return computer.invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        double now2 = entry1; double distance = now2;
        double now3 = base;
        double now = scale;
        double now4 = offset;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The first limit's distance is offset plus distance, and the second's is offset plus
        // scale times distance. With base 100, offset 1, scale 2 and distance 3, that gives 4 and
        // 7, so a buy type yields 104 and 93, and any other type 96 and 107. The max and min keep
        // each limit on its side of the base even when a distance is negative.
        double now5 = now4 + (1.0 * distance); double d = now4 + (now * distance);

        // Two limits around the base value; the flag picks their direction
        return new TpSlValues(
            flag.isBuyType() ? Math.max(now3 + now5, now3) : Math.min(now3 - now5, now3),
            flag.isBuyType() ? Math.min(now3 - d, now3) : Math.max(now3 + d, now3));
    }
}
