/*
 * Calls a value consumer, an error consumer and a completion action for each signal, while the
 * object itself, as an AtomicReference, is what c_2 helpers receive alongside the upstream
 * disposable. Reaching c_2.DISPOSED is terminal: onComplete and onError store it before running
 * their callback, so a later terminal signal finds the reference disposed, and a later error is
 * passed to RxJavaPlugins.onError instead.
 */
package app.observers;

import ay1.c_2;
import cards.AccountCardFragmentFactory;
import app.compose5.AbstractValueDecoder;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

import vx1.j;

public final class CallbackSubscriber extends AtomicReference implements j, xx1.c_2 {
    public final zx1.b_2 onNextConsumer;
    public final zx1.b_2 onErrorConsumer;
    public final zx1.a_2 onCompleteAction;
    public final AccountCardFragmentFactory onSubscribeAction;
    public final boolean isDisposed() {
        return get() == c_2.DISPOSED;
    }
    public CallbackSubscriber(
            zx1.b_2 onNext,
            zx1.b_2 onError,
            zx1.a_2 onComplete
    ) {
        this.onNextConsumer = onNext;
        this.onErrorConsumer = onError;
        this.onCompleteAction = onComplete;
        this.onSubscribeAction = by1.d_2.d;
    }

    @Override
    public final void b(xx1.c_2 d) {
        // The subscribe action runs only when c_2.e(this, d) returns true; if it throws, d is
        // disposed and the failure goes through onError.
        if (c_2.e(this, d)) {
            try {
                this.onSubscribeAction.getClass();
            } catch (Throwable ex) {
                AbstractValueDecoder.rethrowIfFatal(ex);
                d.dispose();
                onError(ex);
            }
        }
    }

    @Override
    public final void dispose() {
        c_2.a(this);
    }

    @Override
    public final void onComplete() {
        if (!isDisposed()) {
            lazySet(c_2.DISPOSED);
            try {
                this.onCompleteAction.run();
            } catch (Throwable ex) {
                AbstractValueDecoder.rethrowIfFatal(ex);
                RxJavaPlugins.onError(ex);
            }
        }
    }

    @Override
    public final void onError(Throwable e) {
        if (!isDisposed()) {
            lazySet(c_2.DISPOSED);
            try {
                onErrorConsumer.accept(e);
            } catch (Throwable ex) {
                AbstractValueDecoder.rethrowIfFatal(ex);
                // Both the original error and the consumer's failure are handed to
                // RxJavaPlugins.onError inside one yx1.b_2.
                RxJavaPlugins.onError(new yx1.b_2(e, ex));
            }
        } else {
            RxJavaPlugins.onError(e);
        }
    }

    @Override
    public final void onNext(Object t) {
        if (!isDisposed()) {
            try {
                this.onNextConsumer.accept(t);
            } catch (Throwable ex) {
                AbstractValueDecoder.rethrowIfFatal(ex);
                ((xx1.c_2) get()).dispose();
                // This disposes the upstream object itself without storing DISPOSED in this
                // reference, so the onError call that follows reaches the error consumer.
                onError(ex);
            }
        }
    }
}
