/*
 * Immutable wrapper around a single double, with equality by Double.compare and a hash from its
 * folded bit pattern.
 */
package app.dashboard.indicators;

public final class Equity {

    public final double currentValue;

    public Equity(double currentValue) {
        this.currentValue = currentValue;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Equity)) return false;
        Equity equity = (Equity) other;
        return Double.compare(this.currentValue, equity.currentValue) == 0;
    }

    @Override
    public int hashCode() {
        long x1 = Double.doubleToLongBits(this.currentValue);
        // XOR of the high and low 32 bits of the double's raw bits, giving the same value as
        // Double.hashCode.
        return (int) (x1 ^ (x1 >>> 32));
    }

    @Override
    public String toString() {
        return "Equity(currentValue=" + this.currentValue + ')';
    }
}
