/*
 * Shared tuning values and slot marker objects for the semaphore code.
 */
package kotlinx.sync.semaphore;

import internal.FlowEmitter;

public abstract class SemaphoreConstants {

    /**
     * Both sizes are read through FlowEmitter.systemProp under the given property names, with
     * defaults of 100 and 16.
     */
    public static final int maxSpinCycles = FlowEmitter.systemProp("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 12);
    /**
     * Distinct marker objects that are compared by identity in slots; SemaphoreSegment.clearSlot
     * writes CANCELLED.
     */
    public static final io.sentry.d_2 PERMIT = new io.sentry.d_2("PERMIT", 1);
    public static final io.sentry.d_2 TAKEN = new io.sentry.d_2("TAKEN", 1);
    public static final io.sentry.d_2 BROKEN = new io.sentry.d_2("BROKEN", 1);
    public static final io.sentry.d_2 CANCELLED = new io.sentry.d_2("CANCELLED", 1);
    public static final int segmentSize = FlowEmitter.systemProp("kotlinx.coroutines.semaphore.segmentSize", 16, 12);
}
