/*
 * Continuation frame for KycFrameConfigFactory.buildKycConfig: resuming records the result, sets
 * the sign bit of label to mark re-entry, and calls buildKycConfig again with this same frame.
 */
package app.coroutines.handlers;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationE extends ContinuationImpl {
    public final KycFrameConfigFactory handler;
    public Object result;
    public int label;

    public ContinuationE(KycFrameConfigFactory kycConfigHandler, Continuation continuation) {
        this.handler = kycConfigHandler;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.handler.buildKycConfig(this);
    }
}
