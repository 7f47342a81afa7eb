/*
 * Holds the state of a suspended SplashViewModel.resolveSplash call. It sets only result and
 * flags, and leaves session, first and second for that call to fill. On resume it records the
 * result, marks the sign bit and calls the static resolveSplash with owner, three nulls, false,
 * false and itself.
 */
package app.flow.suspend;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import g22.x1_2;

public final class SuspendWithFlags extends ContinuationImpl {
    public x1_2 session;
    public boolean first;
    public boolean second;
    public Object result;
    public int flags;
    public final SplashViewModel owner;

    public SuspendWithFlags(final SplashViewModel owner, final Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the suspend function that it is being resumed.
        this.flags |= 0x80000000;
        return SplashViewModel.resolveSplash(this.owner, null, null, null, false, false, this);
    }
}
