package app.compose.invoke;

import payment.PaymentLayout;

/**
 * Switch lookup table for PaymentLayout, sized to the enum's value count; slot 1 is set to 1, and
 * every other slot stays 0.
 */
public abstract class TooltipWhenMappings {
    public static final int[] $SwitchMap$payment$PaymentLayout;

    static {
        int[] mapping = new int[PaymentLayout.values().length];
        try {
            PaymentLayout top = PaymentLayout.TOP;
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$payment$PaymentLayout = mapping;
    }
}
