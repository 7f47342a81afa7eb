/*
 * Scope2 that can also be given a name through setName.
 */
package app.telemetry.span;

public interface ExtendedScope extends Scope2 {
    void setName(String name);
}
