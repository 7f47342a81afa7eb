/*
 * Base random generator: subclasses supply nextBits, and nextInt and nextIntRange build on it. A
 * static implementation is chosen at class load from the platform API level: RandomProvider below
 * 34, otherwise ThreadLocalRandomSource, also when the level is unknown.
 */
package random;

import gx1.AppUtils;

import org.jetbrains.annotations.NotNull;

import platform.PlatformVersion;

import app.random.ThreadLocalRandomSource;

public abstract class RandomBase {

    @NotNull
    public static final SerializedRandom Companion = new SerializedRandom(null);
    public static final AbstractRandom implementation;

    public RandomBase() {}

    public RandomBase(int ignored) {}

    public abstract int nextBits(int bitCount);

    public int nextInt() {
        return nextBits(32);
    }

    public int nextIntRange(int from, int until) {
        if (until <= from) {
            throw new IllegalArgumentException(AppUtils.randomRangeEmptyMessage(from, until).toString());
        }
        int range = until - from;
        // The range overflowed int: sample until the value is in bounds
        if (range <= 0 && range != Integer.MIN_VALUE) {
            int value = nextInt();
            while (from > value || value >= until) {
                value = nextInt();
            }
            return value;
        }
        int negRange = -range;
        // Power-of-two range: take the needed high bits directly
        if ((negRange & range) == range) {
            // From 0 until 8 gives range 8 and nextBits(3), so 0 to 7. From Integer.MIN_VALUE
            // until 0 wraps the range to MIN_VALUE, which also lands here with nextBits(31).
            return from + nextBits(31 - Integer.numberOfLeadingZeros(range));
        }
        // Reject values from the incomplete last block to avoid bias
        int bits = nextInt();
        while (true) {
            int half = bits >>> 1;
            int remainder = half % range;
            // A negative sum means half lies in the last partial block; for range 6 only the
            // topmost values of the 31-bit space are rejected.
            if ((half - remainder) + (range - 1) >= 0) {
                return from + remainder;
            }
            bits = nextInt();
        }
    }

    static {
        Integer apiLevel = PlatformVersion.apiLevel;
        implementation = apiLevel != null && apiLevel.intValue() < 34 ? new RandomProvider() : new ThreadLocalRandomSource(0);
    }
}
