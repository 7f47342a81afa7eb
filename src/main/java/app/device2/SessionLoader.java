/*
 * Continuation object for DeviceServiceImpl.updateToken: it keeps the resumed value, state flags
 * and a key string, and on resumption re-enters that method with three null arguments and itself.
 */
package app.device2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionLoader extends ContinuationImpl {
    public SessionLoader(DeviceServiceImpl deviceServiceImpl, ContinuationImpl continuation) {
        super(continuation);
        this.owner = deviceServiceImpl;
    }

    public Object result;
    public final DeviceServiceImpl owner;
    public int stateFlags;
    public String key;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption.
        this.stateFlags |= Integer.MIN_VALUE;
        return owner.updateToken(null, null, null, this);
    }
}
