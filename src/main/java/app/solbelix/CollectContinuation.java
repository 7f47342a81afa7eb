/*
 * Continuation that keeps the resume value and label for MultiUseHolder.loadMarketingCloudUrl and
 * calls that method again with itself when resumed.
 */
package app.solbelix;

import continuation.ContinuationImpl;

import app.security.ui.MultiUseHolder;

public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MultiUseHolder owner;

    public CollectContinuation(MultiUseHolder reportHost, ContinuationImpl continuation) {
        super(continuation);
        this.owner = reportHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label so the method called again can tell a resume from a fresh
        // start.
        this.label |= Integer.MIN_VALUE;
        Object result = this.owner.loadMarketingCloudUrl(this);
        return result;
    }
}
