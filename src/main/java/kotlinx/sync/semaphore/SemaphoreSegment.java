/*
 * One fixed-size block of semaphore wait slots, linked to a previous segment through its
 * AccountSource base. The slots live in an atomic array sized by SemaphoreConstants.segmentSize,
 * and getSlotsPerSegment reports that same number.
 */
package kotlinx.sync.semaphore;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;

import internal.AccountSource;

public final class SemaphoreSegment extends AccountSource {
    public final AtomicReferenceArray slots = new AtomicReferenceArray(SemaphoreConstants.segmentSize);

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
    }

    @Override
    public final void clearSlot(int index, CoroutineContext context) {
        // Cancellation overwrites the slot with the CANCELLED marker before the base class is
        // notified through onSlotCleaned.
        this.slots.set(index, SemaphoreConstants.CANCELLED);
        onSlotCleaned();
    }

    @Override
    public final int getSlotsPerSegment() {
        return SemaphoreConstants.segmentSize;
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + hashCode() + ']';
    }
}
