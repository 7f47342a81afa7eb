/*
 * Callback that takes no argument and returns nothing when run.
 */
package app.functional2;

public interface Action {
    void run();
}
