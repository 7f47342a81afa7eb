/*
 * Serializable pair of double limits with value equality. Both equals and hashCode work from the
 * doubles' bit patterns, so the two stay consistent with each other.
 */
package app.model2;


import app.text.StringConcat;

import java.io.Serializable;

public final class LimitRange implements Serializable {

    public final double maxLimit;

    public final double minLimit;

    public LimitRange(double maxLimit, double minLimit) {
        this.maxLimit = maxLimit;
        this.minLimit = minLimit;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LimitRange)) {
            return false;
        }
        LimitRange limitRange = (LimitRange) obj;
        // Double.compare is used instead of ==. As a result, NaN equals NaN and 0.0 differs from
        // -0.0, which matches how the hash treats them.
        if (Double.compare(this.maxLimit, limitRange.maxLimit) != 0) {
            return false;
        }
        return Double.compare(this.minLimit, limitRange.minLimit) == 0;
    }

    @Override
    public final int hashCode() {
        long maxBits = Double.doubleToLongBits(this.maxLimit);
        long minBits = Double.doubleToLongBits(this.minLimit);
        // Each double's 64 bits are folded to an int by XORing the high half with the low half;
        // the results combine as max*31+min.
        return ((int) (maxBits ^ (maxBits >>> 32))) * 31 + ((int) ((minBits >>> 32) ^ minBits));
    }

    @Override
    public final String toString() {
        // The output begins with "ExdLimits(maxLimit=" and the max value. The min value and ")"
        // are passed to StringConcat.appendAndBuild to finish the string.
        StringBuilder builder = new StringBuilder("ExdLimits(maxLimit=").append(this.maxLimit).append(", minLimit=");
        return StringConcat.appendAndBuild(builder, this.minLimit, ")");
    }
}
