package app.serialization;

import kotlin.coroutines.Continuation;

/**
 * One-method contract: receives a Continuation and returns its result as a plain Object.
 */
public interface Transformer {
    Object transform(Continuation continuation);
}
