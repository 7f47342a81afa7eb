/*
 * Runs a TaskLoader request's pending work on a shared thread pool and delivers results to the
 * main thread. The constructor wires a TaskCallable worker into a BackgroundTaskFuture. When the
 * future finishes, it calls postResult unless taskInvoked is already set. postResult sends the
 * result through a main-looper handler that is created once and shared by all tasks.
 */
package app.async2;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.measurement.g0_2;

import app.dispatch15.TaskLoader;

import concurrent.tasks.TaskCallable;

import java.util.Iterator;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import zq1.CalendarViewModel;

public final class BackgroundTask implements Runnable {

    public volatile int state;

    public static g0_2 mainHandler;

    public final BackgroundTaskFuture future;
    public final CountDownLatch completionLatch;
    public final TaskLoader request;
    public final AtomicBoolean cancelled = new AtomicBoolean();
    public final AtomicBoolean taskInvoked = new AtomicBoolean();
    public final TaskCallable worker;

    public BackgroundTask(TaskLoader request) {
        this.request = request;
        state = 1;
        this.worker = new TaskCallable(8, this);
        this.future = new BackgroundTaskFuture(this, this.worker);
        this.completionLatch = new CountDownLatch(1);
    }

    /**
     * Throws UnsupportedOperationException when request.items has any element, after a type check
     * on the first one. Only an empty list reaches the wait on request.latch, which gives up after
     * five seconds; an interrupt there restores the interrupt flag rather than propagating.
     */
    public final void waitForCompletion() {
        TaskLoader request = this.request;
        Iterator iterator = request.items.iterator();
        if (iterator.hasNext()) {
            ((CalendarViewModel) iterator.next()).getClass();
            throw new UnsupportedOperationException();
        }

        try {
            request.latch.tryAcquire(0, 5L, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public final void postResult(Object result) {
        Handler handler;
        // The class lock makes the handler get created once even when tasks finish on several pool
        // threads at the same time.
        synchronized (BackgroundTask.class) {
            if (mainHandler == null) {
                mainHandler = new g0_2(Looper.getMainLooper(), 4, false);
            }

            handler = mainHandler;
        }

        handler.obtainMessage(1, new ConfigException(this, result)).sendToTarget();
    }

    @Override
    public final void run() {
        // This Runnable path runs the request directly and does not go through the future.
        this.request.runPendingTask();
    }

    public static volatile ThreadPoolExecutor executor;
    public static final ThreadPoolExecutor threadPool;

    static {
        q.TaskThreadFactory threadFactory = new q.TaskThreadFactory(1);
        LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>(10);
        // Runs five core threads. More threads, up to 128, start only once ten tasks are queued,
        // and those extra threads stop after one second idle. With 128 busy threads and a full
        // queue, the default policy rejects new tasks.
        threadPool = new ThreadPoolExecutor(5, 128, 1L, TimeUnit.SECONDS, queue, threadFactory);
        executor = threadPool;
    }
}
