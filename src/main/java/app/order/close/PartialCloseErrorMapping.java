package app.order.close;

import app.order.errors.PartialCloseError;

/**
 * The table is sized to PartialCloseError's constant count; only slot 0 becomes 1 and the rest
 * stay 0.
 */
public abstract class PartialCloseErrorMapping {
    public static final int[] WhenMappings;

    static {
        int[] mapping = new int[PartialCloseError.values().length];
        try {
            // Reading the constant fails with NoSuchFieldError when it is missing
            PartialCloseError error = PartialCloseError.WrongRemainingVolume;
            mapping[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        WhenMappings = mapping;
    }
}
