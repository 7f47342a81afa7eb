/*
 * Runs a three-argument suspend block that yields the given int when the flag is true and 0
 * otherwise, without suspending. invoke builds a fresh instance holding the unboxed arguments and
 * runs it at once.
 */
package app.terminal.actions;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.ResultKt;

public final class ValueIfEnabledContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean enabled;
    public int value;

    public ValueIfEnabledContinuation(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object value, Object enabled, Object continuation) {
        // The value may be any Number, and intValue truncates it, so 3.9 becomes 3. A null value,
        // or a flag that is null or not a Boolean, throws.
        int intValue = ((Number) value).intValue();
        boolean booleanValue = ((Boolean) enabled).booleanValue();
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;
        ValueIfEnabledContinuation block = new ValueIfEnabledContinuation(3, completion);
        block.value = intValue;
        block.enabled = booleanValue;
        Unit unit = Unit.INSTANCE;
        return block.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int value = this.value;
        boolean enabled = this.enabled;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // With value 7, enabled false gives 0 and enabled true gives 7; the result is boxed.
        return enabled ? Integer.valueOf(value) : Integer.valueOf(0);
    }
}
