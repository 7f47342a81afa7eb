/*
 * One task started with a coroutine continuation and returning an Object result.
 */
package app.accounts.filter;

import kotlin.coroutines.Continuation;

public interface SuspendTask {
    Object run(Continuation continuation);
}
