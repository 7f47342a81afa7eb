package app.analytics7;

import tracking.EventPriority;

public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$tracking$EventPriority;

    static {
        // Sized to the current number of constants, so lookups by ordinal stay in bounds. Entries
        // that are never set stay 0.
        int[] mapping = new int[EventPriority.values().length];
        try {
            // reading the constant fails with NoSuchFieldError when it is absent
            EventPriority priority = EventPriority.A;
            mapping[5] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$tracking$EventPriority = mapping;
    }
}
