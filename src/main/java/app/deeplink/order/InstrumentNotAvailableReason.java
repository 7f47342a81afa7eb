/*
 * Singleton reason named "instrument_not_available". equals treats any instance of this class as
 * equal and hashCode is a constant, so extra instances made through the public constructor still
 * match INSTANCE.
 */
package app.deeplink.order;

public final class InstrumentNotAvailableReason extends ErrorReason {
    public static final InstrumentNotAvailableReason INSTANCE = new InstrumentNotAvailableReason("instrument_not_available");

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof InstrumentNotAvailableReason) ? false : true;
    }

    public final int hashCode() {
        return -271533179;
    }

    public final String toString() {
        return "InstrumentNotAvailable";
    }

    public InstrumentNotAvailableReason(String str) {
        super(str);
    }
}
