/*
 * Closes every open order, or only those of one symbol, in one batch request and reports it to
 * analytics. closeAll reads the current orders, fetches a quote and margin requirements for their
 * symbols, logs request events, runs the batch inside the caller's transaction, then builds a
 * CloseAllResult from the returned ticket statuses. One batchId ties the request events, the batch
 * call and the response events together. sendCloseAllResponse runs last and logs one success event
 * per closed order plus a summary event.
 */
package app.attributes

import account.repository.RepositoryOperations
import account4.AccountModel
import app.analytics.account.AccountAnalyticsEvent
import app.analytics10.EventCategory
import app.analytics10.EventDestination
import app.analytics10.EventLevel
import app.coroutine3.FeedSource
import app.database.AppServices
import app.instrument.CloseAllOrdersMode
import app.instrument.MarginRequirements
import com.miralio.terminal.connection.model.Order
import app.instrument.Quote
import app.orders3.RemoteApi
import app.symbol.PaymentService
import com.google.android.recaptcha.internal.l5_2
import com.miralio.terminal.connection.utils.DataConstants
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import trade.close.OrderCloseSucceed

/**
 * Closes all positions matching the given attributes in one request and reports
 * the request and its outcome to analytics.
 */
class CloseAllOrders(
    private val account: AccountModel,
    private val provider: RemoteApi,
    private val quotesProvider: FeedSource,
    private val instrumentProvider: RepositoryOperations,
    private val leverageProvider: PaymentService,
    createRequestId: AppServices,
) {

    /**
     * Works in a fixed order of steps, each in its own span of attrs.transaction. The result's
     * count covers every returned status, while closedCount covers only the statuses that
     * succeeded.
     */
    suspend fun closeAll(attrs: Attrs): CloseAllResult {
        val selectedOrders = getOrders(attrs)
        // Holds one entry per order, so a symbol with three orders appears three times and is
        // quoted three times.
        val symbolsToClose = selectedOrders.map { it.symbol }.toList()

        val quotes = getQuotes(attrs, symbolsToClose)
        val marginRequirement = findOrderResponse(attrs.symbol, symbolsToClose)

        // For symbol "EURUSD" and mode Losing this gives "EURUSD_losing". With no symbol it gives
        // just "losing".
        val eventPath = "${attrs.symbol?.let { "${it}_" } ?: ""}${when (attrs.mode) {
            CloseAllOrdersMode.Positions -> "positions"
            CloseAllOrdersMode.All -> "sell"
            CloseAllOrdersMode.AllBuy -> "buy"
            CloseAllOrdersMode.Losing -> "losing"
            CloseAllOrdersMode.Winning -> "profitable"
        }}"
        // Local events carry an empty quote list and remote events carry the fetched quotes.
        logEvent(AccountAnalyticsEvent(account, emptyList<Quote>(), eventPath, EventDestination.Local))
        logEvent(AccountAnalyticsEvent(account, quotes, eventPath, EventDestination.Remote))
        // The second pair of events repeats the first but adds this batchId, which is also passed
        // to the batch call and the response events.
        val batchId = AppServices.randomUuid()
        logEvent(AccountAnalyticsEvent(batchId, account, emptyList<Quote>(), eventPath, EventDestination.Local))
        logEvent(AccountAnalyticsEvent(batchId, account, quotes, eventPath, EventDestination.Remote))

        // A null requirement counts as having no items.
        val hasRequirement = marginRequirement?.hasItems() == true

        val txn = attrs.transaction
        // The "perform_request" span covers only the batch call below and is finished as soon as
        // that call returns.
        txn.beginAwaitEvent()
        val requestSpan = txn.startSpan("perform_request")

        // The batch result supplies both the per-ticket statuses and the total profit used below.
        val bundleResult = coroutineScope(
            l5_2(
                FetchBundleLambda(attrs.symbol, this, batchId, attrs, quotes, hasRequirement, marginRequirement, null),
                attrs.slowExecutionListener,
                attrs.timeout,
                null,
            )
        )

        requestSpan.finish()

        val ticketStatuses = bundleResult.statuses
        val tickets = ticketStatuses.map { it.ticket }
        txn.sendTickets(
            tickets,
            hasRequirement,
            account.isReal.not(),
        )

        // Only the MT_RET_REQUEST_DONE status counts as closed. For example, five statuses with
        // three done give count 5 and closedCount 3.
        val successfulTickets = ticketStatuses.filter { it.status == DataConstants.MT_RET_REQUEST_DONE }
        val result = CloseAllResult(
            symbol = attrs.symbol,
            count = ticketStatuses.size,
            closedCount = successfulTickets.size,
            profit = bundleResult.profit,
            currency = account.currency,
            statuses = ArrayList(ticketStatuses.map { TicketStatus(it.ticket, it.status) }),
        )

        // Each successful ticket is matched to the order read at the start, and that order's
        // volume and profit are replaced with the values returned for it. A ticket with no
        // matching order is dropped.
        val finalOrders = ArrayList(
            successfulTickets.mapNotNull { status ->
                selectedOrders.find { it.ticket == status.ticket }?.let {
                    it.copy(
                        volume = status.volume,
                        profit = status.profit,
                    )
                }
            }
        )

        sendCloseAllResponse(batchId, finalOrders, result, eventPath)
        return result
    }

    /**
     * Logs one OrderCloseSucceed per order, each with its instrument lookup, then one summary
     * event named after eventPath.
     */
    suspend fun sendCloseAllResponse(
        batchId: String,
        orders: ArrayList<Order>,
        result: CloseAllResult,
        eventPath: String?,
    ) {
        orders.forEach { order ->
            val quote = instrumentProvider.getInstrument(order.symbol)
            logEvent(
                OrderCloseSucceed(
                    batchId, account, order, null, quote, order.price, order.profit,
                    0, eventPath,
                )
            )
        }

        val accountNumber = account.number
        // Lists the tickets of all statuses, not only the closed ones, joined with ", ", e.g.
        // "close 3 from 5 101, 102, 103, 104, 105".
        val message = "close ${result.closedCount} from ${result.count} " +
                result.statuses.map { it.ticket }.joinToString()
        val suffix = eventPath?.let { "_$it" } ?: ""
        // With eventPath "EURUSD_losing" this gives "close_all_EURUSD_losing_response". With a
        // null path it gives "close_all_response".
        val name = "close_all${suffix}_response"
        val eventParams = mapOf(
            "accountType" to account.accountType.value,
            "tag" to eventPath,
            "real" to account.isReal,
            "server" to account.server.value,
            "slug" to account.slug,
        )

        logEvent(
            AccountAnalyticsEvent(
                name, EventCategory.Trade, EventLevel.Informational,
                accountNumber, message, requestId = batchId, params = eventParams,
            )
        )
    }

    private suspend fun getOrders(attrs: Attrs): List<Order> {
        val span = attrs.transaction.startSpan("get_orders")
        // Uses only the first value the flow emits, so the result reflects the orders at that
        // moment.
        val allOrders = provider.getLogFlow().first()
        val result = allOrders.filter { order ->
            attrs.symbol?.let { symbol -> order.symbol == symbol } != false
        }
        span.finish()
        return result
    }

    private suspend fun getQuotes(attrs: Attrs, symbols: List<String>): List<Quote> {
        val span = attrs.transaction.startSpan("get_quotes")
        // Symbols are quoted one after another, each from the first value of a subscription, so
        // the quotes stay in the same order as the symbols.
        val quotes = symbols.map { symbol ->
            quotesProvider.subscribe(symbol, 200L).first()
        }
        span.finish()
        return quotes
    }

    /**
     * Without a symbol it makes one request per entry and prefers the first requirement with
     * items. If the list is empty it returns null.
     */
    private suspend fun findOrderResponse(symbol: String?, symbols: List<String>): MarginRequirements? {
        return if (symbol != null) {
            leverageProvider.requestWithTimeout(symbol).first()
        } else {
            val requirements = symbols.map { leverageProvider.requestWithTimeout(it).first() }
            requirements.find { it.hasItems() } ?: requirements.firstOrNull()
        }
    }

}
