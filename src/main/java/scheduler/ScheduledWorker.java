/*
 * Worker that schedules runnables on a shared ScheduledExecutorService and keeps each wrapped task
 * in its own set, so dispose affects only this worker's tasks and leaves the executor running.
 * After dispose, schedule returns EmptyHandle.
 */
package scheduler;

import disposable.TaskHandle;
import disposable.TaskHandleSet;

import handles.EmptyHandle;

import reactive.TaskWorker;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ScheduledWorker extends TaskWorker {

    public volatile boolean disposed;
    public final ScheduledExecutorService executor;
    public final TaskHandleSet tasks;

    public ScheduledWorker(ScheduledExecutorService executor) {
        this.executor = executor;
        tasks = new TaskHandleSet();
    }

    @Override
    public final TaskHandle schedule(Runnable runnable, long l, TimeUnit timeunit) {
        EmptyHandle empty = EmptyHandle.INSTANCE;
        if (disposed) {
            return empty;
        }
        ArcRelativeSegment segment = new ArcRelativeSegment(runnable, tasks);
        // The task joins the set before it is submitted, so a dispose that races with the submit
        // still reaches it.
        tasks.add(segment);
        try {
            if (l <= 0L) {
                segment.setFuture(executor.submit((Callable) segment));
            } else {
                segment.setFuture(executor.schedule((Callable) segment, l, timeunit));
            }
            return segment;
        } catch (RejectedExecutionException exception) {
            // A rejected submission disposes the whole worker and reports the error through
            // RxJavaPlugins.
            dispose();
            RxJavaPlugins.onError(exception);
        }
        return empty;
    }

    @Override
    public final void dispose() {
        if (!disposed) {
            disposed = true;
            tasks.dispose();
        }
    }
}
