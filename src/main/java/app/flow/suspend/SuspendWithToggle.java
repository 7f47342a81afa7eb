/*
 * Holds the state of a suspended SplashViewModel.routeAfterAuth call. It writes only result and
 * flags, and leaves enabled for that call to fill. On resume it stores the result, sets the sign
 * bit and reenters routeAfterAuth with false and itself.
 */
package app.flow.suspend;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendWithToggle extends ContinuationImpl {
    public boolean enabled;
    public Object result;
    public int flags;
    public final SplashViewModel owner;

    public SuspendWithToggle(final SplashViewModel owner, final Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the suspend function that it is being resumed.
        this.flags |= 0x80000000;
        return this.owner.routeAfterAuth(false, this);
    }
}
