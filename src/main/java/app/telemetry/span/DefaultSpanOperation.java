/*
 * Default span operation whose shared DEFAULT instance carries the string "default".
 */
package app.telemetry.span;

import app.deeplink.order.ErrorReason;

public final class DefaultSpanOperation extends ErrorReason {
    public static final DefaultSpanOperation DEFAULT = new DefaultSpanOperation("default");

    public DefaultSpanOperation(String operation) {
        super(operation);
    }

    /**
     * Equality ignores the operation string: any two DefaultSpanOperation instances are equal,
     * which keeps the constant hashCode consistent.
     */
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof DefaultSpanOperation);
    }

    public int hashCode() {
        return 1139501594;
    }

    public String toString() {
        return "Default";
    }
}
