/*
 * Suspension state for AccountRepository.updateAccount: on resume it stores the result, sets the
 * sign bit of state and calls updateAccount again with a null first argument and itself as
 * continuation.
 */
package account.repository2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuationB extends ContinuationImpl {

    public int state;
    public Object result;
    public final AccountRepository this$0;

    public OwnerContinuationB(AccountRepository accountRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = accountRepository;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit, leaving the lower bits of state unchanged.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.updateAccount(null, this);
    }
}
