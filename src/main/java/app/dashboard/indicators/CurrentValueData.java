/*
 * Immutable triple of doubles with field-by-field equality, hashing and printing, so instances can
 * be compared and used as keys by value.
 */
package app.dashboard.indicators;


public final class CurrentValueData {

    public final double currentValue;
    public final double deltaRatio;
    public final double deltaValue;

    public CurrentValueData(double currentValue, double deltaRatio, double deltaValue) {
        this.currentValue = currentValue;
        this.deltaRatio = deltaRatio;
        this.deltaValue = deltaValue;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CurrentValueData)) return false;
        CurrentValueData currentValueData = (CurrentValueData) other;
        // Double.compare rather than == makes NaN equal to NaN and 0.0 differ from -0.0, which
        // keeps equals consistent with the bit-based hashCode below.
        if (Double.compare(this.currentValue, currentValueData.currentValue) != 0) return false;
        if (Double.compare(this.deltaRatio, currentValueData.deltaRatio) != 0) return false;
        return Double.compare(this.deltaValue, currentValueData.deltaValue) == 0;
    }

    @Override
    public int hashCode() {
        long x1 = Double.doubleToLongBits(this.currentValue);
        // Folds the 64-bit pattern into an int by XOR-ing its high and low halves, the same fold
        // Double.hashCode uses; each later field multiplies the running hash by 31 first.
        int hash = (int) (x1 ^ (x1 >>> 32));
        long x2 = Double.doubleToLongBits(this.deltaRatio);
        int hash2 = (hash * 31) + ((int) (x2 ^ (x2 >>> 32)));
        long x3 = Double.doubleToLongBits(this.deltaValue);
        return (hash2 * 31) + ((int) (x3 ^ (x3 >>> 32)));
    }

    @Override
    public String toString() {
        // The printed label is Data, so the text alone does not identify this class.
        StringBuilder sb = new StringBuilder("Data(currentValue=");
        sb.append(this.currentValue);
        sb.append(", deltaRatio=");
        sb.append(this.deltaRatio);
        return sb.append(", deltaValue=").append(this.deltaValue).append(")").toString();
    }
}
