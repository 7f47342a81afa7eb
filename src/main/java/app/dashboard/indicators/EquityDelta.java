/*
 * Immutable pair of doubles compared, hashed and printed by value, with Double.compare so NaN
 * equals NaN and signed zeros differ.
 */
package app.dashboard.indicators;

public final class EquityDelta {

    public final double deltaPercent;
    public final double deltaValue;

    public EquityDelta(double deltaPercent, double deltaValue) {
        this.deltaPercent = deltaPercent;
        this.deltaValue = deltaValue;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EquityDelta)) return false;
        EquityDelta equityDelta = (EquityDelta) other;
        if (Double.compare(this.deltaPercent, equityDelta.deltaPercent) != 0) return false;
        return Double.compare(this.deltaValue, equityDelta.deltaValue) == 0;
    }

    @Override
    public int hashCode() {
        long x1 = Double.doubleToLongBits(this.deltaPercent);
        int hash = (int) (x1 ^ (x1 >>> 32));
        long x2 = Double.doubleToLongBits(this.deltaValue);
        // The first field's folded bits are multiplied by 31 before adding the second's, so
        // swapping the two values usually changes the hash.
        return (hash * 31) + ((int) (x2 ^ (x2 >>> 32)));
    }

    @Override
    public String toString() {
        // Output is labelled Equity( rather than the class name.
        StringBuilder sb = new StringBuilder("Equity(deltaPercent=");
        sb.append(this.deltaPercent);
        sb.append(", deltaValue=");
        sb.append(this.deltaValue);
        sb.append(')');
        return sb.toString();
    }
}
