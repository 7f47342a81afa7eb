/*
 * Builds an int table indexed by ChartSettings ordinal for switch statements. Entry 1 holds case
 * label 1, and every other entry stays 0.
 */
package app.order;

import app.ui.actions.ChartSettings;

public abstract class ChartSettingsMap {
    // Ordinal lookup table for switches over ChartSettings.
    public static final int[] $SwitchMap$app$ui$actions$ChartSettings;

    static {
        int[] map = new int[ChartSettings.values().length];
        try {
            kotlin.enums.EnumEntries entries = ChartSettings.getEntries();
            // A NoSuchFieldError skips the assignment, and the table is still published with all
            // entries zero.
            map[1] = 1;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$app$ui$actions$ChartSettings = map;
    }
}
