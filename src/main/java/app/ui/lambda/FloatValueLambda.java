/*
 * Supplies the interaction source's current value as a Float on each call. Both kinds do the same
 * thing, so kind has no effect on the result. A current value that is not a Number makes the cast
 * throw ClassCastException.
 */
package app.ui.lambda;

import interaction.InteractionSource;

import kotlin.jvm.functions.Function0;

public final class FloatValueLambda implements Function0 {
    public final int kind;
    public final InteractionSource source;

    public FloatValueLambda(InteractionSource interactionSource, int i) {
        this.kind = i;
        this.source = interactionSource;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Float.valueOf(((Number) this.source.currentValue()).floatValue());
            default:
                return Float.valueOf(((Number) this.source.currentValue()).floatValue());
        }
    }
}
