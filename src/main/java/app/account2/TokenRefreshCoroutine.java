/*
 * Resume frame for AccountInfoRepository.getAccountInfo: it holds a String key across suspension
 * and, when resumed, saves the result, sets the sign bit of label and calls the static
 * getAccountInfo with its owner.
 */
package app.account2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TokenRefreshCoroutine extends ContinuationImpl {
    public String key;
    public Object result;
    public int label;
    public final AccountInfoRepository owner;

    public TokenRefreshCoroutine(AccountInfoRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return AccountInfoRepository.getAccountInfo(owner, this);
    }
}
