package app.order.close;

import com.miralio.features.terminal.impl.presentation.order.open.details.close.particial.models.VolumeValidationState;

/**
 * The table is sized to VolumeValidationState's constant count; only slot 0 becomes 1 and the rest
 * stay 0.
 */
public abstract class PartialCloseErrorMapping {
    public static final int[] WhenMappings;

    static {
        int[] mapping = new int[VolumeValidationState.values().length];
        try {
            // Reading the constant fails with NoSuchFieldError when it is missing
            VolumeValidationState error = VolumeValidationState.WrongRemainingVolume;
            mapping[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        WhenMappings = mapping;
    }
}
