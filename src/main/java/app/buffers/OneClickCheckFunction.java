/*
 * Suspend lambda of arity 5 that decides a one-click condition from three Boolean inputs and a
 * ChartSettings value. invoke unboxes them into a new instance bound to the caller's continuation:
 * the first argument goes to order, the second to state, the third to orderSide and the fourth to
 * available. It then calls invokeSuspend, which answers at once without suspending.
 */
package app.buffers;

import kotlin.jvm.functions.Function5;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.ui.actions.ChartSettings;

import kotlin.Unit;

public final class OneClickCheckFunction extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    public boolean available;
    public boolean order;
    public ChartSettings orderSide;
    public boolean state;

    public OneClickCheckFunction(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        boolean flag = ((Boolean) obj).booleanValue();
        boolean front = ((Boolean) obj2).booleanValue();
        ChartSettings display = (ChartSettings) obj3;
        boolean flag2 = ((Boolean) obj4).booleanValue();
        OneClickCheckFunction check = new OneClickCheckFunction(5, (Continuation) obj5);
        check.order = flag;
        check.state = front;
        check.orderSide = display;
        check.available = flag2;
        return check.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean flag = this.order;
        boolean back = this.state;
        ChartSettings display = this.orderSide;
        boolean flag2 = this.available;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // True only when order and available are set, state is clear and the setting is OneClick:
        // (true, false, OneClick, true) gives true, and the same inputs with state true give
        // false.
        return Boolean.valueOf(flag && display == ChartSettings.OneClick && flag2 && !back);
    }
}
