/*
 * A coroutine context element registered as an exception handler under the key it is given.
 * handleException reads the kind chosen at construction but takes no action with the throwable or
 * the context.
 */
package font;

import app.push.cache.ImageLoaderRef;

import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/**
 * Exception handler that ignores every exception, whatever its kind.
 */
public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * Set at construction: the caller's value, or 2 when built from an ImageLoaderRef.
     */
    public final int kind;

    public CoroutineErrorHandler(CoroutineContext.Key contextKey, int n) {
        super(contextKey);
        this.kind = n;
    }

    private final void ignoreError(Throwable throwable, CoroutineContext coroutineContext) {}

    private final void discardError(Throwable throwable, CoroutineContext coroutineContext) {}

    private final void dropError(Throwable throwable, CoroutineContext coroutineContext) {}

    @Override
    public final void handleException(Throwable throwable, CoroutineContext coroutineContext) {
        int n = this.kind;
    }

    /**
     * Uses the standard CoroutineExceptionHandler key and does not keep the ImageLoaderRef
     * argument.
     */
    public CoroutineErrorHandler(ImageLoaderRef imageLoaderRef) {
        super(CoroutineExceptionHandler.Key);
        this.kind = 2;
    }
}
