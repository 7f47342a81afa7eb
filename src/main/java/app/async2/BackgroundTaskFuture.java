/*
 * Wraps the worker in a future that hands its outcome to the owning BackgroundTask once the work
 * finishes or is cancelled.
 */
package app.async2;

import io.sentry.android.core.o0_2;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;

import concurrent.tasks.TaskCallable;

public final class BackgroundTaskFuture extends FutureTask {

    public final BackgroundTask owner;

    public BackgroundTaskFuture(BackgroundTask backgroundTask, TaskCallable callable) {
        super(callable);
        this.owner = backgroundTask;
    }

    @Override
    public final void done() {
        AtomicBoolean taskInvoked = this.owner.taskInvoked;

        try {
            // get() returns at once here, because done() runs only after the future has completed.
            Object result = this.get();
            if (!taskInvoked.get()) {
                this.owner.postResult(result);
            }
        } catch (InterruptedException e) {
            o0_2.k("AsyncTask", e);
        } catch (ExecutionException e) {
            // Failures in the worker come out as a RuntimeException carrying the original cause,
            // not as a posted result.
            throw new RuntimeException("An error occurred while executing doInBackground()", e.getCause());
        } catch (CancellationException e) {
            // When the task is cancelled, null is posted in place of a result, under the same
            // taskInvoked check.
            if (!taskInvoked.get()) {
                this.owner.postResult(null);
            }
        } catch (Throwable e) {
            throw new RuntimeException("An error occurred while executing doInBackground()", e);
        }

    }
}
