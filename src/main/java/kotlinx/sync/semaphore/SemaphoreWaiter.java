/*
 * Empty marker interface; PermitSegment is one implementer of it.
 */
package kotlinx.sync.semaphore;

public interface SemaphoreWaiter {}
