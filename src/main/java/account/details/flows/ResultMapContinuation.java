package account.details.flows;

import account4.AccountModel;
import app.model.MtNotSupportedHidden;
import app.model.ShownButtonAvailable;
import kotlin.Unit;
import kotlin.collections.EmptyList;

import java.util.List;

/**
 * Maps account state to a button state (variant 0) or to a list (variant 1). Each invoke call
 * builds a new instance.
 */
public final class ResultMapContinuation extends az1.i_2 implements iz1.o_2 {

    public boolean enabled;
    public boolean enabledMt5;
    public Object login;
    // Selects which of the merged lambda bodies this instance runs.
    public final int variant;

    public ResultMapContinuation(int arity, yy1.c_2 continuation, int variant) {
        this.variant = variant;
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object continuation) {
        // Unboxing second or third throws NullPointerException when either is null.
        switch (this.variant) {
            case 0: {
                AccountModel accountModel = (AccountModel) first;
                boolean enabled = (Boolean) second;
                boolean enabledMt5 = (Boolean) third;
                yy1.c_2 nextContinuation = (yy1.c_2) continuation;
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
                yy1.c_2 nextContinuation = (yy1.c_2) continuation;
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
                zy1.a_2 coroutineSingletons = zy1.a_2.COROUTINE_SUSPENDED;
                s12.a_2.w(obj);
                // Ordinals 0, 2 and 3 hide the button. Ordinal 1 shows ShownButtonAvailable only
                // when enabled is true. Any ordinal above 3 throws, so a new Platform constant
                // needs a branch here.
                int ordinal = accountModel.platform.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2 && ordinal != 3) {
                            throw new vy1.p_2(0);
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
                zy1.a_2 coroutineSingletons = zy1.a_2.COROUTINE_SUSPENDED;
                s12.a_2.w(obj);
                // If either flag is set, the result is an empty list. With both flags false, the
                // given list is returned as is, and a null list also becomes EmptyList.
                if (enabled || enabledMt5) {
                    list = null;
                }
                return list == null ? EmptyList.INSTANCE : list;
            }
        }
    }
}
