/*
 * Serves candle chunk reads by forwarding each call to a delegate ChunkReader that is built on
 * first use and then reused. The delegate always wraps the given provider in SuffixedProvider.
 * When the startup config and account state allow, that is further wrapped in CandleSeriesLoader,
 * which also gets server time and cached trade data. Since the choice is made once, later changes
 * to account or experiment state do not affect an already created delegate.
 */
package app.candles

import account4.AccountModel
import com.miralio.terminal.connection.provider.time.ServerTimeProvider
import app.core2.TradeDataHolder
import app.startup.StartupConfig
import features.restriction.ExperimentRestrictionReader
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import net.rentarex.SuffixProvider

class HistoryProvider(
    private val config: StartupConfig,
    private val account: AccountModel,
    private val provider: DelegatingTaskSource,
    private val suffixProvider: SuffixProvider,
    private val serverTimeProvider: ServerTimeProvider,
    private val cacheDataSource: TradeDataHolder,
    private val isMT4Restricted: ExperimentRestrictionReader,
) : ChunkReader {

    /**
     * Null until the first read resolves a delegate, and never reset afterwards in this class.
     */
    private var cachedProvider: ChunkReader? = null

    /**
     * Serializes delegate creation so that concurrent first calls build only one instance.
     */
    private val mutex = Mutex()

    override suspend fun readChunk(
        symbol: String,
        periodId: Int,
        includeVolume: Boolean,
        index: Long,
        sizeHint: Long,
    ): List<Candle> {
        return resolveDelegate().readChunk(
            symbol = symbol,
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
        return resolveDelegate().readChunkSized(
            symbol = symbol,
            periodId = periodId,
            includeVolume = includeVolume,
            index = index,
            limit = limit,
        )
    }

    // Creates the delegate once; the second check under the lock guards against concurrent creation.
    private suspend fun resolveDelegate(): ChunkReader {
        // Lock-free fast path once the delegate exists.
        cachedProvider?.let { return it }

        return mutex.withLock {
            cachedProvider?.let { return it }

            val created = createProvider()
            cachedProvider = created
            created
        }
    }

    private suspend fun createProvider(): ChunkReader {
        val suffixedProvider = SuffixedProvider(
            provider = provider,
            suffixProvider = suffixProvider,
        )

        // A suspending call made while the mutex is held, so other first readers wait for it.
        val restrictEnabled = isMT4Restricted.fetchRestrictMt4Experiment()
        val tradable = account.isTradable
        val isReal = account.isReal
        val cacheEnabled = config.isCandleCacheEnabled(isReal)

        // The caching loader is used only when the cache is enabled and the account is not restricted.
        return if (cacheEnabled && (tradable || !restrictEnabled)) {
            // Example: the cache is enabled for the account type, the account is not tradable and
            // the experiment is on. This gives false or false, so the plain suffixed provider is
            // returned instead of this loader.
            CandleSeriesLoader(
                dataSource = suffixedProvider,
                serverTimeProvider = serverTimeProvider,
                cacheDataSource = cacheDataSource,
            )
        } else {
            suffixedProvider
        }
    }
}
