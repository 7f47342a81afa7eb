package app.remote.source;

import kotlin.coroutines.Continuation;

/**
 * Suspending reads: each call takes the caller's continuation and may return a suspension marker
 * instead of a result.
 */
public interface RemoteSource {

    Object fetchConfig(Continuation continuation);

    Object fetchByKey(String key, Continuation continuation);
}
