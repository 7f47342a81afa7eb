/*
 * Lets a caller block until one success, completion or error signal arrives: a, onComplete and
 * onError record any value or error and count the latch down, and blockingGet waits and then
 * throws the recorded error or returns the value.
 */
package app.observers;

import java.util.concurrent.CountDownLatch;

import vx1.h_2;
import vx1.o_2;

public final class BlockingSingleObserver extends CountDownLatch implements o_2, vx1.b_2, h_2 {

    public Object value;
    public Throwable error;
    public xx1.c_2 upstream;
    public volatile boolean cancelled;

    public
    BlockingSingleObserver(int initialCount)
    {
        super(initialCount);
    }

    @Override
    public final void a(Object t)
    {
        value = t;
        countDown();
    }

    @Override
    public final void b(xx1.c_2 d)
    {
        upstream = d;
        if (cancelled) {
            d.dispose();
        }
    }

    public final Object blockingGet()
    {
        // Already at zero, the latch is not awaited; with an initial count of 1, a lone onComplete
        // leaves value null, so blockingGet returns null.
        if (getCount() != 0)
        {
            try {
                await();
            } catch (InterruptedException ex) {
                cancelled = true;
                xx1.c_2 d = upstream;
                if (d != null)
                {
                    d.dispose();
                }
                throw oy1.c_2.c(ex);
            }
        }

        Throwable ex = error;
        if (ex != null)
        {
            throw oy1.c_2.c(ex);
        }

        return value;
    }

    @Override
    public final void onComplete()
    {
        countDown();
    }

    @Override
    public final void onError(Throwable e)
    {
        error = e;
        countDown();
    }
}
