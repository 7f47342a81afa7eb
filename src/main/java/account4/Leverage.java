/*
 * Serializable wrapper around a long leverage value that buckets it into a LeverageType, compares
 * it against raw longs or other instances, and tests it against fixed constants.
 */
package account4;

import java.io.Serializable;

public final class Leverage implements Serializable {
    /**
     * Long.MIN_VALUE sorts below every other long, so NONE reports LOW from getLevel and
     * isLessThan is true for every argument except Long.MIN_VALUE itself.
     */
    public static final Leverage NONE = new Leverage(Long.MIN_VALUE);
    public final long value;

    public Leverage(long value) {
        this.value = value;
    }

    /**
     * The boundaries work out so that 49 gives LOW, 50 through 199 give MEDIUM, and 200 or more
     * gives HIGH.
     */
    public final LeverageType getLevel() {
        long current = this.value;
        if (current < 50) {
            return LeverageType.LOW;
        }
        if (current >= 200) {
            return LeverageType.HIGH;
        }
        return LeverageType.MEDIUM;
    }

    public final boolean isBiggerThan(long other) {
        return this.value > other;
    }

    /**
     * Throws NullPointerException when other is null; NONE gets no special handling, so it is
     * never bigger than any instance.
     */
    public final boolean isBiggerThan(Leverage other) {
        return this.value > other.value;
    }

    public final boolean isLessThan(long other) {
        return this.value < other;
    }

    public final boolean isSpecialValue() {
        long current = this.value;
        if (current == 2100000000) {
            return true;
        }
        if (current == 2000000000) {
            return true;
        }
        if (current == 2000000000) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) {
            return true;
        }
        if (!(other instanceof Leverage)) {
            return false;
        }
        Leverage that = (Leverage) other;
        if (this.value != that.value) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "Leverage(value=" + this.value + ")";
    }
}
