/*
 * Hands out an ExtendedScope, accepts a custom operation and can be closed.
 */
package app.telemetry.span;

public interface ScopeProvider {
    void close();

    ExtendedScope getScope();

    void withOperation(CustomSpanOperation operation);
}
