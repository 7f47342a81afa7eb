/*
 * Terminal state of the step flow, with one shared instance built from true and
 * FinishedStep.instance and value semantics that ignore the constructor arguments.
 */
package app.flow26;

import base.SpBaseInitializer;

public final class FinishedState extends SpBaseInitializer {
    public static final FinishedState finished = new FinishedState(true, FinishedStep.instance);

    public FinishedState(boolean z, ShowAnimationEvent showAnimationEvent) {
        super(z, showAnimationEvent);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any two FinishedState objects compare equal whatever they were built with, and the fixed
        // hashCode keeps that consistent.
        if (!(obj instanceof FinishedState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1016409910;
    }

    @Override
    public final String toString() {
        return "Finished";
    }
}
