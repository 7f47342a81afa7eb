/*
 * Combines the ShowAnimationEvent base, built from an int id, with the SemaphoreWaiter marker.
 */
package kotlinx.sync.semaphore;

public final class PermitSegment extends ShowAnimationEvent implements SemaphoreWaiter {

    public PermitSegment(int id) {
        super(id);
    }
}
