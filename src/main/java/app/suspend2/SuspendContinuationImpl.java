/*
 * Continuation for AccountInfoLoader.loadAccount that records the resumed value, flags the
 * resumption in label and re-enters loadAccount with itself.
 */
package app.suspend2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuationImpl extends ContinuationImpl {

    public int label;
    public Object result;
    public final AccountInfoLoader owner;

    public SuspendContinuationImpl(AccountInfoLoader loader, ContinuationImpl completion) {
        super(completion);
        this.owner = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit set here distinguishes a resumed call from a fresh one.
        this.label |= Integer.MIN_VALUE;
        return owner.loadAccount(null, this);
    }
}
