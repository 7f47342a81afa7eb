/*
 * Reason value named "valid", exposed as INSTANCE. Any ValidReason equals any other, the hash is
 * fixed, and toString returns "Valid".
 */
package app.deeplink.order;

public final class ValidReason extends ErrorReason {
    public static final ValidReason INSTANCE = new ValidReason("valid");

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof ValidReason) ? false : true;
    }

    public final int hashCode() {
        return 531865140;
    }

    public final String toString() {
        return "Valid";
    }

    public ValidReason(String str) {
        super(str);
    }
}
