/*
 * Decorates another ChunkReader by rewriting the symbol before each read. The symbol is normalized
 * with normalizeSymbol and the current suffix is appended, while all other arguments pass through
 * unchanged.
 */
package app.candles

import net.rentarex.SuffixProvider
import util.StringUtils
import app.market3.normalizeSymbol

class SuffixedProvider(
    private val provider: ChunkReader,
    private val suffixProvider: SuffixProvider,
) : ChunkReader {

    override suspend fun readChunk(
        symbol: String,
        periodId: Int,
        includeVolume: Boolean,
        index: Long,
        sizeHint: Long,
    ): List<Candle> {
        // The suffix is fetched on every call, so a changed suffix applies to the next read.
        val suffix = suffixProvider.fetchSuffix()
        return provider.readChunk(
            symbol = StringUtils.concat(normalizeSymbol(symbol), suffix),
            periodId = periodId,
            includeVolume = includeVolume,
            index = index,
            sizeHint = sizeHint,
        )
    }

    override suspend fun readChunkSized(
        symbol: String,
        periodId: Int,
        includeVolume: Boolean,
        index: Long,
        limit: Int,
    ): List<Candle> {
        val suffix = suffixProvider.fetchSuffix()
        return provider.readChunkSized(
            symbol = StringUtils.concat(normalizeSymbol(symbol), suffix),
            periodId = periodId,
            includeVolume = includeVolume,
            index = index,
            limit = limit,
        )
    }
}
