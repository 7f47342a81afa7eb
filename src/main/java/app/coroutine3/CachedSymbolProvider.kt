package app.coroutine3

import accountdata.AccountDataSource
import account4.AccountModel
import actions.FeedAction
import channels.SocketChannel
import common.CombineAction
import common.PairResolver
import velvevio.FlowFlattener
import app.connection.ReplayCollector
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.timeout
import instruments.InstrumentDataSource
import java.io.Serializable
import java.util.Date
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.sync.Mutex
import com.miralio.terminal.connection.model.Instrument
import app.instrument.Quote
import quotes.QuoteDataSource
import quotes.QuoteTypeToken
import features.restriction.ExperimentRestrictionReader
import scopes.ScopeUtils
import streams.SymbolFilteredFlow
import streams.ValueFlow
import net.rentarex.SuffixProvider
import symbols.SymbolNormalizer
import transforms.QuoteMessageMapper
import transforms.RangeFeedTransform
import app.ui.order.AppUtils

/**
 * Kind 0 memoizes quote flows per symbol and resolves currency pairs;
 * kind 1 picks the feed source allowed for the account and delegates to it.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class CachedSymbolProvider : FeedSource {
    /**
     * 0 comes from the three-argument constructor and 1 from the four-argument one. Each cast of
     * source, lookup, helper, store and resolved assumes the matching kind.
     */
    val kind: Int

    // Kind 0: quote data source; kind 1: feed source provider.
    val source: Any

    // Kind 0: instrument data source; kind 1: suffix provider.
    val lookup: Any

    // Kind 0: logger; kind 1: restriction check.
    val helper: Any

    // Kind 0: flow cache by symbol; kind 1: account.
    val store: Serializable

    // Kind 0: scope for the symbol streams; kind 1: the chosen feed source.
    var resolved: Any?
    val mutex: Mutex

    constructor(
        provider: uy1.a_2<FeedSource>,
        suffixProvider: qx1.i_2<SuffixProvider>,
        isMT4Restricted: ExperimentRestrictionReader,
        account: AccountModel
    ) {
        // resolved stays null here until SymbolFetchAction stores the chosen feed source.
        kind = 1
        source = provider
        lookup = suffixProvider
        helper = isMT4Restricted
        store = account
        resolved = null
        mutex = Mutex()
    }

    /**
     * Returns a flow for the pair, its inverted pair, or a constant quote when both currencies match.
     */
    suspend fun resolveSymbol(from: String, to: String, suffix: String): Flow<Any?>? {
        // For example, "EUR", "USD" and ".m" give "EURUSD.m", and the inverted symbol is
        // "USDEUR.m".
        val symbol = from + to + suffix
        val invertedSymbol = to + from + suffix
        if (from == to) {
            // Identical currencies need no instrument lookup. The rate is fixed at 1.0 and stamped
            // with the current time.
            val quote = Quote(symbol, 1.0, 1.0, Date().time, 1.0, 1.0, 1.0, 1.0, 1)
            return ValueFlow(20, quote)
        }
        val instrument = findInstrumentBySymbol(symbol)
        if (instrument != null) {
            // This uses the instrument's own symbol, which can differ in form from the requested
            // one when the match came from normalization.
            return subscribe(instrument.symbol, 200L)
        }
        // Only the inverted pair is listed, so its quotes are mapped back to the requested symbol
        val invertedInstrument = findInstrumentBySymbol(invertedSymbol)
        if (invertedInstrument != null) {
            return subscribe(invertedInstrument.symbol, 200L).mapLatest(InvertedQuoteMapper(0, symbol, null))
        }
        // Null when neither direction is listed, so callers must handle having no flow.
        return null
    }

    /**
     * Returns an empty feed for restricted accounts, otherwise the provided feed with its suffix provider.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun createFeedSource(): FeedSource {
        // Exempt accounts skip the restriction check.
        if (!(store as AccountModel).isExempt) {
            val restricted = (helper as ExperimentRestrictionReader).isRestricted()
            if (restricted) {
                // Restricted accounts get a source that never emits instead of an error.
                return EmptySymbolProvider()
            }
        }
        val feedSource = (source as uy1.a_2<FeedSource>).get()
        val suffixProvider = (lookup as qx1.i_2<SuffixProvider>).get()
        return SuffixedFeedSource(feedSource, suffixProvider)
    }

    /**
     * Starts streaming the symbol's quotes into a shared flow and returns a view of it.
     */
    fun buildSymbolFlow(symbol: String): Flow<Any?> {
        // Replay of 1 gives a new subscriber the latest quote at once. With 100 extra slots full,
        // the oldest quote is dropped, so the emitter never suspends.
        val quotes = MutableSharedFlow<Any?>(1, 100, BufferOverflow.DROP_OLDEST)
        val subscriptionCount = quotes.subscriptionCount
        // Each distinct subscriber count goes to SymbolSubscriptionUpdater. mapLatest cancels an
        // unfinished update when the count changes again.
        val subscriptionChanges = ReplayCollector(subscriptionCount, 1)
            .distinctUntilChanged()
            .mapLatest(SymbolSubscriptionUpdater(this, symbol, null, 0))
        val client = (source as QuoteDataSource).client
        val type = QuoteTypeToken().type
        val messages = client.observe(SocketChannel.QUOTES, type).mapLatest(QuoteMessageMapper(2, null, 6))
        // Only messages for this symbol reach the shared flow.
        val symbolMessages = SymbolFilteredFlow(messages, symbol, 12)
        val forwarded = symbolMessages.onEach(FeedAction(quotes, null, 21))
        val combineAction = CombineAction(3, null, 3)
        // Count tracking and forwarding run as one job in the provider's scope, so cancelling that
        // scope stops every symbol stream. catch ends this job on an error rather than passing it
        // to the scope.
        combine(subscriptionChanges, forwarded, combineAction)
            .catch(FeedAction(this, null, 22))
            .launchIn(resolved as CoroutineScope)
        return AccountDataSource(quotes, 7)
    }

    /**
     * Returns the quote flow for the symbol; a positive timeout is applied to the cached flow.
     */
    override fun subscribe(symbol: String, timeout: Long): Flow<Any?> {
        return when (kind) {
            0 -> {
                // The cached flow is looked up or built lazily when collection starts.
                var flow = SymbolLoader(this, symbol).asFlow().transformLatest(FlowFlattener(3, null, 5))
                // Zero or a negative timeout means no timeout.
                if (timeout > 0L) {
                    flow = flow.timeout(timeout.milliseconds)
                }
                flow
            }
            else -> SymbolFetchAction(this).asFlow().transformLatest(SymbolFlowCollector(timeout, symbol))
        }
    }

    /**
     * Returns the quote flow for the pair built from the two currencies and the suffix.
     */
    override fun subscribeRange(from: String, to: String, suffix: String): Flow<Any?> {
        return when (kind) {
            0 -> ValueFlow(PairResolver(1, this, from, to, suffix, null)).transformLatest(FlowFlattener(3, null, 4))
            else -> SymbolFetchAction(this).asFlow()
                .transformLatest(RangeFeedTransform(null, from, to, suffix, 2))
        }
    }

    /**
     * Looks the symbol up directly, then by normalized symbol among all instruments.
     */
    suspend fun findInstrumentBySymbol(symbol: String): Instrument? {
        val instruments = lookup as InstrumentDataSource
        // The full scan runs only when the direct lookup misses.
        val instrument = instruments.findBySymbol(symbol)
        if (instrument != null) {
            return instrument
        }
        // When several instruments normalize to the same symbol, the first in getAll order wins.
        return instruments.getAll().firstOrNull {
            SymbolNormalizer.normalize(it.symbol) == SymbolNormalizer.normalize(symbol)
        }
    }

    constructor(
        dataSource: QuoteDataSource,
        instrumentDataSource: InstrumentDataSource,
        terminalScope: CoroutineScope
    ) {
        kind = 0
        source = dataSource
        lookup = instrumentDataSource
        helper = AppUtils.logger(this)
        store = LinkedHashMap<String, Flow<Any?>>()
        resolved = ScopeUtils.childScope(terminalScope)
        mutex = Mutex()
    }
}
