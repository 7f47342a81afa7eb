package font;

import kotlinx.coroutines.CoroutineExceptionHandler;

public abstract class ErrorHandlerHolder {
    /**
     * Shared kind-0 handler, registered under CoroutineExceptionHandler.Key.
     */
    public static final CoroutineErrorHandler handler = new CoroutineErrorHandler(CoroutineExceptionHandler.Key, 0);
}
