/*
 * Creates WorkerThreads named from a fixed prefix, the given name and a per-factory counter.
 * Because newThread is synchronized, two callers never get the same number: with name "source" the
 * threads are "glide-source-thread-0", then "-1".
 */
package app.executor;

import app.worker.WorkerThread;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final boolean daemon;
    public final String name;
    public int count = 0;

    public NamedThreadFactory(String name, boolean daemon) {
        this.name = name;
        this.daemon = daemon;
    }

    @Override public synchronized Thread newThread(Runnable runnable) {
        final WorkerThread result = new WorkerThread(this, runnable, "glide-" + name + "-thread-" + count);
        count++;
        return result;
    }
}
