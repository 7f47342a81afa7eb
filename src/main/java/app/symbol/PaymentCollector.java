/*
 * A suspend lambda whose variant picks one of two behaviours; both copy leverage from an account
 * onto LeverageProviderImpl.accountSettings. Variant 0 takes an Account2 and wraps its leverage in
 * a new Leverage; any other variant takes an AccountModel and uses its leverage as is. invoke
 * builds a fresh instance through create, stores the argument in value, then runs invokeSuspend at
 * once; neither branch suspends.
 */
package app.symbol;

import account4.AccountModel;
import account4.Leverage;
import app.instrument.Account2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PaymentCollector extends SuspendLambda implements Function2 {
    /**
     * Fixed at construction and copied into each instance that create makes, so invoke, create and
     * invokeSuspend all take the same branch.
     */
    public final int variant;
    /**
     * The account passed to invoke, cast to Account2 or AccountModel by variant, so a mismatched
     * type raises ClassCastException.
     */
    public Object value;
    public final LeverageProviderImpl instance;

    public PaymentCollector(LeverageProviderImpl leverageProviderImpl, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.instance = leverageProviderImpl;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (variant){
            case 0:
                PaymentCollector paymentCollector = new PaymentCollector(instance, continuation, 0);
                paymentCollector.value = obj;
                return paymentCollector;
            default:
                PaymentCollector paymentCollector1 = new PaymentCollector(instance, continuation, 1);
                paymentCollector1.value = obj;
                return paymentCollector1;
        }
    }

    @Override
    public final Object invoke(Object argument, Object continuation) {
        switch (variant){
            case 0:
                return ((PaymentCollector) create((Account2) argument, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((PaymentCollector) create((AccountModel) argument, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (variant){
            case 0:
                Account2 account2 = (Account2)value;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows a failed incoming result before any state is written.
                ResultKt.throwOnFailure(obj);
                instance.accountSettings = new Leverage(account2.leverage);
                return Unit.INSTANCE;

            default:
                AccountModel account = (AccountModel)value;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                instance.accountSettings = account.leverage;
                return Unit.INSTANCE;
        }
    }
}
