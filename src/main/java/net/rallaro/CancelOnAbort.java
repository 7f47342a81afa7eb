package net.rallaro;

import app.fs.Watchdog;

public final class CancelOnAbort extends Watchdog {

    public final CancellableCall call;

    /**
     * When the watchdog fires, the wrapped call is cancelled.
     */
    @Override
    public final void onTriggered() {
        this.call.cancel();
    }

    public CancelOnAbort(CancellableCall call) {
        this.call = call;
    }
}
