/*
 * Continuation object for DeviceServiceImpl.createDevice: it keeps the resumed value, state flags
 * and a key string, and on resumption re-enters that method with null and itself.
 */
package app.device2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TokenLoader extends ContinuationImpl {
    public TokenLoader(DeviceServiceImpl deviceServiceImpl, ContinuationImpl continuation) {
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
        return owner.createDevice(null, this);
    }
}
