/*
 * Forwards each chunk read unchanged to a RemoteSource, with no caching or locking: range reads go
 * to fetchRange and count-limited reads go to fetchPage.
 */
package app.candles

import app.account.data2.RemoteSource

// Передаёт запросы чтения напрямую источнику данных.
class DelegatingTaskSource(private val dataSource: RemoteSource) : ChunkReader {
    /**
     * The result is typed Any?, so the caller must cast whatever fetchRange returns.
     */
    override suspend fun readChunk(symbol: String, timeframe: Int, isAsk: Boolean, startSec: Long, endSec: Long): Any? {
        return dataSource.fetchRange(symbol, timeframe, isAsk, startSec, endSec)
    }

    override suspend fun readChunkSized(symbol: String, timeframe: Int, isAsk: Boolean, endSec: Long, count: Int): Any? {
        return dataSource.fetchPage(symbol, timeframe, isAsk, endSec, count)
    }
}
