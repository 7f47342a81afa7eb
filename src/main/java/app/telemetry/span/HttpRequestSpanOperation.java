/*
 * Span operation for HTTP requests, whose REQUEST instance carries the string "http.request".
 */
package app.telemetry.span;

import app.deeplink.order.ErrorReason;

public final class HttpRequestSpanOperation extends ErrorReason {
    public static final HttpRequestSpanOperation REQUEST = new HttpRequestSpanOperation("http.request");

    public HttpRequestSpanOperation(String operation) {
        super(operation);
    }

    /**
     * Any two instances compare equal whatever string they hold, matching the constant hashCode,
     * and toString prints Request.
     */
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof HttpRequestSpanOperation);
    }

    public int hashCode() {
        return 658081488;
    }

    public String toString() {
        return "Request";
    }
}
