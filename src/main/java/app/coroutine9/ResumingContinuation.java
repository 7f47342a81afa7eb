/*
 * Continuation frame for MainLooperHelper.resume: invokeSuspend stores the result, sets the top
 * bit of label and calls resume again with this frame.
 */
package app.coroutine9;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumingContinuation extends ContinuationImpl {
    public String tag;
    public Object result;
    public int label;
    public final MainLooperHelper owner;

    public ResumingContinuation(MainLooperHelper owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE keeps the low bits, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
