/*
 * Holds the state a suspended CaptureSession.runSuspend call needs in order to resume, and
 * re-enters that call with itself when a result is delivered.
 */
package app.tasks2;

import observers.ContentObserverFlow;

public final  class ResumableContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContentObserverFlow flow;
    public Object result;
    public final CaptureSession outer;
    public int label;

    public ResumableContinuation(CaptureSession captureSession, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = captureSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored so runSuspend can read the value it was resumed with.
        this.result = obj;
        // The sign bit marks the continuation as resumed before re-entering the suspended call.
        this.label |= Integer.MIN_VALUE;
        return this.outer.runSuspend(this);
    }

}
