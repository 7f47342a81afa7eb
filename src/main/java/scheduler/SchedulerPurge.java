/*
 * Reads the rx2 purge settings once at class load. When purging is enabled, it starts a one-thread
 * pool that runs a DispatchRunnable at a fixed rate. workerExecutors is a shared map that
 * scheduler executors join while purging is on.
 */
package scheduler;

import java.util.concurrent.ConcurrentHashMap;

import concurrent.tasks.DispatchRunnable;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public abstract class SchedulerPurge {

    public static final AtomicReference purgeService = new AtomicReference();
    public static final ConcurrentHashMap workerExecutors = new ConcurrentHashMap();
    public static final int purgePeriodSeconds;
    public static final boolean purgeEnabled;

    static {
        int i;
        boolean flag = true;
        try {
            String s = System.getProperty("rx2.purge-enabled");
            if (s != null) {
                // When the property is set, only the exact string true enables purging; an unset
                // property or a failed read leaves purging enabled.
                flag = "true".equals(s);
            }
        } catch (Throwable throwable) {
            flag = true;
        }
        purgeEnabled = flag;
        if (purgeEnabled) {
            try {
                String periodProperty = System.getProperty("rx2.purge-period-seconds");
                if (periodProperty != null) {
                    // The value must be positive, because scheduleAtFixedRate rejects a period of
                    // zero or less; a non-number falls back to 1.
                    i = Integer.parseInt(periodProperty);
                } else {
                    i = 1;
                }
            } catch (Throwable throwable) {
                i = 1;
            }
        } else {
            i = 1;
        }
        purgePeriodSeconds = i;
        if (purgeEnabled) {
            // Starts the purge pool once; a pool that loses the race is shut down again.
            outer:
            while (true) {
                ScheduledExecutorService current = (ScheduledExecutorService) purgeService.get();
                if (current != null) {
                    break;
                }
                ScheduledExecutorService created = Executors.newScheduledThreadPool(1, new NamedThreadFactory("RxSchedulerPurge"));
                do {
                    // compareAndSet is retried only while the reference stays null; once another
                    // pool is installed, this pool is shut down and the outer loop exits on its
                    // next read.
                    if (purgeService.compareAndSet(current, created)) {
                        DispatchRunnable purgeTask = new DispatchRunnable(2);
                        long l = purgePeriodSeconds;
                        // The period is both the first delay and the interval, so by default the
                        // first run comes one second after class load.
                        created.scheduleAtFixedRate(purgeTask, l, l, TimeUnit.SECONDS);
                        break outer;
                    }
                } while (purgeService.get() == current);
                created.shutdownNow();
            }
        }
    }
}
