/*
 * Four-argument suspend lambda whose result is the String it receives second. invoke builds a new
 * instance of arity 4 on the given continuation, stores the string and runs invokeSuspend at once
 * with Unit, so the call completes without suspending.
 */
package app.flow20;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.miralio.terminal.connection.model.PriceType;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import websocket.AppLifecycleEvent;
import kotlin.ResultKt;

public final class StringSuspendLambda extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    /**
     * Set only by invoke, on the new instance it creates.
     */
    public String value;

    public StringSuspendLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object text, Object appearance, Object continuation) {
        // The first and third arguments are cast but not used further, so a wrong type there still
        // throws ClassCastException.
        AppLifecycleEvent p1 = (AppLifecycleEvent) obj;
        String p2 = (String) text;
        PriceType p3 = (PriceType) appearance;
        Continuation p4 = (Continuation) continuation;

        StringSuspendLambda lambda =
                new StringSuspendLambda(4, p4);
        lambda.value = p2;
        Unit unit = Unit.INSTANCE;

        return lambda.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String string = this.value;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if result holds a failure; invoke passes Unit, so that path returns the string.
        ResultKt.throwOnFailure(result);
        return string;
    }
}
