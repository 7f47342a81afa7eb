package app.coroutine3;

/**
 * Both methods return j22.j flows directly and take no continuation.
 */
public interface FeedSource {

    j22.j subscribe(String symbol, long barMs);

    j22.j subscribeRange(String symbol, String interval, String range);
}
