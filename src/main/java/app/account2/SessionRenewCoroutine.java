/*
 * Resume frame for AccountInfoRepository.getAccountBalance: it keeps a String key across
 * suspension and, when resumed, stores the result, flags re-entry through the sign bit of label
 * and calls the static getAccountBalance with its owner.
 */
package app.account2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionRenewCoroutine extends ContinuationImpl {
    public String key;
    public Object result;
    public int label;
    public final AccountInfoRepository owner;

    public SessionRenewCoroutine(AccountInfoRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return AccountInfoRepository.getAccountBalance(owner, this);
    }
}
