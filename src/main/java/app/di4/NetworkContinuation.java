/*
 * Keeps the state of MultiRoleDelegate.checkWithTimeout across suspensions; on resume it stores
 * the value, flags state with the sign bit, and calls checkWithTimeout on the stored client with
 * null and itself.
 */
package app.di4;

import app.handlers2.MultiRoleDelegate;

public final class NetworkContinuation extends suspension.Continuation {
    public final MultiRoleDelegate client;
    public String endpoint;
    public Object result;
    public int state;

    public NetworkContinuation(MultiRoleDelegate client, suspension.Continuation continuation) {
        super(continuation);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.client.checkWithTimeout(null, this);
    }
}
