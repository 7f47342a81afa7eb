/*
 * One operation run with a coroutine continuation, returning its result as an Object.
 */
package app.accounts.filter;

import kotlin.coroutines.Continuation;

public interface SuspendAction {
    Object perform(Continuation continuation);
}
