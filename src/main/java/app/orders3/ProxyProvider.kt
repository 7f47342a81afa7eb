/*
 * Implements RemoteApi by delegating each call to an OrderSyncRepository while adjusting symbols
 * on the way. Outgoing symbols in settings, config and batch calls get the suffix fetched from
 * SuffixProvider, and orders returned by the two range calls have their symbols normalized. Each
 * flow property wraps the matching repository flow in a new ForwardingFlow on every access. The
 * remaining calls hand their arguments and results through unchanged.
 */
package app.orders3

import app.api.ApiException
import kotlinx.coroutines.flow.Flow
import app.flow20.ForwardingFlow
import app.instrument.ExecutionMode
import com.miralio.terminal.connection.model.Order
import app.instrument.Quote
import app.instrument.QuoteFetchMode
import app.symbols.normalizeSymbol
import app.util.withSuffix
import net.rentarex.SuffixProvider

class ProxyProvider(
    private val orderProvider: OrderSyncRepository,
    private val suffixProvider: SuffixProvider
) : RemoteApi {
    /**
     * Each getter builds a fresh wrapper on every read; the second argument differs per flow and
     * is passed through as given.
     */
    override val metricFlow: Flow<*>
        get() = ForwardingFlow(orderProvider.metricFlow, 19)

    override val logFlow: Flow<*>
        get() = ForwardingFlow(orderProvider.logFlow, 20)

    override val eventFlow: Flow<*>
        get() = ForwardingFlow(orderProvider.eventFlow, 21)

    override val messageFlow: Flow<*>
        get() = ForwardingFlow(orderProvider.messageFlow, 22)

    override val alertFlow: Flow<*>
        get() = ForwardingFlow(orderProvider.alertFlow, 23)

    override val statusFlow: Flow<*>
        get() = ForwardingFlow(orderProvider.statusFlow, 24)

    override val progressFlow: Flow<*>
        get() = ForwardingFlow(orderProvider.progressFlow, 25)

    override val errorFlow: Flow<*>
        get() = ForwardingFlow(orderProvider.errorFlow, 26)

    override val stateFlow: Flow<*>
        get() = ForwardingFlow(orderProvider.stateFlow, 27)


    /**
     * Normalizes the symbol of each returned order through copy, leaving every other field as the
     * repository returned it.
     */
    override suspend fun deleteRange(
        page: Long,
        fromTicket: Long
    ): List<Order> {
        return orderProvider.deleteRange(page, fromTicket).map {
            it.copy(symbol = it.symbol.normalizeSymbol())
        }
    }

    /**
     * Only the from argument gets the suffix; tags, the numeric values, the bounds and the mode
     * map pass through unchanged.
     */
    @Throws(ApiException::class)
    override suspend fun saveSettings(
        tags: String,
        level: QuoteFetchMode,
        symbol: Double,
        s2: Double,
        from: String,
        to: Int,
        min: Double?,
        max: Double?,
        mode: Map<String, String?>?
    ): QuoteResult {
        return orderProvider.saveSettings(
            tags,
            level,
            symbol,
            s2,
            from.withSuffix(suffixProvider.fetchSuffix()),
            to,
            min,
            max,
            mode
        )
    }

    override suspend fun fetchConfig(
        tags: String,
        symbol: String,
        mode: ExecutionMode,
        quote: Quote,
        time: Map<String, String?>?
    ): R<QuoteDto> {
        // Fetches the suffix once, so the symbol argument and the copied quote's symbol receive
        // the same suffix.
        val suffix = suffixProvider.fetchSuffix()
        return orderProvider
            .fetchConfig(tags, symbol.withSuffix(suffix), mode, quote.copy(symbol = symbol.withSuffix(suffix)), time)
    }

    override suspend fun sendBatch(
        tags: String,
        position: ExecutionMode,
        volume: List<Quote>,
        obj: Map<String, String?>
    ): R<Any> {
        // Fetches the suffix once and applies it to every quote in the list; an empty list is
        // passed on as an empty list.
        val suffix = suffixProvider.fetchSuffix()

        return orderProvider.sendBatch(tags, position, volume.map { quote ->
            return@map quote.copy(
                symbol = quote.symbol.withSuffix(suffix)
            )
        }, obj)
    }

    /**
     * Passes the order through without suffixing its symbol, unlike the quote-based calls above.
     */
    override suspend fun createRecord(
        tags: String,
        order: Order,
        level: Double,
        to: Double,
        amount: Long?,
        info: Int,
        operation: Map<String, String?>
    ): R<Order> {
        return orderProvider.createRecord(tags, order, level, to, amount, info, operation)
    }

    override suspend fun uploadBatch(
        tags: String,
        cmd: Long,
        volume: Double,
        price: Double,
        limit: Double,
        cmap: LinkedHashMap<String, String?>
    ): R<Any> {
        return orderProvider.uploadBatch(tags, cmd, volume, price, limit, cmap)
    }

    /**
     * Applies the same symbol normalization as deleteRange to the orders this call returns.
     */
    override suspend fun removeRange(
        page: Long,
        fromTicket: Long
    ): List<Order> {
        return orderProvider.removeRange(page, fromTicket).map {
            it.copy(symbol = it.symbol.normalizeSymbol())
        }
    }

    /**
     * Direct delegation; a null result from the repository is returned as is.
     */
    override suspend fun poll(): Instruction? {
        return orderProvider.poll()
    }

    override suspend fun reportEvent(
        tags: String,
        body: Long,
        headers: Double
    ): R<Any> {
        return orderProvider.reportEvent(tags, body, headers)
    }
}
