package app.coroutine.bridge;

import kotlinx.coroutines.Job;

/**
 * Immutable wrapper around a single Job; the reference cannot be reassigned after
 * construction.
 */
public final class ValueHolder {
    public final Job holder;

    public ValueHolder(Job holder) {
        this.holder = holder;
    }
}
