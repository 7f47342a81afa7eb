/*
 * Implements the field operations on AsyncState and WaiterNode through five
 * AtomicReferenceFieldUpdater instances supplied by the caller. B and C atomically replace the
 * sentinel and waiter fields with their shared markers and return what was there before. b0 and c0
 * write waiter links with lazySet. u and v are compare-and-set operations on the value and waiter
 * fields.
 */
package app.concurrent.unsafe;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import io.sentry.config.a_2;

public final class AtomicAccess extends a_2 {

    public final AtomicReferenceFieldUpdater threadUpdater;

    public final AtomicReferenceFieldUpdater nextUpdater;

    public final AtomicReferenceFieldUpdater waitersUpdater;

    public final AtomicReferenceFieldUpdater sentinelUpdater;

    public final AtomicReferenceFieldUpdater valueUpdater;

    /**
     * Nothing is checked here, so each updater must already target the matching field, or the
     * first use fails.
     */
    public AtomicAccess(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater waitersUpdater, AtomicReferenceFieldUpdater sentinelUpdater, AtomicReferenceFieldUpdater valueUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.waitersUpdater = waitersUpdater;
        this.sentinelUpdater = sentinelUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override // io.sentry.config.a_2
    public final CompletionSentinel B(AsyncState asyncState) {
        CompletionSentinel sentinel = CompletionSentinel.SENTINEL;
        // getAndSet is unconditional, so a second call returns SENTINEL itself rather than the
        // earlier value.
        return (CompletionSentinel) this.sentinelUpdater.getAndSet(asyncState, sentinel);
    }

    @Override // io.sentry.config.a_2
    public final WaiterNode C(AsyncState asyncState) {
        WaiterNode marker = WaiterNode.MARKER;
        return (WaiterNode) this.waitersUpdater.getAndSet(asyncState, marker);
    }

    @Override // io.sentry.config.a_2
    public final void b0(WaiterNode waiterNode, WaiterNode waiterNode2) {
        // lazySet is an ordered store that may become visible to other threads later than a plain
        // volatile write would.
        this.nextUpdater.lazySet(waiterNode, waiterNode2);
    }

    @Override // io.sentry.config.a_2
    public final void c0(WaiterNode waiterNode, Thread thread) {
        this.threadUpdater.lazySet(waiterNode, thread);
    }

    @Override // io.sentry.config.a_2
    public final boolean u(AsyncState asyncState, Object obj, OutcomeHolder outcomeHolder) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = this.valueUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(asyncState, obj, outcomeHolder)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(asyncState) == obj);
        return false;
    }

    @Override // io.sentry.config.a_2
    public final boolean v(AsyncState asyncState, WaiterNode waiterNode, WaiterNode waiterNode2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = this.waitersUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(asyncState, waiterNode, waiterNode2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(asyncState) == waiterNode);
        return false;
    }
}
