/*
 * Continuation frame for CachedSymbolProvider.createSymbolProvider. Resuming saves the delivered
 * result and sets bit 31 of label. It then re-enters that static method with the owner and this
 * frame, returning its result.
 */
package app.coroutine3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FeedOpenState extends ContinuationImpl {

    public final CachedSymbolProvider owner;
    public Object result;
    public int label;

    public FeedOpenState(CachedSymbolProvider owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return CachedSymbolProvider.createSymbolProvider(owner, this);
    }
}
