/*
 * Reason "price_out_range", shared as INSTANCE. Any two PriceOutRangeReason objects are equal, and
 * the constant hash keeps HashMap and HashSet lookups consistent with that.
 */
package app.deeplink.order;

public final class PriceOutRangeReason extends ErrorReason {
    public static final PriceOutRangeReason INSTANCE = new PriceOutRangeReason("price_out_range");

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof PriceOutRangeReason) ? false : true;
    }

    public final int hashCode() {
        return 621612336;
    }

    public final String toString() {
        return "PriceOutRange";
    }

    public PriceOutRangeReason(String str) {
        super(str);
    }
}
