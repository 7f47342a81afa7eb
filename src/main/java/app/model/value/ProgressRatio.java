/*
 * Wraps one double as a serializable value, with ZERO as a shared 0 constant. Because equals uses
 * Double.compare, NaN equals NaN while 0.0 and -0.0 differ, and the bit-based hashCode agrees with
 * that.
 */
package app.model.value;

import java.io.Serializable;

public final class ProgressRatio implements Serializable {
    public static final ProgressRatio ZERO;
    public final double value;

    static {
        ZERO = new ProgressRatio(0);
    }

    public ProgressRatio(double value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof ProgressRatio)) {
            return false;
        }
        return Double.compare(this.value, ((ProgressRatio)obj).value) == 0;
    }

    @Override
    public final int hashCode() {
        long v = Double.doubleToLongBits(this.value);
        // The high 32 bits are folded into the low 32. For example, 1.0 has bits
        // 0x3FF0000000000000 and hashes to 0x3FF00000.
        return (int)(v ^ v >>> 0x20);
    }

    @Override
    public final String toString() {
        return "ProgressRatio(value=" + this.value + ")";
    }
}
