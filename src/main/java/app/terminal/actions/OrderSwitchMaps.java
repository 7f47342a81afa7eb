/*
 * Builds an int table with one slot per ChartSettings constant. Slot 1 holds 1, slot 2 holds 2,
 * and every other slot stays 0. Each store sits in its own try block, so a NoSuchFieldError skips
 * only that one entry.
 */
package app.terminal.actions;

import app.ui.actions.ChartSettings;

public abstract class OrderSwitchMaps {
    public static final int[] $SwitchMap$app$ui$actions$ChartSettings;

    static {
        int[] ordinals = new int[ChartSettings.values().length];
        try {
            kotlin.enums.EnumEntries entries = ChartSettings.getEntries();
            ordinals[1] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            kotlin.enums.EnumEntries entries = ChartSettings.getEntries();
            ordinals[2] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$app$ui$actions$ChartSettings = ordinals;
    }
}
