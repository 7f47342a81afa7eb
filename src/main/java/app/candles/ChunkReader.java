package app.candles;

import az1.c_2;

public interface ChunkReader {

    /**
     * Bounded by a toTs timestamp; readChunkSized is bounded by a count instead.
     */
    Object readChunk(String symbol, int timeframe, boolean forward, long fromTs, long toTs, c_2 continuation);

    Object readChunkSized(String symbol, int timeframe, boolean forward, long fromTs, int count, c_2 continuation);
}
