/*
 * Translates lifecycle events into switch case numbers, indexed by event ordinal.
 */
package app.balance2;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventMap {
    // Maps each lifecycle event ordinal to its switch case index.
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        // Slots never written stay 0, which matches no case; catching NoSuchFieldError leaves a
        // slot at 0 instead of failing class loading.
        int[] map = new int[Lifecycle.Event.values().length];
        try {
            map[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[Lifecycle.Event.ON_PAUSE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = map;
    }
}
