/*
 * Implements the same six field operations as the other access classes, using a lock on the
 * AsyncState instance instead of atomic instructions. The swap and compare-and-set methods read
 * and write the e, f and g fields inside synchronized blocks, which makes them atomic with respect
 * to one another. b0 and c0 write the volatile WaiterNode fields directly.
 */
package app.concurrent.unsafe;

import io.sentry.config.a_2;

public final class SynchronizedAccess extends a_2 {
    @Override // io.sentry.config.a_2
    public final CompletionSentinel B(AsyncState asyncState) {
        CompletionSentinel completionSentinel;
        CompletionSentinel completionSentinel2 = CompletionSentinel.SENTINEL;
        synchronized (asyncState) {
            completionSentinel = asyncState.f;
            // Skips the write when the field already holds SENTINEL; either way the previous value
            // is returned, so a repeat call returns SENTINEL itself.
            if (completionSentinel != completionSentinel2) {
                asyncState.f = completionSentinel2;
            }
        }
        return completionSentinel;
    }

    @Override // io.sentry.config.a_2
    public final WaiterNode C(AsyncState asyncState) {
        WaiterNode waiterNode;
        WaiterNode waiterNode2 = WaiterNode.MARKER;
        synchronized (asyncState) {
            waiterNode = asyncState.g;
            if (waiterNode != waiterNode2) {
                asyncState.g = waiterNode2;
            }
        }
        return waiterNode;
    }

    @Override // io.sentry.config.a_2
    public final void b0(WaiterNode waiterNode, WaiterNode waiterNode2) {
        waiterNode.b = waiterNode2;
    }

    @Override // io.sentry.config.a_2
    public final void c0(WaiterNode waiterNode, Thread thread) {
        waiterNode.a = thread;
    }

    @Override // io.sentry.config.a_2
    public final boolean u(AsyncState asyncState, Object obj, OutcomeHolder outcomeHolder) {
        synchronized (asyncState) {
            // Compared by reference; returns false without writing if another value was installed
            // first.
            if (asyncState.e != obj) {
                return false;
            }
            asyncState.e = outcomeHolder;
            return true;
        }
    }

    @Override // io.sentry.config.a_2
    public final boolean v(AsyncState asyncState, WaiterNode waiterNode, WaiterNode waiterNode2) {
        synchronized (asyncState) {
            if (asyncState.g != waiterNode) {
                return false;
            }
            asyncState.g = waiterNode2;
            return true;
        }
    }
}
