/*
 * Wraps one value attached to span data, returned as a plain Object.
 */
package app.telemetry.span;

public interface SpanValue {
    Object getValue();
}
