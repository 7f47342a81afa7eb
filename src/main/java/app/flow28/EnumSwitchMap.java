/*
 * Builds a switch lookup table indexed by ModeType ordinal. Only the EXTENDED slot holds case 1;
 * every other slot stays 0.
 */
package app.flow28;

import app.mode.ModeType;
import app.option.ModeOption;

public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$app$mode$ModeType;

    static {
        int[] is = new int[ModeType.values().length];
        try {
            // ordinal of ModeType.EXTENDED
            ModeOption mode = ModeType.EXTENDED;
            is[2] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$mode$ModeType = is;
    }
}
