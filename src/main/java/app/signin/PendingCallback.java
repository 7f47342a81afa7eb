/*
 * Tracks one outstanding request to a BaseClient by request id, with its extras and a pending flag
 * that starts as TRUE. removeFromClient first clears that flag while holding this object's lock.
 * It then removes the callback from the client's pendingCallbacks while holding that collection's
 * lock, so code that locks the same collection sees the removal whole. Subclasses supply
 * handleResult and isReady.
 */
package app.signin;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public abstract class PendingCallback {
    public final BaseClient client;
    public final BaseClient clientRef;
    public final Bundle extras;
    public boolean done;
    public Boolean pending;
    public final int requestId;

    public PendingCallback(BaseClient client, int requestId, Bundle extras) {
        this.client = client;
        Boolean bool = Boolean.TRUE;
        this.clientRef = client;
        this.pending = bool;
        this.done = false;
        this.requestId = requestId;
        this.extras = extras;
    }

    public final void removeFromClient() {
        clearPending();
        BaseClient owner = this.clientRef;
        synchronized (owner.pendingCallbacks) {
            owner.pendingCallbacks.remove(this);
        }
    }

    public final void clearPending() {
        synchronized (this) {
            this.pending = null;
        }
    }

    public abstract void handleResult(ConnectionResult apiError);

    public abstract boolean isReady();
}
