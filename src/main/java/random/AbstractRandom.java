/*
 * Forwards random calls to the Random returned by getRandom.
 */
package random;

import java.util.Random;

public abstract class AbstractRandom extends RandomBase {

    public AbstractRandom() {
        super(0);
    }

    public AbstractRandom(int ignored) {
        super(0);
    }

    public abstract Random getRandom();

    @Override
    public final int nextBits(int bitCount) {
        // Keeps the top bitCount bits, so 8 gives 0 to 255. The mask is zero for a count of 0,
        // because a shift of 32 acts as 0.
        return (((-bitCount) >> 31) & (getRandom().nextInt() >>> (32 - bitCount))) | 0;
    }

    @Override
    public final int nextInt() {
        return getRandom().nextInt();
    }

    public final int nextIntBelow(int until) {
        return getRandom().nextInt(until);
    }
}
