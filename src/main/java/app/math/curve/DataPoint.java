/*
 * Holds one timestamped float sample in two mutable fields, with value-based equality. Two points
 * are equal when their times match and Float.compare finds the values identical, so NaN equals NaN
 * while 0.0f and -0.0f differ.
 */
package app.math.curve;

import u3.StringUtils;

public final class DataPoint {
    public long time;
    public float dataPoint;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DataPoint)) {
            return false;
        }
        DataPoint otherDataPoint = (DataPoint) other;
        if (this.time != otherDataPoint.time) {
            return false;
        }
        return Float.compare(this.dataPoint, otherDataPoint.dataPoint) == 0;
    }

    @Override
    public final int hashCode() {
        long time = this.time;
        // Folds the 64-bit time into an int, multiplies it by 31 and adds the float's raw bits,
        // which agrees with the Float.compare test in equals.
        return Float.floatToIntBits(this.dataPoint) + (((int) (time ^ (time >>> 32))) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DataPointAtTime(time=");
        sb.append(this.time);
        sb.append(", dataPoint=");
        return StringUtils.appendWithSuffix(sb, this.dataPoint, ')');
    }
}
