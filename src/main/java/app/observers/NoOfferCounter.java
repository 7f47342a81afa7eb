/*
 * Abstract QueueDisposable that is also an AtomicInteger for subclass state; offer unconditionally
 * throws UnsupportedOperationException.
 */
package app.observers;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class NoOfferCounter extends AtomicInteger implements io.reactivex.internal.fuseable.QueueDisposable {
    @Override
    public final boolean offer(Object v)
    {
        throw new UnsupportedOperationException("Should not be called");
    }
}
