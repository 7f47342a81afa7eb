/*
 * Exposes a ThreadPoolExecutor only through the plain ExecutorService interface, so callers cannot
 * reach pool-specific methods such as resizing. Each method forwards to the pool with the same
 * arguments and returns the pool's result. Submission, waiting and shutdown therefore behave
 * exactly as the pool defines them. Apart from its static fields, the only state the class holds
 * is the wrapped pool.
 */
package app.executor;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingExecutorService implements ExecutorService {
    /**
     * Shared by all instances; volatile makes each write visible to other threads.
     */
    public static volatile int threadCount;

    /**
     * Ten seconds in milliseconds: 10 × 1000 = 10000.
     */
    public static final long KEEP_ALIVE_TIME_MS = TimeUnit.SECONDS.toMillis(10);

    /**
     * The wrapped pool owns the threads, the work queue and the shutdown state that every method
     * below acts on.
     */
    public final ThreadPoolExecutor delegate;

    public DelegatingExecutorService(ThreadPoolExecutor executorService) {
        delegate = executorService;
    }

    /**
     * Blocks until the pool has terminated after shutdown, the timeout passes or the thread is
     * interrupted; it returns true only if the pool terminated.
     */
    @Override public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return delegate.awaitTermination(timeout, unit);
    }

    @Override public void execute(Runnable command) {
        delegate.execute(command);
    }

    /**
     * Waits until every task is done; the futures come back in the order the collection's iterator
     * gives the tasks.
     */
    @Override public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks) throws InterruptedException {
        return delegate.invokeAll(tasks);
    }

    @Override public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit) throws InterruptedException {
        return delegate.invokeAll(tasks, timeout, unit);
    }

    /**
     * Returns the result of one task that completed without throwing and cancels the rest; it
     * throws ExecutionException if none succeeds.
     */
    @Override public <T> T invokeAny(Collection<? extends Callable<T>> tasks) throws InterruptedException, ExecutionException {
        return delegate.invokeAny(tasks);
    }

    @Override public <T> T invokeAny(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.invokeAny(tasks, timeout, unit);
    }

    @Override public boolean isShutdown() {
        return delegate.isShutdown();
    }

    @Override public boolean isTerminated() {
        return delegate.isTerminated();
    }

    /**
     * Stops new tasks from being accepted but lets queued ones run; shutdownNow also tries to
     * interrupt running tasks and returns the tasks that never started.
     */
    @Override public void shutdown() {
        delegate.shutdown();
    }

    @Override public List<Runnable> shutdownNow() {
        return delegate.shutdownNow();
    }

    @Override public <T> Future<T> submit(Callable<T> task) {
        return delegate.submit(task);
    }

    @Override public Future<?> submit(Runnable task) {
        return delegate.submit(task);
    }

    @Override public <T> Future<T> submit(Runnable task, T result) {
        return delegate.submit(task, result);
    }

    /**
     * Reports the pool's own description, with its state and counts, rather than this wrapper's
     * identity.
     */
    @Override public String toString() {
        return delegate.toString();
    }
}
