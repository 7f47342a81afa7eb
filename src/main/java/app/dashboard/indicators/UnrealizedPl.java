/*
 * Immutable wrapper around one double, equal to another instance only when Double.compare reports
 * zero, which makes NaN equal to itself.
 */
package app.dashboard.indicators;

public final class UnrealizedPl {

    public final double currentValue;

    public UnrealizedPl(double currentValue) {
        this.currentValue = currentValue;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UnrealizedPl)) return false;
        UnrealizedPl unrealizedPl = (UnrealizedPl) other;
        return Double.compare(this.currentValue, unrealizedPl.currentValue) == 0;
    }

    @Override
    public int hashCode() {
        long x1 = Double.doubleToLongBits(this.currentValue);
        // Folds the 64-bit double pattern into an int by XOR-ing its halves.
        return (int) (x1 ^ (x1 >>> 32));
    }

    @Override
    public String toString() {
        return "UnrealizedPl(currentValue=" + this.currentValue + ')';
    }
}
