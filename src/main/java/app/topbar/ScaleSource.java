/*
 * Zero-argument function over a MultiRoleHandler whose secondary slot holds a MotionState. The
 * variant fixed at construction chooses which of two actions invoke performs on that state.
 */
package app.topbar;

import app.core2.MultiRoleHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScaleSource implements Function0 {

    public final MultiRoleHandler holder;
    public final int variant;

    public ScaleSource(MultiRoleHandler holder, int variant) {
        this.variant = variant;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        // Variant 0 resets the limit to zero; any other variant returns the scaled offset clamped to [0, 1]
        switch (this.variant) {
            case 0:
                // If secondary holds anything other than a MotionState, this cast throws
                // ClassCastException.
                MotionState motionState = (MotionState) this.holder.secondary;
                if (motionState.fromValue.j() != 0.0f) {
                    motionState.fromValue.k(0.0f);
                }
                return Unit.INSTANCE;
            default:
                return nz1.r_2.c(-((MotionState) this.holder.secondary).toValue.j() / 100, 0.0f, 1.0f);
        }
    }
}
