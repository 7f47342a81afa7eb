/*
 * Reason "trading_closed", shared as INSTANCE. Equality depends on the class only, with a constant
 * hash, and toString returns "TradingClosed" rather than the snake_case name held in the base
 * field.
 */
package app.deeplink.order;

public final class TradingClosedReason extends ErrorReason {
    public static final TradingClosedReason INSTANCE = new TradingClosedReason("trading_closed");

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof TradingClosedReason) ? false : true;
    }

    public final int hashCode() {
        return -623686619;
    }

    public final String toString() {
        return "TradingClosed";
    }

    public TradingClosedReason(String str) {
        super(str);
    }
}
