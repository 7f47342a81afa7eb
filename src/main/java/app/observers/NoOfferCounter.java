package app.observers;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Subclasses get an AtomicInteger as state; offer is final and always throws.
 */
public abstract class NoOfferCounter extends AtomicInteger implements cy1.d_2 {
    @Override
    public final boolean offer(Object v)
    {
        throw new UnsupportedOperationException("Should not be called");
    }
}
