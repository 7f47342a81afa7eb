package app.coroutine3;

import kotlinx.coroutines.flow.Flow;

/**
 * Both methods return flows directly and take no continuation.
 */
public interface FeedSource {

    Flow subscribe(String symbol, long barMs);

    Flow subscribeRange(String symbol, String interval, String range);
}
