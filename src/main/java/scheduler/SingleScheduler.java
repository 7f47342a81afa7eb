/*
 * Scheduler backed by one single-thread executor created in the constructor. Workers share that
 * executor and track their own tasks, while scheduleDirect submits without tracking. When purging
 * is enabled, the executor is registered in SchedulerPurge.workerExecutors.
 */
package scheduler;

import disposable.TaskHandle;

import handles.EmptyHandle;

import reactive.TaskScheduler;
import reactive.TaskWorker;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleScheduler extends TaskScheduler {

    public static final NamedThreadFactory singleThreadFactory;
    public final AtomicReference executor;

    static {
        Executors.newScheduledThreadPool(0).shutdown();
        // The rx2.single-priority property, default 5, is clamped into 1 to 10, so 15 becomes 10
        // and 0 becomes 1.
        int i = Math.max(1, Math.min(10, Integer.getInteger("rx2.single-priority", 5).intValue()));
        singleThreadFactory = new NamedThreadFactory(i, "RxSingleScheduler", true);
    }

    public SingleScheduler() {
        executor = new AtomicReference();
        boolean flag = SchedulerPurge.purgeEnabled;
        ScheduledExecutorService service = Executors.newScheduledThreadPool(1, singleThreadFactory);
        if (SchedulerPurge.purgeEnabled) {
            if (service instanceof ScheduledThreadPoolExecutor) {
                ScheduledThreadPoolExecutor poolExecutor = (ScheduledThreadPoolExecutor) service;
                // The executor is both key and value, so the map works as a set of executors.
                SchedulerPurge.workerExecutors.put(poolExecutor, service);
            }
        }
        executor.lazySet(service);
    }

    @Override
    public final TaskWorker createWorker() {
        // Each call builds a new worker over the same executor, so disposing a worker leaves the
        // executor running.
        return new ScheduledWorker((ScheduledExecutorService) executor.get());
    }

    @Override
    public final TaskHandle scheduleDirect(Runnable runnable, long l, TimeUnit timeunit) {
        BatchEvent task = new BatchEvent(runnable);
        try {
            if (l <= 0L) {
                task.setFuture(((ScheduledExecutorService) executor.get()).submit(task));
            } else {
                task.setFuture(((ScheduledExecutorService) executor.get()).schedule(task, l, timeunit));
            }
            return task;
        } catch (RejectedExecutionException exception) {
            // Unlike a worker, a rejection here only reports the error and returns EmptyHandle,
            // disposing nothing.
            RxJavaPlugins.onError(exception);
        }
        return EmptyHandle.INSTANCE;
    }
}
