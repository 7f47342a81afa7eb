package premier.analytics;

import kinds.EntryKind;

/**
 * Lookup table from {@link EntryKind} ordinals to switch case labels.
 */
public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$kinds$EntryKind;

    static {
        // Sized by the enum so every ordinal is a valid index; ordinals not set below stay 0.
        int[] map = new int[EntryKind.values().length];
        map[3] = 1;
        map[1] = 2;
        map[2] = 3;
        map[0] = 4;
        $SwitchMap$kinds$EntryKind = map;
    }
}
