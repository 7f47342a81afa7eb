/*
 * Compares two slot ids for sameness and records a set of slot ids as reusable.
 */
package ui.layout;

public interface SlotReusePolicy {
    boolean isSameSlot(Object slotId1, Object slotId2);
    void recordReusable(androidx.collection.i1_2 slotIds);
}
