/*
 * Holds five empty SparseArray tables plus entry and byte limits; callback and storage stay null
 * until assigned.
 */
package util.sparse;

import android.util.SparseArray;

import app.performance.orders.ChartColors;
import storage.Storage;

public final class SparseRegistry {
    public final SparseArray fifthSlots;
    public final int maxBytes;
    public final int maxEntries;
    public final SparseArray thirdSlots;

    public ChartColors callback;
    public final SparseArray firstSlots;
    public Storage storage;
    public final SparseArray fourthSlots;
    public final SparseArray secondSlots;

    /**
     * Both limits are only stored, and nothing here checks them against the tables.
     */
    public SparseRegistry(int maxEntries, int maxBytes) {
        this.maxEntries = maxEntries;
        this.maxBytes = maxBytes;
        this.firstSlots = new SparseArray();
        this.secondSlots = new SparseArray();
        this.thirdSlots = new SparseArray();
        this.fourthSlots = new SparseArray();
        this.fifthSlots = new SparseArray();
    }
}
