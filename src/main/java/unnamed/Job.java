/*
 * Contract for a unit of work whose run call yields ConfigFlags.
 */
package unnamed;

public interface Job {
    ConfigFlags run();
}
