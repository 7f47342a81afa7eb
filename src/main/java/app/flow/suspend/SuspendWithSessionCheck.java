/*
 * Holds the state of a suspended SplashViewModel.checkSessionAndNavigate call. On resume it stores
 * the incoming result, sets the sign bit in flags and reenters owner.checkSessionAndNavigate,
 * passing itself so that the call can continue.
 */
package app.flow.suspend;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendWithSessionCheck extends ContinuationImpl {
    public Object result;
    public int flags;
    public final SplashViewModel owner;

    public SuspendWithSessionCheck(final SplashViewModel owner, final Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the suspend function that it is being resumed.
        this.flags |= 0x80000000;
        return this.owner.checkSessionAndNavigate(this);
    }
}
