/*
 * Immutable pair of tp and sl doubles with value equality, a matching hash code, and a readable
 * string form.
 */
package app.chart2;


public final class TpSlValues {
    public final double tp;
    public final double sl;

    public TpSlValues(double tp, double sl) {
        this.tp = tp;
        this.sl = sl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TpSlValues)) {
            return false;
        }
        TpSlValues tPSLValues = (TpSlValues) obj;
        // Double.compare instead of == treats NaN as equal to NaN and 0.0 as unequal to -0.0, in
        // line with hashCode using the raw bits.
        if (Double.compare(tp, tPSLValues.tp) != 0) {
            return false;
        }
        return Double.compare(sl, tPSLValues.sl) == 0;
    }

    @Override
    public final int hashCode() {
        long doubleToLongBits = Double.doubleToLongBits(tp);
        long doubleToLongBits2 = Double.doubleToLongBits(sl);
        // Each double's 64 bits fold to 32 by xoring the high and low halves, then combine as
        // tpHash * 31 + slHash, so equal objects always hash alike.
        return (((int) ((doubleToLongBits >>> 32) ^ doubleToLongBits)) * 31) + ((int) ((doubleToLongBits2 >>> 32) ^ doubleToLongBits2));
    }

    @Override
    public final String toString() {
        StringBuilder buildDoubleString = new StringBuilder("TPSLValues(tp=").append(tp).append(", sl=");
        return buildDoubleString.append(sl).append(")").toString();
    }
}
