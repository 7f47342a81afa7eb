/*
 * Immutable group of three ints and one double compared, hashed and printed by value; the ints
 * compare with == and the double with Double.compare.
 */
package app.dashboard.indicators;

public final class DeltaProfitData {

    public final int deltaProfitableValue;
    public final double deltaRatio;
    public final int deltaUnprofitableValue;
    public final int deltaValue;

    public DeltaProfitData(int deltaProfitableValue, double deltaRatio, int deltaUnprofitableValue, int deltaValue) {
        this.deltaProfitableValue = deltaProfitableValue;
        this.deltaRatio = deltaRatio;
        this.deltaUnprofitableValue = deltaUnprofitableValue;
        this.deltaValue = deltaValue;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeltaProfitData)) return false;
        DeltaProfitData deltaProfitData = (DeltaProfitData) other;
        if (this.deltaProfitableValue != deltaProfitData.deltaProfitableValue) return false;
        if (Double.compare(this.deltaRatio, deltaProfitData.deltaRatio) != 0) return false;
        if (this.deltaUnprofitableValue != deltaProfitData.deltaUnprofitableValue) return false;
        return this.deltaValue == deltaProfitData.deltaValue;
    }

    @Override
    public int hashCode() {
        int hash = this.deltaProfitableValue * 31;
        long x1 = Double.doubleToLongBits(this.deltaRatio);
        // Combines fields as ((a*31 + foldedRatio)*31 + b)*31 + c; with values 1, 0.0 (bits all
        // zero, fold 0), 2 and 3 that is ((31+0)*31+2)*31+3 = 29856.
        return (((hash + ((int) (x1 ^ (x1 >>> 32)))) * 31) + this.deltaUnprofitableValue) * 31 + this.deltaValue;
    }

    @Override
    public String toString() {
        return "Data(deltaProfitableValue=" + this.deltaProfitableValue + ", deltaRatio=" + this.deltaRatio + ", deltaUnprofitableValue=" + this.deltaUnprofitableValue + ", deltaValue=" + this.deltaValue + ')';
    }
}
