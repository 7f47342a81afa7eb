/*
 * Turns an AccountModel and a boolean into display state for the account screen, with kind
 * choosing one of two mappings. invoke copies the arguments into a fresh instance and runs
 * invokeSuspend on it at once, so the body never suspends and calls never share L$0 or Z$0. Kind 0
 * yields a ShownAccountModel whose deposit-restriction flag survives only for platform ordinal 1.
 * Any other kind yields MtAlertShown or MtAlertHidden by the same ordinal rule.
 */
package account.details.flows;

import app.model.MtAlertHidden;
import app.model.MtAlertShown;
import app.model.ShownAccountModel;
import account4.AccountModel;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.lazy.SafeException;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.ResultKt;

public final class AccountTypeLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public boolean Z$0;
    public AccountModel L$0;

    /**
     * i is the arity handed to SuspendLambda, and i2 is the kind that picks the branch in both
     * methods.
     */
    public AccountTypeLambda(int i, Continuation continuation, int i2) {
        super(i, continuation);
        this.kind = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                AccountModel accountModel = (AccountModel) obj;
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                Continuation continuation = (Continuation) obj3;
                // A new instance per call leaves this one's L$0 and Z$0 untouched, so one object
                // can be reused as the combining function.
                AccountTypeLambda accountTypeLambda = new AccountTypeLambda(3, continuation, 0);
                accountTypeLambda.L$0 = accountModel;
                accountTypeLambda.Z$0 = booleanValue;
                return accountTypeLambda.invokeSuspend(Unit.INSTANCE);
            default:
                AccountModel accountModel2 = (AccountModel) obj;
                boolean booleanValue2 = ((Boolean) obj2).booleanValue();
                Continuation continuation2 = (Continuation) obj3;
                AccountTypeLambda accountTypeLambda2 = new AccountTypeLambda(3, continuation2, 1);
                accountTypeLambda2.L$0 = accountModel2;
                accountTypeLambda2.Z$0 = booleanValue2;
                return accountTypeLambda2.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                AccountModel account = this.L$0;
                boolean showDepositRestrictionWidget = this.Z$0;
                Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if obj carries a failure; invoke always passes Unit, so this passes.
                ResultKt.throwOnFailure(obj);
                // Only ordinal 1 keeps the incoming flag, and ordinals 0, 2 and 3 force it false:
                // ordinal 2 with true gives a ShownAccountModel with false. Any ordinal above 3
                // throws SafeException.
                switch (account.getPlatform().ordinal()) {
                    case 0:
                        showDepositRestrictionWidget = false;
                        break;
                    case 1:
                        break;
                    case 2:
                    case 3:
                        showDepositRestrictionWidget = false;
                        break;
                    default:
                        throw new SafeException(0);
                }
                return new ShownAccountModel(account, showDepositRestrictionWidget);
            default:
                AccountModel account2 = this.L$0;
                boolean showDepositRestrictionWidget2 = this.Z$0;
                Object obj3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                switch (account2.getPlatform().ordinal()) {
                    case 0:
                    case 2:
                    case 3:
                        return MtAlertHidden.INSTANCE;
                    case 1:
                        // Ordinal 1 with true gives MtAlertShown, and ordinal 1 with false gives
                        // MtAlertHidden.
                        return showDepositRestrictionWidget2 ? MtAlertShown.INSTANCE : MtAlertHidden.INSTANCE;
                    default:
                        throw new SafeException(0);
                }
        }
    }
}
