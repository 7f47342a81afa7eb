/*
 * Immutable set of six feature flags that behaves as a value: equals checks every flag, hashCode
 * folds them in a fixed order, and toString lists each flag by name. A static lazy value is also
 * created when the class is initialised.
 */
package app.conditions;

import app.lambdas2.LazyValueFactory;

import app.lazy.n_2;

import app.lazy.x_2;

import app.collect.SupportUtils;

public final class ValriRoFeatures {
    public static final x_2 featuresLazy = n_2.b(new LazyValueFactory(9));
    public final boolean gapLevelProtection;
    public final boolean minLotSize;
    public final boolean negativeBalanceProtection;
    public final boolean cymeNexProtection;
    public final boolean swapFreeLevel;
    public final boolean zeroStopLevels;

    /**
     * All six arguments are booleans in an order that differs from the field declarations, so
     * swapping two at a call site still compiles and silently sets the wrong flags.
     */
    public ValriRoFeatures(boolean cymeNexProtection2, boolean negativeBalanceProtection2, boolean swapFreeLevel2, boolean gapLevelProtection2, boolean zeroStopLevels2, boolean minLotSize2) {
        this.cymeNexProtection = cymeNexProtection2;
        this.negativeBalanceProtection = negativeBalanceProtection2;
        this.swapFreeLevel = swapFreeLevel2;
        this.gapLevelProtection = gapLevelProtection2;
        this.zeroStopLevels = zeroStopLevels2;
        this.minLotSize = minLotSize2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValriRoFeatures)) {
            return false;
        }
        ValriRoFeatures other = (ValriRoFeatures) obj;
        return this.cymeNexProtection == other.cymeNexProtection && this.negativeBalanceProtection == other.negativeBalanceProtection && this.swapFreeLevel == other.swapFreeLevel && this.gapLevelProtection == other.gapLevelProtection && this.zeroStopLevels == other.zeroStopLevels && this.minLotSize == other.minLotSize;
    }

    /**
     * Each flag adds 1231 when true and 1237 when false, the values Boolean.hashCode uses, and the
     * running total is multiplied by 31 before the next flag, in constructor order; for example
     * cymeNexProtection true and negativeBalanceProtection false give 1231*31+1237 = 39398 after
     * two steps. Overflow simply wraps, which is harmless for a hash.
     */
    public final int hashCode() {
        int result = this.cymeNexProtection ? 1231 : 1237;
        int result2 = result;
        int result3 = result2 * 31;
        // This starting value is overwritten before it is first read.
        int i = 1231;
        if (this.negativeBalanceProtection) {
            i = 1231;
        } else {
            i = 1237;
        }
        int result4 = (result3 + i) * 31;
        if (this.swapFreeLevel) {
            i = 1231;
        } else {
            i = 1237;
        }
        int result5 = (result4 + i) * 31;
        if (this.gapLevelProtection) {
            i = 1231;
        } else {
            i = 1237;
        }
        int result6 = (result5 + i) * 31;
        if (this.zeroStopLevels) {
            i = 1231;
        } else {
            i = 1237;
        }
        int result7 = (result6 + i) * 31;
        if (this.minLotSize) {
            i = 1231;
        } else {
            i = 1237;
        }
        return result7 + i;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ValriRoFeatures(cymeNexProtection=");
        sb.append(this.cymeNexProtection);
        sb.append(", negativeBalanceProtection=");
        sb.append(this.negativeBalanceProtection);
        sb.append(", swapFreeLevel=");
        // The swapFreeLevel and gapLevelProtection values, with the gapLevelProtection and
        // zeroStopLevels labels, are passed to SupportUtils.appendBooleans instead of being
        // appended here.
        SupportUtils.appendBooleans(sb, this.swapFreeLevel, ", gapLevelProtection=", this.gapLevelProtection, ", zeroStopLevels=");
        sb.append(this.zeroStopLevels);
        sb.append(", minLotSize=");
        sb.append(this.minLotSize);
        sb.append(")");
        return sb.toString();
    }
}
