/*
 * Runs a Kotlin block on the calling thread, optionally marking that thread in a shared
 * ThreadLocal and always publishing it through an AtomicReference first. The ThreadLocal is
 * cleared on every exit, whether the block returns or throws.
 */
package app.core2;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;

public final class TrackedCallable implements Callable {

    public final Function0 block;

    public final AtomicReference threadRef;

    public final boolean enableTracking;

    public TrackedCallable(boolean enableTracking, AtomicReference threadRef, Function0 block) {
        this.enableTracking = enableTracking;
        this.threadRef = threadRef;
        this.block = block;
    }

    @Override
    public final Object call() {
        Function0 task = block;
        if(enableTracking) {
            SharedScope.sharedThreadLocal.set(Boolean.TRUE);
        }

        Thread thread = Thread.currentThread();
        // Published before the block runs, and never cleared afterwards, so holders of the
        // reference see the last thread that ran it.
        threadRef.set(thread);
        Object result;
        try {
            result = task.invoke();
        }
        catch(Throwable throwable) {
            ThreadLocal threadLocal = SharedScope.sharedThreadLocal;
            SharedScope.sharedThreadLocal.remove();
            throw throwable;
        }
        // Removed even when tracking was off, so a pooled thread never carries a marker left over
        // from an earlier task.
        SharedScope.sharedThreadLocal.remove();
        return result;
    }
}
