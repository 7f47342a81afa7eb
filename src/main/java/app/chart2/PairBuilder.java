/*
 * Three-argument suspend lambda that turns two numbers into a SelectionInfo tagged with a fixed
 * order type. invoke builds a fresh instance carrying the two values and runs its body at once.
 */
package app.chart2;

import com.miralio.terminal.connection.model.Order;
import kotlin.Unit;

public final class PairBuilder extends az1.i_2 implements iz1.n_2 {
    public double entry2;
    public double entry3;
    public final Order.Type flag;

    public PairBuilder(Order.Type orderType, yy1.c_2 continuation) {
        super(3, continuation);
        this.flag = orderType;
    }

    public final Object invoke(Object p1, Object p2, Object p3) {
        double doubleValue = ((Number) p1).doubleValue();
        double doubleValue2 = ((Number) p2).doubleValue();
        // A new instance per call keeps the template's fields untouched, so one template can serve
        // many calls.
        PairBuilder builder = new PairBuilder(flag, (yy1.c_2) p3);
        builder.entry2 = doubleValue;
        builder.entry3 = doubleValue2;
        return builder.invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        double now2 = entry2; double first = now2;
        double now3 = entry3; double second = now3;
        zy1.a_2 suspended = zy1.a_2.COROUTINE_SUSPENDED;
        s12.a_2.w(obj);
        // Argument order is swapped: the second input goes first. For example, inputs 1.5 and 2.0
        // give SelectionInfo(2.0, 1.5, flag).
        return new SelectionInfo(second, first, flag);
    }
}
