package font;

import coroutines.CoroutineKeys;

public abstract class ErrorHandlerHolder {
    /**
     * Shared kind-0 handler, registered under CoroutineKeys.KEY.
     */
    public static final CoroutineErrorHandler handler = new CoroutineErrorHandler(CoroutineKeys.KEY, 0);
}
