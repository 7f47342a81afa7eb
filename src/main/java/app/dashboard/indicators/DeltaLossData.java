/*
 * Immutable group of four doubles compared, hashed and printed by value, field by field in
 * declaration order.
 */
package app.dashboard.indicators;


public final class DeltaLossData {

    public final double deltaLossValue;
    public final double deltaProfitValue;
    public final double deltaRatio;
    public final double deltaValue;

    public DeltaLossData(double deltaLossValue, double deltaProfitValue, double deltaRatio, double deltaValue) {
        this.deltaLossValue = deltaLossValue;
        this.deltaProfitValue = deltaProfitValue;
        this.deltaRatio = deltaRatio;
        this.deltaValue = deltaValue;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeltaLossData)) return false;
        DeltaLossData deltaLossData = (DeltaLossData) other;
        // Each comparison uses Double.compare, so NaN fields count as equal and 0.0 versus -0.0
        // counts as different, matching the doubleToLongBits hashing.
        if (Double.compare(this.deltaLossValue, deltaLossData.deltaLossValue) != 0) return false;
        if (Double.compare(this.deltaProfitValue, deltaLossData.deltaProfitValue) != 0) return false;
        if (Double.compare(this.deltaRatio, deltaLossData.deltaRatio) != 0) return false;
        return Double.compare(this.deltaValue, deltaLossData.deltaValue) == 0;
    }

    @Override
    public int hashCode() {
        // Each double's bits are folded to an int by XOR of the two 32-bit halves, then combined
        // as hash * 31 + next, so field order changes the result.
        long x1 = Double.doubleToLongBits(this.deltaLossValue);
        int hash = (int) (x1 ^ (x1 >>> 32));
        long x2 = Double.doubleToLongBits(this.deltaProfitValue);
        int hash2 = (hash * 31) + ((int) (x2 ^ (x2 >>> 32)));
        long x3 = Double.doubleToLongBits(this.deltaRatio);
        int hash3 = (hash2 * 31) + ((int) (x3 ^ (x3 >>> 32)));
        long x4 = Double.doubleToLongBits(this.deltaValue);
        return (hash3 * 31) + ((int) (x4 ^ (x4 >>> 32)));
    }

    @Override
    public String toString() {
        // Output starts with Data( and lists the four fields in declaration order.
        StringBuilder sb = new StringBuilder("Data(deltaLossValue=");
        sb.append(this.deltaLossValue);
        sb.append(", deltaProfitValue=");
        sb.append(this.deltaProfitValue);
        sb.append(", deltaRatio=").append(this.deltaRatio).append(", deltaValue=");
        return sb.append(this.deltaValue).append(")").toString();
    }
}
