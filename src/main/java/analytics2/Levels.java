/*
 * Immutable record of a last price plus a pivot with three resistance and three support values,
 * all doubles. It only stores them and supplies content-based equals, hashCode and toString, so
 * sets of levels can be compared or used as keys.
 */
package analytics2;

public final class Levels {
    public final double last;
    public final double resistance3;
    public final double pivot;
    public final double support3;
    public final double resistance2;
    public final double resistance1;
    public final double support2;
    public final double support1;

    /**
     * Every parameter is a double and the order is mixed (last, resistance3, pivot, support3,
     * resistance2, resistance1, support2, support1), so a swapped argument compiles without
     * complaint; match each position to its field.
     */
    public Levels(double last, double resistance3, double pivot, double support3, double resistance2, double resistance1, double support2, double support1) {
        this.last = last;
        this.resistance3 = resistance3;
        this.pivot = pivot;
        this.support3 = support3;
        this.resistance2 = resistance2;
        this.resistance1 = resistance1;
        this.support2 = support2;
        this.support1 = support1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Levels)) {
            return false;
        }
        Levels levels = (Levels) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with the bit-based hashCode below.
        return Double.compare(this.last, levels.last) == 0 && Double.compare(this.resistance3, levels.resistance3) == 0 && Double.compare(this.pivot, levels.pivot) == 0 && Double.compare(this.support3, levels.support3) == 0 && Double.compare(this.resistance2, levels.resistance2) == 0 && Double.compare(this.resistance1, levels.resistance1) == 0 && Double.compare(this.support2, levels.support2) == 0 && Double.compare(this.support1, levels.support1) == 0;
    }

    @Override
    public final int hashCode() {
        long lastBits = Double.doubleToLongBits(this.last);
        long resistance3Bits = Double.doubleToLongBits(this.resistance3);
        long pivotBits = Double.doubleToLongBits(this.pivot);
        long support3Bits = Double.doubleToLongBits(this.support3);
        long resistance2Bits = Double.doubleToLongBits(this.resistance2);
        long resistance1Bits = Double.doubleToLongBits(this.resistance1);
        long support2Bits = Double.doubleToLongBits(this.support2);
        long support1Bits = Double.doubleToLongBits(this.support1);
        // Each value's 64-bit pattern is folded to 32 bits by XORing its two halves, as
        // Double.hashCode does; for 1.0 the bits 0x3FF0000000000000 give 0x3FF00000, and 0.0
        // contributes 0.
        return (((((((int) (lastBits ^ (lastBits >>> 32)) * 31 + (int) (resistance3Bits ^ (resistance3Bits >>> 32))) * 31 + (int) (pivotBits ^ (pivotBits >>> 32))) * 31 + (int) (support3Bits ^ (support3Bits >>> 32))) * 31 + (int) (resistance2Bits ^ (resistance2Bits >>> 32))) * 31 + (int) (resistance1Bits ^ (resistance1Bits >>> 32))) * 31 + (int) (support2Bits ^ (support2Bits >>> 32))) * 31 + (int) (support1Bits ^ (support1Bits >>> 32));
    }

    @Override
    public final String toString() {
        return "Levels(last=" + this.last + ", resistance3=" + this.resistance3 + ", pivot=" + this.pivot + ", support3=" + this.support3 + ", resistance2=" + this.resistance2 + ", resistance1=" + this.resistance1 + ", support2=" + this.support2 + ", support1=" + this.support1 + ")";
    }
}
