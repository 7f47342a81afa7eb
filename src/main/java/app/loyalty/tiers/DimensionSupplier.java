/*
 * Supplies a float read from a shared AnimationState on each call and returns it boxed. Kinds 0
 * and 1 return TopAppBars.expandedFraction with 0.55, and every other kind returns the current
 * value of the state's offset.
 */
package app.loyalty.tiers;

import kotlin.jvm.functions.Function0;

import app.topbar.AnimationState;
import app.topbar.TopAppBars;

public final class DimensionSupplier implements Function0 {
    public final int kind;
    public final AnimationState source;

    public DimensionSupplier(AnimationState source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        float result;
        // Nothing is cached, so each invoke reflects the state at that moment.
        switch (this.kind) {
            case 0:
                result = TopAppBars.expandedFraction(source, 0.55F);
                break;
            case 1:
                result = TopAppBars.expandedFraction(source, 0.55F);
                break;
            case 2:
                result = source.offset.value();
                break;
            case 3:
                result = source.offset.value();
                break;
            default:
                result = source.offset.value();
                break;
        }
        return result;
    }
}
