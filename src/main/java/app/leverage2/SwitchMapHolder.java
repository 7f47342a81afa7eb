/*
 * Builds, once at class load, an int table with one slot per Priority constant; a NoSuchFieldError
 * raised while it is filled is caught, leaving that slot zero.
 */
package app.leverage2;

import priority.Priority;

// Switch lookup table for Priority values.
public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$priority$Priority;

    static {
        // Sizing by values().length keeps every Priority ordinal within the array; slots never
        // written stay 0.
        int[] table = new int[Priority.values().length];
        try {
            Priority low = Priority.LOW;
            table[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$priority$Priority = table;
    }
}
