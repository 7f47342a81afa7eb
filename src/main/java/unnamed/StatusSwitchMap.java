/*
 * Table indexed by Status ordinal: FIRST to FOURTH map to 1 to 4, and any other constant stays 0.
 */
package unnamed;

/**
 * Maps {@link Status} constants to the case indices used by switches over them.
 */
public abstract class StatusSwitchMap {
    public static final int[] $SwitchMap$unnamed$Status = new int[Status.values().length];

    static {
        // Each write sits in its own try, so a constant missing at run time throws
        // NoSuchFieldError, is caught, and leaves only that slot at 0.
        try {
            $SwitchMap$unnamed$Status[Status.FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$Status[Status.SECOND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$Status[Status.THIRD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$Status[Status.FOURTH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
