/*
 * Maps every RoundingMode ordinal to a fixed case number for switch dispatch. Unlike the
 * FLOOR-first table beside it, this one numbers UNNECESSARY, DOWN, FLOOR, UP, CEILING, HALF_DOWN,
 * HALF_UP and HALF_EVEN as 1 through 8, so its numbers are not interchangeable with that table's.
 */
package math;

import java.math.RoundingMode;

public abstract class RoundingModeMapping2 {
    /**
     * One int per enum constant, read by ordinal; 0 marks a constant with no case number.
     */
    public static final int[] $SwitchMap$java$math$RoundingMode = new int[RoundingMode.values().length];

    static {
        // A NoSuchFieldError for a constant absent at run time is swallowed per entry, so the
        // table still loads with that slot left at 0.
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.UNNECESSARY.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.DOWN.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.FLOOR.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.UP.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.CEILING.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.HALF_DOWN.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.HALF_UP.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.HALF_EVEN.ordinal()] = 8;
        } catch (NoSuchFieldError unused) {
        }
    }
}
