/*
 * Integer progression helpers: EMPTY is an IntRange built from 0, and progressionLastElement finds
 * the last value a stepped progression from start reaches without passing end.
 */
package ranges;

import app.ranges.IntRange;

public abstract class RangeUtils {

    public static final IntRange EMPTY;

    static {
        EMPTY = new IntRange(0);
    }

    public static final int progressionLastElement(int start, int end, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step is zero.");
        }
        // The modular math runs only when the progression moves toward end: step > 0 with start <
        // end, or step < 0 with start > end. Otherwise end itself is returned.
        if (step <= 0 ? step < 0 ? start > end : false : start < end) {
            if (step > 0) {
                // Residues are shifted into 0..step-1 so negative inputs work. With start 1, end
                // 10, step 4: 10 mod 4 = 2, 1 mod 4 = 1, diff 1, result 9, the last of 1, 5, 9.
                int endMod = end % step;
                if (endMod < 0) {
                    endMod += step;
                }
                int startMod = start % step;
                if (startMod < 0) {
                    startMod += step;
                }
                int diff = (endMod - startMod) % step;
                return end - (diff >= 0 ? diff : diff + step);
            }
            // The descending case mirrors this with -step. With start 10, end 1, step -4: 10 mod 4
            // = 2, 1 mod 4 = 1, diff 1, result 2, the last of 10, 6, 2.
            int negatedStep = -step;
            int startMod = start % negatedStep;
            if (startMod < 0) {
                startMod += negatedStep;
            }
            int endMod = end % negatedStep;
            if (endMod < 0) {
                endMod += negatedStep;
            }
            int diff = (startMod - endMod) % negatedStep;
            if (diff < 0) {
                diff += negatedStep;
            }
            return end + diff;
        }
        return end;
    }
}
