/*
 * Forwards each readiness change to the owner's Handler as message 1 with a Boolean payload, so
 * that Handler's thread handles it.
 */
package app.dispatch3;

import android.os.Handler;

public final class HandlerNotifier implements MainLooperHelper {
    public final HandlerOwner owner;

    public HandlerNotifier(HandlerOwner handler) {
        this.owner = handler;
    }

    @Override // app.dispatch3.MainLooperHelper
    public final void onFlagChanged(boolean isReady) {
        Handler handler = this.owner.handler;
        handler.sendMessage(handler.obtainMessage(1, Boolean.valueOf(isReady)));
    }
}
