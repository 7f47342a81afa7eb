/*
 * Immutable whole-number percentage, compared and hashed by that number alone; no range check is
 * made, so values below 0 or above 100 are kept as given.
 */
package account.benefit.state;


public final class PercentOfTotal {
    public final int percent;

    public PercentOfTotal(int percent) {
        this.percent = percent;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PercentOfTotal)) {
            return false;
        }
        return this.percent == ((PercentOfTotal) obj).percent;
    }

    public final int hashCode() {
        return this.percent;
    }

    public final String toString() {
        return "PercentOfTotal(percent=" + this.percent + ")";
    }
}
