/*
 * Keeps the suspended progress of LaunchCoordinator.start in its fields; invokeSuspend stores the
 * resumed value in result and re-enters start with this frame.
 */
package app.coroutine8;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import analytics4.Origin;

import kotlin.jvm.functions.Function0;

public final class SuspendResumeContinuation extends ContinuationImpl {
    public Origin origin;
    public Function0 callback;
    public Object result;
    public final LaunchCoordinator owner;
    public int stateLabel;

    public SuspendResumeContinuation(LaunchCoordinator launchCoordinator, Continuation continuation) {
        super(continuation);
        this.owner = launchCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the frame as resumed before start runs again.
        this.stateLabel |= Integer.MIN_VALUE;
        return this.owner.start(null, null, this);
    }
}
