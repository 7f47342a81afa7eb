package handlers;

import coroutines.Disposable;

/**
 * Disposable that removes its callback from the helper's handler when disposed.
 */
public final class HandlerDisposable implements Disposable {
    public final MainLooperHelper handler;
    public final Runnable callback;

    public HandlerDisposable(MainLooperHelper handler, Runnable callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public final void dispose() {
        // Only removes the callback while it is still pending, so disposing after it ran, or
        // twice, has no effect.
        this.handler.handler.removeCallbacks(this.callback);
    }
}
