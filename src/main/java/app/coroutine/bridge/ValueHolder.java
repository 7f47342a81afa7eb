package app.coroutine.bridge;

import app.jobs.CloseAdapter;

/**
 * Immutable wrapper around a single CloseAdapter; the reference cannot be reassigned after
 * construction.
 */
public final class ValueHolder {
    public final CloseAdapter holder;

    public ValueHolder(CloseAdapter holder) {
        this.holder = holder;
    }
}
