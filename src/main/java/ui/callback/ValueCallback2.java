/*
 * Single-method callback whose call receives a Continuation and returns an Object.
 */
package ui.callback;

import kotlin.coroutines.Continuation;

public interface ValueCallback2 {
    Object call(Continuation continuation);
}
