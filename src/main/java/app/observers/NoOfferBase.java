/*
 * Abstract QueueDisposable base whose offer unconditionally throws UnsupportedOperationException;
 * subclasses supply the other methods.
 */
package app.observers;

public abstract class NoOfferBase implements io.reactivex.internal.fuseable.QueueDisposable {
    @Override
    public final boolean offer(Object v)
    {
        throw new UnsupportedOperationException("Should not be called");
    }
}
