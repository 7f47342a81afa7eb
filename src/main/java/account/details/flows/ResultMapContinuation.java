/*
 * Three-argument suspending lambda with two bodies chosen by variant: one turns an account and two
 * flags into a button state for the account's platform, the other returns a given list or an empty
 * list depending on the flags. invoke copies its arguments into a fresh instance and runs
 * invokeSuspend on it, which returns without suspending.
 */
package account.details.flows;

import account4.AccountModel;
import app.model.MtNotSupportedHidden;
import app.model.ShownButtonAvailable;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

import java.util.List;

public final class ResultMapContinuation extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {

    /**
     * Second argument; in variant 0 it gates the button for platform ordinal 1.
     */
    public boolean enabled;
    /**
     * Third argument; variant 0 passes it into ShownButtonAvailable.
     */
    public boolean enabledMt5;
    /**
     * Holds an AccountModel in variant 0 and a List in variant 1.
     */
    public Object login;
    // Selects which of the merged lambda bodies this instance runs.
    public final int variant;

    public ResultMapContinuation(int arity, Continuation continuation, int variant) {
        super(arity, continuation);
        this.variant = variant;
    }

    /**
     * Each call builds a new instance with the same variant, so this one only serves as a
     * template; a null flag throws NullPointerException on unboxing. Values other than 0 take the
     * list body.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third, Object continuation) {
        switch (this.variant) {
            case 0: {
                AccountModel accountModel = (AccountModel) first;
                boolean enabled = (Boolean) second;
                boolean enabledMt5 = (Boolean) third;
                Continuation nextContinuation = (Continuation) continuation;
                ResultMapContinuation next = new ResultMapContinuation(4, nextContinuation, 0);
                next.login = accountModel;
                next.enabled = enabled;
                next.enabledMt5 = enabledMt5;
                return next.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                List list = (List) first;
                boolean enabled = (Boolean) second;
                boolean enabledMt5 = (Boolean) third;
                Continuation nextContinuation = (Continuation) continuation;
                ResultMapContinuation next = new ResultMapContinuation(4, nextContinuation, 1);
                next.login = list;
                next.enabled = enabled;
                next.enabledMt5 = enabledMt5;
                return next.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0: {
                AccountModel accountModel = (AccountModel) this.login;
                boolean enabled = this.enabled;
                boolean enabledMt5 = this.enabledMt5;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows the exception if the resume value is a failed Result.
                ResultKt.throwOnFailure(obj);
                // Ordinals 0, 2 and 3 fall through to MtNotSupportedHidden; ordinal 1 yields
                // ShownButtonAvailable only when enabled is true, else hidden; any other ordinal
                // throws NoWhenBranchMatchedException. E.g. ordinal 1, enabled true, enabledMt5
                // false gives ShownButtonAvailable(false).
                int ordinal = accountModel.getPlatform().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2 && ordinal != 3) {
                            throw new NoWhenBranchMatchedException();
                        }
                    } else if (enabled) {
                        return new ShownButtonAvailable(enabledMt5);
                    }
                }
                return MtNotSupportedHidden.INSTANCE;
            }
            default: {
                List list = (List) this.login;
                boolean enabled = this.enabled;
                boolean enabledMt5 = this.enabledMt5;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Either flag true discards the list: false and false return the list as given,
                // while true and false return EmptyList.
                if (enabled || enabledMt5) {
                    list = null;
                }
                // A null list also becomes EmptyList, so the result is never null.
                return list == null ? EmptyList.INSTANCE : list;
            }
        }
    }
}
