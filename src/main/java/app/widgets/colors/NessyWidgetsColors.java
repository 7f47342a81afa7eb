/*
 * Value object for two colors stored as longs, used for progress and tooltip links. equals and
 * toString both go through ColorValue, and hashCode combines the two values in field order.
 */
package app.widgets.colors;


import hashing.CipherUtil;

import app.lambda.ColorValue;

public final class NessyWidgetsColors {
    public final long progressColor;
    public final long tooltipLinkColor;

    public NessyWidgetsColors(long progressColor, long tooltipLinkColor) {
        this.progressColor = progressColor;
        this.tooltipLinkColor = tooltipLinkColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NessyWidgetsColors)) {
            return false;
        }
        NessyWidgetsColors that = (NessyWidgetsColors) other;
        // Colors are compared with ColorValue.equalsValue rather than plain ==.
        if (!ColorValue.equalsValue(this.progressColor, that.progressColor)) {
            return false;
        }
        if (!ColorValue.equalsValue(this.tooltipLinkColor, that.tooltipLinkColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int seed = ColorValue.hashSeed;
        // The first field's hash is multiplied by 31 and the second's is added. For example,
        // hashes 2 and 5 give 2 × 31 + 5 = 67.
        int result = CipherUtil.hashLong(this.progressColor) * 31;
        return CipherUtil.hashLong(this.tooltipLinkColor) + result;
    }

    @Override
    public final String toString() {
        // Each color is printed through ColorValue.formatValue rather than as a raw long.
        return "NessyWidgetsColors(progressColor=" + ColorValue.formatValue(this.progressColor) + ", tooltipLinkColor=" + ColorValue.formatValue(this.tooltipLinkColor) + ")";
    }
}
