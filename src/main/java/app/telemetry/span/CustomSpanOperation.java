/*
 * Span operation built from any caller-supplied string, passed straight to ErrorReason.
 */
package app.telemetry.span;

import app.deeplink.order.ErrorReason;

public final class CustomSpanOperation extends ErrorReason {
    public CustomSpanOperation(String operation) {
        super(operation);
    }
}
