/*
 * Declares two suspending reads for a symbol and timeframe in a given direction. One is bounded by
 * an end timestamp, the other by a count.
 */
package app.candles;

import kotlin.coroutines.Continuation;

public interface ChunkReader {

    Object readChunk(String symbol, int timeframe, boolean forward, long fromTs, long toTs, Continuation continuation);

    Object readChunkSized(String symbol, int timeframe, boolean forward, long fromTs, int count, Continuation continuation);
}
