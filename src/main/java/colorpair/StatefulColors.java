/*
 * Immutable pair of packed long colors, one default and one active, with value equality. Default
 * holds ColorValue.Unspecified in both slots.
 */
package colorpair;


import app.lambda.ColorValue;

public final class StatefulColors {
    public static final StatefulColors Default;
    public final long defaultColor;
    public final long activeColor;

    static {
        long unspecified;
        // The single Unspecified value is read once and used for both colors.
        Default = new StatefulColors(unspecified = ColorValue.Unspecified, unspecified);
    }

    public StatefulColors(long defaultColor, long activeColor) {
        this.defaultColor = defaultColor;
        this.activeColor = activeColor;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StatefulColors)) {
            return false;
        }
        // Both colors must match by ColorValue.isEqual; null or any object that is not a
        // StatefulColors is unequal.
        StatefulColors other = (StatefulColors)o;
        if (!ColorValue.isEqual(this.defaultColor, other.defaultColor)) {
            return false;
        }
        if (!ColorValue.isEqual(this.activeColor, other.activeColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashSeed = ColorValue.hashSeed;
        // Combines the two as hash(default) times 31 plus hash(active), so the order of the colors
        // matters.
        int i = Long.hashCode(defaultColor) * 31;
        return Long.hashCode(activeColor) + i;
    }

    @Override
    public final String toString() {
        return "Stateful(default=" + ColorValue.toText(defaultColor) + ", active=" + ColorValue.toText(activeColor) + ")";
    }
}
