/*
 * Tests an account against its margin call level inside a three-argument suspend lambda. invoke
 * takes an Account2 and a Number, builds a fresh copy of the same variant holding the account and
 * the number as a double, and runs invokeSuspend at once, which returns a boxed Boolean without
 * suspending.
 */
package account.card;

import kotlin.jvm.functions.Function3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.instrument.Account2;
import kotlin.Unit;
import kotlin.ResultKt;

public final class ThresholdContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Variants 0, 1 and any other value all compute the same comparison; the value only decides
     * which variant each copy carries.
     */
    public final int switchIndex;
    public double value;
    public Account2 account;

    public ThresholdContinuation(int arity, Continuation completion, int switchIndex) {
        super(arity, completion);
        this.switchIndex = switchIndex;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Account2 account2 = (Account2) p1;
        Number number = (Number) p2;
        Continuation continuation = (Continuation) p3;
        Object invoke;
        switch (switchIndex) {
            case 0: {
                ThresholdContinuation lambda = new ThresholdContinuation(3, continuation, 0);
                lambda.account = account2;
                // doubleValue accepts any Number, so an Integer 80 becomes 80.0; a null number
                // throws NullPointerException here, and a null account does so later in
                // invokeSuspend.
                lambda.value = number.doubleValue();
                invoke = lambda.invokeSuspend(Unit.INSTANCE);
                break;
            }
            case 1: {
                ThresholdContinuation lambda = new ThresholdContinuation(3, continuation, 1);
                lambda.account = account2;
                lambda.value = number.doubleValue();
                invoke = lambda.invokeSuspend(Unit.INSTANCE);
                break;
            }
            default: {
                ThresholdContinuation lambda = new ThresholdContinuation(3, continuation, 2);
                lambda.account = account2;
                lambda.value = number.doubleValue();
                invoke = lambda.invokeSuspend(Unit.INSTANCE);
                break;
            }
        }
        return invoke;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        boolean z = false;
        switch (switchIndex) {
            case 0:
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                // True when value is at or below the margin call level: with a level of 100.0, a
                // value of 100.0 or 50.0 gives true and 120.0 gives false; NaN always gives false.
                return this.value <= this.account.getMarginCallLevel() ? true : z;
            case 1:
                CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                return this.value <= this.account.getMarginCallLevel() ? true : z;
            default:
                CoroutineSingletons suspended3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                return this.value <= this.account.getMarginCallLevel() ? true : z;
        }
    }
}
