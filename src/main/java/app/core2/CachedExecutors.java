/*
 * Shared pool with no core threads and no thread cap; SynchronousQueue hands tasks straight to
 * threads, which die after sixty idle seconds.
 */
package app.core2;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class CachedExecutors {

    public static final ThreadPoolExecutor CACHED_POOL = new ThreadPoolExecutor(
            0, Integer.MAX_VALUE,
            60L, TimeUnit.SECONDS,
            new SynchronousQueue<Runnable>()
    );
}
