/*
 * Suspension state for AccountRepository.syncAccounts: on resume it stores the result, flags state
 * with its sign bit and calls syncAccounts again on the captured repository with itself as
 * continuation.
 */
package account.repository2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuationC extends ContinuationImpl {

    public int state;
    public AccountRepository owner;
    public Object result;
    public final AccountRepository this$0;

    public OwnerContinuationC(AccountRepository accountRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = accountRepository;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit, leaving the lower bits of state unchanged.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.syncAccounts(this);
    }
}
