/*
 * Bridges a coroutine's outcome to an RxJava SingleEmitter. A normal completion goes to onSuccess,
 * and a cancellation or failure goes to tryOnError. Any error the emitter refuses or throws goes
 * to the coroutine context's handler for undeliverable exceptions.
 */
package app.coroutine.bridge;

import io.reactivex.SingleEmitter;
import kotlin.ExceptionsKt;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.rx2.RxCancellableKt;

import kotlin.coroutines.CoroutineContext;

public final class CallbackSubscriber extends AbstractCoroutine {
    public final SingleEmitter observer;

    public CallbackSubscriber(CoroutineContext coroutineContext, SingleEmitter observer2) {
        super(coroutineContext, false, true);
        this.observer = observer2;
    }

    @Override
    public final void onCancelled(Throwable th, boolean handled) {
        try {
            // tryOnError returns false when the downstream is already disposed, and control then
            // falls through to the undeliverable-exception handler.
            if (this.observer.tryOnError(th)) {
                return;
            }
        } catch (Throwable inner) {
            // The emitter's own exception is kept as a suppressed exception on the original
            // throwable, so both still reach the handler.
            ExceptionsKt.addSuppressed(th, inner);
        }
        RxCancellableKt.handleUndeliverableException(th, this.getContext());
    }

    @Override
    public final void onCompleted(Object obj) {
        try {
            this.observer.onSuccess(obj);
        } catch (Throwable th) {
            RxCancellableKt.handleUndeliverableException(th, this.getContext());
        }
    }
}
