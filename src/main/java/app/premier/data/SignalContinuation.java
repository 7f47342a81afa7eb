/*
 * Holds the state of a suspended PremierUserStatusFetcher.fetchUser call. On resume it stores the
 * incoming result, sets the sign bit in flags and reenters owner.fetchUser with false and itself,
 * so that the call can continue.
 */
package app.premier.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SignalContinuation extends ContinuationImpl {
    public Object result;
    public int flags;
    public final PremierUserStatusFetcher owner;

    public SignalContinuation(final PremierUserStatusFetcher owner, final Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the suspend function that it is being resumed.
        this.flags |= 0x80000000;
        return this.owner.fetchUser(false, this);
    }
}
