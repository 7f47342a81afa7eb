/*
 * Implements the field operations with sun.misc.Unsafe, using raw field offsets computed once in
 * the static initializer. The offsets are found by the field names g, f and e on AsyncState and a
 * and b on WaiterNode, so renaming any of them makes class initialization fail. B and C loop until
 * they either find the shared marker already present or swap it in, and they return the value
 * read. u and v delegate to the retrying CAS helpers.
 */
package app.concurrent.unsafe;

import java.security.AccessController;
import java.security.PrivilegedActionException;

import io.sentry.config.a_2;

import sun.misc.Unsafe;

public final class UnsafeAccess extends a_2 {

    public static final long NEXT_OFFSET;

    public static final Unsafe UNSAFE;

    public static final long VALUE_OFFSET;

    public static final long WAITERS_OFFSET;

    public static final long SENTINEL_OFFSET;

    public static final long THREAD_OFFSET;

    static {
        Unsafe unsafe;
        try {
            // getUnsafe may throw SecurityException for callers it rejects; the fallback reads the
            // instance reflectively through UnsafeLookup.
            unsafe = Unsafe.getUnsafe();
        } catch (SecurityException unused) {
            try {
                unsafe = (Unsafe) AccessController.doPrivileged(new UnsafeLookup());
            } catch (PrivilegedActionException actionException) {
                // A failure of the reflective lookup is rethrown unchecked with its underlying
                // cause, so the class fails to initialize.
                throw new RuntimeException("Could not initialize intrinsics", actionException.getCause());
            }
        }
        try {
            WAITERS_OFFSET = unsafe.objectFieldOffset(AsyncState.class.getDeclaredField("g"));
            SENTINEL_OFFSET = unsafe.objectFieldOffset(AsyncState.class.getDeclaredField("f"));
            VALUE_OFFSET = unsafe.objectFieldOffset(AsyncState.class.getDeclaredField("e"));
            THREAD_OFFSET = unsafe.objectFieldOffset(WaiterNode.class.getDeclaredField("a"));
            NEXT_OFFSET = unsafe.objectFieldOffset(WaiterNode.class.getDeclaredField("b"));
            UNSAFE = unsafe;
        } catch (NoSuchFieldException fieldException) {
            throw new RuntimeException(fieldException);
        }
    }

    @Override // io.sentry.config.a_2
    public final CompletionSentinel B(AsyncState asyncState) {
        CompletionSentinel sentinel = CompletionSentinel.SENTINEL;
        while (true) {
            CompletionSentinel completionSentinel = asyncState.f;
            // The marker is already there: return it without writing, which also ends the loop
            // when another thread swapped first.
            if (sentinel == completionSentinel) {
                return completionSentinel;
            }
            // The helper returns false only after the field changed to another value, so the loop
            // re-reads and tries again.
            if (UnsafeWaiterCas.compareAndSwap(UNSAFE, asyncState, SENTINEL_OFFSET, completionSentinel, sentinel)) {
                return completionSentinel;
            }
        }
    }

    @Override // io.sentry.config.a_2
    public final WaiterNode C(AsyncState asyncState) {
        WaiterNode marker = WaiterNode.MARKER;
        WaiterNode waiterNode = asyncState.g;
        // Same pattern as B: stops on MARKER or after a successful swap, then returns the last
        // value read.
        while (marker != waiterNode && !v(asyncState, waiterNode, marker)) {
            waiterNode = asyncState.g;
        }
        return waiterNode;
    }

    @Override // io.sentry.config.a_2
    public final void b0(WaiterNode waiterNode, WaiterNode waiterNode2) {
        UNSAFE.putObject(waiterNode, NEXT_OFFSET, waiterNode2);
    }

    @Override // io.sentry.config.a_2
    public final void c0(WaiterNode waiterNode, Thread thread) {
        UNSAFE.putObject(waiterNode, THREAD_OFFSET, thread);
    }

    @Override // io.sentry.config.a_2
    public final boolean u(AsyncState asyncState, Object obj, OutcomeHolder outcomeHolder) {
        return UnsafeResultCas.compareAndSwap(UNSAFE, asyncState, VALUE_OFFSET, obj, outcomeHolder);
    }

    @Override // io.sentry.config.a_2
    public final boolean v(AsyncState asyncState, WaiterNode waiterNode, WaiterNode waiterNode2) {
        return UnsafeNodeCas.compareAndSwap(UNSAFE, asyncState, WAITERS_OFFSET, waiterNode, waiterNode2);
    }
}
