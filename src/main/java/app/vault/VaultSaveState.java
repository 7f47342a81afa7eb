/*
 * Continuation for VisitorIdProvider.fetchVisitorIdIfEnabled that keeps skipCache and visitorId
 * between resumptions. Resuming sets the sign bit of resumeLabel and calls the method again with
 * null, false and this object.
 */
package app.vault;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VaultSaveState extends ContinuationImpl {
    public int resumeLabel;
    public Object result;
    public boolean skipCache;
    public String visitorId;
    public final VisitorIdProvider provider;

    public VaultSaveState(VisitorIdProvider visitorIdProvider, ContinuationImpl continuation) {
        super(continuation);
        this.provider = visitorIdProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.provider.fetchVisitorIdIfEnabled(null, false, this);
    }
}
