/*
 * Holds the state of a suspended ImageFetcher.applyOptions call. It writes only result and flags,
 * and leaves state and source for applyOptions to fill. On resume it stores the result, sets the
 * sign bit and calls owner.applyOptions with null and itself.
 */
package app.flow.resume3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeWithValue extends ContinuationImpl {
    public ImageFetcher state;
    public RequestOptions source;
    public Object result;
    public int flags;
    public final ImageFetcher owner;

    public ResumeWithValue(final ImageFetcher owner, final Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the suspend function that it is being resumed.
        this.flags |= 0x80000000;
        return this.owner.applyOptions(null, this);
    }
}
