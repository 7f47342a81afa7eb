/*
 * Holds the state of a suspended RequestOptions.handleEvent call. It sets only result and flags,
 * and leaves source and target for handleEvent to fill. On resume it records the result, marks the
 * sign bit and reenters owner.handleEvent with null and itself.
 */
package app.flow.resume3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeWithSource extends ContinuationImpl {
    public RequestOptions source;
    public ShowAnimationEvent target;
    public Object result;
    public int flags;
    public final RequestOptions owner;

    public ResumeWithSource(final RequestOptions owner, final Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the suspend function that it is being resumed.
        this.flags |= 0x80000000;
        return this.owner.handleEvent(null, this);
    }
}
