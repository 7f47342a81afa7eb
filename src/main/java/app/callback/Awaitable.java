/*
 * A single await call that takes a Continuation, which is the compiled form of a Kotlin suspend
 * function.
 */
package app.callback;

import kotlin.coroutines.Continuation;

public interface Awaitable {
    Object await(Continuation continuation);
}
