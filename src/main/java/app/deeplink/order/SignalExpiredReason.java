/*
 * Reason "signal_expired", exposed as INSTANCE. equals compares only the runtime class and
 * hashCode is fixed, so any two SignalExpiredReason objects behave as the same value; toString
 * yields "SignalExpired".
 */
package app.deeplink.order;

public final class SignalExpiredReason extends ErrorReason {
    public static final SignalExpiredReason INSTANCE = new SignalExpiredReason("signal_expired");

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof SignalExpiredReason) ? false : true;
    }

    public final int hashCode() {
        return -1854350955;
    }

    public final String toString() {
        return "SignalExpired";
    }

    public SignalExpiredReason(String str) {
        super(str);
    }
}
