/*
 * Empty marker interface in the semaphore package; it declares no methods.
 */
package kotlinx.sync.semaphore;

public interface Lock {}
