/*
 * Suspending contract for fetching a page or a range by URL; each method takes a Continuation last
 * and returns an Object.
 */
package app.account.data2;

import kotlin.coroutines.Continuation;

public interface RemoteSource {
    Object fetchPage(String url, int page, boolean cached, long timeout, int count, Continuation continuation);

    Object fetchRange(String url, int attempt, boolean cached, long start, long end, Continuation continuation);
}
