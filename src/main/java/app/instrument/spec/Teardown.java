/*
 * Contract for releasing whatever an implementer holds, through one call.
 */
package app.instrument.spec;

public interface Teardown {
    void release();
}
