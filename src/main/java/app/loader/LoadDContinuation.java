/*
 * Lets a suspended getValriRoStatus call on one CoroutineFrameA continue by re-entering it with
 * this object as the continuation.
 */
package app.loader;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for getValriRoStatus; keeps result and label across suspension.
 */
public final class LoadDContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CoroutineFrameA frame;

    public LoadDContinuation(CoroutineFrameA frame, ContinuationImpl completion) {
        super(completion);
        this.frame = frame;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set, so a label of 2 becomes Integer.MIN_VALUE + 2 and the low bits
        // still hold 2.
        this.label |= Integer.MIN_VALUE;
        return this.frame.getValriRoStatus(this);
    }
}
