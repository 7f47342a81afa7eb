/*
 * Immutable holder of two movements, each given as a pip count, a percentage and an absolute
 * amount, with content-based equals, hashCode and toString.
 */
package analytics2;

public final class Movements {
    public final long pips2;
    public final long pips1;
    public final double percent1;
    public final double percent2;
    public final double absolute2;
    public final double absolute1;

    /**
     * The constructor order switches between the 2 and 1 variants from kind to kind (pips2, pips1,
     * percent1, percent2, absolute2, absolute1), so callers must follow the positions rather than
     * a pattern.
     */
    public Movements(long pips2, long pips1, double percent1, double percent2, double absolute2, double absolute1) {
        this.pips2 = pips2;
        this.pips1 = pips1;
        this.percent1 = percent1;
        this.percent2 = percent2;
        this.absolute2 = absolute2;
        this.absolute1 = absolute1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Movements)) {
            return false;
        }
        Movements movements = (Movements) obj;
        // Pip counts compare with ==, while the doubles use Double.compare, so NaN matches NaN and
        // 0.0 differs from -0.0.
        return this.pips2 == movements.pips2 && this.pips1 == movements.pips1 && Double.compare(this.percent1, movements.percent1) == 0 && Double.compare(this.percent2, movements.percent2) == 0 && Double.compare(this.absolute2, movements.absolute2) == 0 && Double.compare(this.absolute1, movements.absolute1) == 0;
    }

    @Override
    public final int hashCode() {
        long pips2 = this.pips2;
        long pips1 = this.pips1;
        long percent1Bits = Double.doubleToLongBits(this.percent1);
        long percent2Bits = Double.doubleToLongBits(this.percent2);
        long absolute2Bits = Double.doubleToLongBits(this.absolute2);
        long absolute1Bits = Double.doubleToLongBits(this.absolute1);
        // Longs and double bit patterns are folded alike, with the high 32 bits XORed into the
        // low; a pips2 of 5 contributes 5, and a pips2 of -1 contributes 0.
        return (((((int) (pips2 ^ (pips2 >>> 32)) * 31 + (int) (pips1 ^ (pips1 >>> 32))) * 31 + (int) (percent1Bits ^ (percent1Bits >>> 32))) * 31 + (int) (percent2Bits ^ (percent2Bits >>> 32))) * 31 + (int) (absolute2Bits ^ (absolute2Bits >>> 32))) * 31 + (int) (absolute1Bits ^ (absolute1Bits >>> 32));
    }

    @Override
    public final String toString() {
        return "Movements(pips2=" + this.pips2 + ", pips1=" + this.pips1 + ", percent1=" + this.percent1 + ", percent2=" + this.percent2 + ", absolute2=" + this.absolute2 + ", absolute1=" + this.absolute1 + ")";
    }
}
