/*
 * Immutable, serializable value holding an availability flag, a value, a maximum limit and a
 * countdown, compared and hashed field by field.
 */
package account4;

import java.io.Serializable;

public final class CustomCymeNex implements Serializable {
    public final boolean isAvailable;
    public final int countDown;
    public final double maxLimit;
    public final double value;

    /**
     * The parameter order (isAvailable, value, maxLimit, countDown) differs from the field
     * declaration order, so callers must pass value before maxLimit; both are doubles, so a swap
     * would still compile.
     */
    public CustomCymeNex(boolean isAvailable, double value, double maxLimit, int countDown) {
        this.isAvailable = isAvailable;
        this.value = value;
        this.maxLimit = maxLimit;
        this.countDown = countDown;
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) {
            return true;
        }
        if (!(other instanceof CustomCymeNex)) {
            return false;
        }
        CustomCymeNex that = (CustomCymeNex) other;
        if (this.isAvailable != that.isAvailable) {
            return false;
        }
        if (Double.compare(this.value, that.value) != 0) {
            return false;
        }
        if (Double.compare(this.maxLimit, that.maxLimit) != 0) {
            return false;
        }
        return this.countDown == that.countDown;
    }

    @Override
    public final int hashCode() {
        // Expands to ((b*31 + hash(value))*31 + hash(maxLimit))*31 + countDown, where b is 1231
        // for true and 1237 for false as in Boolean.hashCode; it covers the same four fields that
        // equals compares.
        int availableHash = (this.isAvailable ? 1231 : 1237) * 31;
        int result = (Double.hashCode(this.maxLimit) + ((availableHash + Double.hashCode(this.value)) * 31)) * 31;
        return Integer.hashCode(this.countDown) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CustomCymeNex(isAvailable=");
        sb.append(this.isAvailable);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", maxLimit=").append(this.maxLimit).append(", countDown=");
        return sb.append(this.countDown).append(")").toString();
    }
}
