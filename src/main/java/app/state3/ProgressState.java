/*
 * Immutable ValueStateBase that holds a double and compares by that value. equals and hashCode
 * both work from the exact bits of the double, so they agree with each other.
 */
package app.state3;

public final class ProgressState implements ValueStateBase {

    public final double value;

    public ProgressState(double value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof ProgressState)) {
            return false;
        }

        ProgressState value = (ProgressState) object;
        // Double.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, unlike the ==
        // operator.
        return Double.compare(this.value, value.value) == 0;
    }

    @Override
    public int hashCode() {
        long desired = Double.doubleToLongBits(this.value);
        // Folds the 64 bits of the double into 32 by XOR of the high and low halves, the same
        // result as Double.hashCode.
        return (int) (desired ^ (desired >>> 32));
    }

    @Override
    public String toString() {
        return "Shown(value=" + this.value + ")";
    }
}
