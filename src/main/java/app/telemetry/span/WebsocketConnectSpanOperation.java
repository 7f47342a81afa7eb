/*
 * Span operation for websocket connects, whose WEBSOCKET_CONNECT instance carries
 * "websocket.connect".
 */
package app.telemetry.span;

import app.deeplink.order.ErrorReason;

public final class WebsocketConnectSpanOperation extends ErrorReason {
    public static final WebsocketConnectSpanOperation WEBSOCKET_CONNECT = new WebsocketConnectSpanOperation("websocket.connect");

    public WebsocketConnectSpanOperation(String operation) {
        super(operation);
    }

    /**
     * Equality goes by class alone, so the fixed hashCode stays consistent, and toString gives
     * Connect rather than the operation string.
     */
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof WebsocketConnectSpanOperation);
    }

    public int hashCode() {
        return -1607279044;
    }

    public String toString() {
        return "Connect";
    }
}
