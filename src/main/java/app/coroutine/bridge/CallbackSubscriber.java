package app.coroutine.bridge;

import gx1.AppUtils;
import app.jobs.AbstractSubscriber;
import app.lazy.ExceptionUtils;
import app.observe.Observer;

import kotlin.coroutines.CoroutineContext;

public final class CallbackSubscriber extends AbstractSubscriber {
    public final Observer observer;

    public CallbackSubscriber(CoroutineContext coroutineContext, Observer observer2) {
        super(coroutineContext, false, true);
        this.observer = observer2;
    }

    @Override
    public final void onError(Throwable th, boolean handled) {
        try {
            if (this.observer.handleError(th)) {
                return;
            }
        } catch (Throwable inner) {
            // Attaches the handler's own failure to the original error so neither is lost.
            ExceptionUtils.addSuppressed(th, inner);
        }
        AppUtils.handleUncaughtException(th, this.context);
    }

    @Override
    public final void onNext(Object obj) {
        // A throwing observer must not propagate into the emitter; its exception goes to the
        // uncaught handler instead.
        try {
            this.observer.onNext(obj);
        } catch (Throwable th) {
            AppUtils.handleUncaughtException(th, this.context);
        }
    }
}
