package app.callback;

import az1.ContinuationImpl;

public interface Awaitable {
    /**
     * Suspend-style call; the caller passes its continuation explicitly.
     */
    Object await(ContinuationImpl continuation);
}
