/*
 * Declares a two-method lifecycle contract, start and destroy, with no arguments or results.
 */
package app.factory4;

public interface Lifecycle2 {

    void start();

    void destroy();
}
