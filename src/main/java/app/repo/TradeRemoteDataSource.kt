/*
 * Wraps another TradingService and forwards each trading call to it, recording analytics or
 * trading-log events around the call without changing what the call returns. Most methods follow
 * the same path: they build a string parameter map from the account's common fields, the caller's
 * tag and call-specific keys, then run the delegate inside runCatching. After that they emit a
 * success or failure event and rethrow any failure with getOrThrow. The order and close calls send
 * their events to the EventSink, while the list and cancel calls log through logTradingEvent.
 * fetchPositions is passed straight through with no logging.
 */
package app.repo

import account4.AccountModel
import analytics4.EventSink
import api.steps.DomainResolver
import app.analytics.account.AccountAnalyticsEvent
import app.analytics10.EventCategory
import app.analytics10.EventLevel
import app.analytics6.AnalyticsEvent
import com.miralio.jalnetra.core.api.logTradingEvent
import app.feature.trading.TradingService
import app.instrument.CloseAllPositionsResult
import com.miralio.terminal.connection.model.CloseMode
import com.miralio.terminal.connection.model.Order
import app.instrument.OpenResult
import app.instrument.Quote
import app.security.CloseAllEvent
import app.security.LogEvent
import app.security.SessionParamsC
import app.security.SessionParamsD
import app.security.SessionParamsE
import app.ui.compose.DispatchSuspendLambda
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import bravania.MetricFactory
import market.network.TradeException
import paymentmodel.PaymentRequestData
import java.net.URI
import java.util.Date

/**
 * Decorator over the injected dataSource; it keeps no mutable state of its own, and each call
 * builds a fresh parameter map, so concurrent calls do not share logging data.
 */
class TradeRemoteDataSource(
    private val account: AccountModel,
    private val dataSource: TradingService,
    private val appAnalytics: EventSink,
    private val metricFactory: MetricFactory,
    private val urlsProvider: DomainResolver,
    private val gson: Gson,
    private val saveHasRealTrade: DispatchSuspendLambda,
) : TradingService {

    /**
     * Places an order through the delegate, timing it with a metric and logging either the open
     * response or an "open" error event, then returns or rethrows the delegate's outcome
     * unchanged.
     */
    override suspend fun placeOrder(
        requestId: String,
        type: Order.Type,
        price: Double,
        qty: Double,
        symbol: String,
        deviation: Int,
        stopLoss: Double?,
        takeProfit: Double?,
        tag: Map<String, String>?,
    ): OpenResult {
        // Captures the request time before the remote call, so the logged time reflects when the
        // request started rather than when it finished.
        val requestTime = LogEvent.dateFormat.format(Date())
        val commonParams = getCommonParams().toMutableMap()
        // The tag entries go in after the common fields, so a tag key such as "server" overrides
        // the account value; the fixed keys added below override the tag in turn.
        tag?.let { commonParams.putAll(it) }

        // A missing stop loss or take profit is logged as "0.0", so a null and an explicit zero
        // cannot be told apart in the event.
        val tagParams = mapOf(
            "type" to type.value.toString(),
            "account" to account.number,
            "volume" to qty.toString(),
            "symbol" to symbol,
            "orderParams.deviation" to deviation.toString(),
            "orderParams.price" to price.toString(),
            "requestTime" to requestTime,
            "sl" to (stopLoss ?: 0.0).toString(),
            "tp" to (takeProfit ?: 0.0).toString(),
        )

        // The call-specific keys are merged last and win over any tag key of the same name.
        commonParams.putAll(tagParams)
        // URI.create throws IllegalArgumentException on a malformed trading URL, and this happens
        // before runCatching, so that error reaches the caller without any failure event.
        val baseUrl = URI.create(urlsProvider.tradingUrl())

        // The start time is marked before the delegate runs, so the metric's duration covers only
        // the remote call that follows.
        val metric = metricFactory.createMetric().apply {
            this.team = "TEX"
            this.eventName = "open_order"
            this.server = account.server.value
            this.requestUrl = "$baseUrl/v1/orders"
            this.markStartTime()
        }
        // runCatching captures every Throwable, including coroutine cancellation; getOrThrow at
        // the end rethrows it, so cancellation still propagates after being logged as a failure.
        val result = kotlin.runCatching {
            dataSource.placeOrder(requestId, type, price, qty, symbol, deviation, stopLoss, takeProfit, tag)
        }
        result.onSuccess {
            metric.responseCode = 200
            metric.isErrorReported = true
            // The returned ticket and fill price are added to the same map, so the response event
            // carries both the request parameters and the result.
            commonParams.putAll(
                mapOf(
                    "ticket" to it.ticket.toString(),
                    "price" to it.price.toString(),
                )
            )
            val openResponseParams = SessionParamsE("log_open_response", commonParams)
            appAnalytics.onParams(openResponseParams)
            // Only a successful order on a real account triggers saveHasRealTrade; demo accounts
            // and failed orders never call it.
            if (account.isReal) {
                saveHasRealTrade()
            }
        }
        result.onFailure {
            // Only TradeException supplies an error code and subcode; for any other exception both
            // are null and the exception message is stored instead.
            val tErr = it as? TradeException
            val errorCode = tErr?.getErrorCode()
            val subCode = tErr?.getSubcode()
            metric.errorCode = errorCode
            metric.responseCode = subCode
            metric.errorMessage = if (errorCode == null) it.message else null
            metric.isErrorReported = false
            val requestError = AnalyticsEvent("open", it.message ?: "", errorCode, commonParams)
            appAnalytics.onParams(requestError)
        }
        // Returns the delegate's OpenResult, or rethrows its original exception after logging, so
        // callers see the same failure they would see without this wrapper.
        return result.getOrThrow()
    }

    /**
     * Forwards a close-all style request and logs the response body, enriched with the requested
     * quotes, as a CloseAllEvent, or logs a "close_all" error event on failure.
     */
    override suspend fun modifyOrder(
        requestId: String,
        modeFilter: CloseMode,
        symbolFilters: List<Quote>,
        tag: Map<String, String>?,
    ): CloseAllPositionsResult {
        val requestTime = LogEvent.dateFormat.format(Date())
        val commonParams = getCommonParams().toMutableMap()
        tag?.let { commonParams.putAll(it) }

        val tagParams = mapOf(
            "account" to account.number,
            "mode" to modeFilter.value,
            "requestTime" to requestTime
        )
        commonParams.putAll(tagParams)
        val result = kotlin.runCatching {
            dataSource.modifyOrder(requestId, modeFilter, symbolFilters, tag)
        }

        result.onSuccess {
            // The enriched body is computed only on success, because it is built from the
            // delegate's response.
            val body = buildRequestBody(it, symbolFilters)
            commonParams["body"] = body
            val closeTicketRequested = CloseAllEvent(commonParams)
            appAnalytics.onParams(closeTicketRequested)
        }
        result.onFailure {
            val errorCode = (it as? TradeException)?.getErrorCode()
            val requestError = AnalyticsEvent(
                "close_all",
                it.message ?: "",
                errorCode,
                commonParams
            )
            appAnalytics.onParams(requestError)
        }
        return result.getOrThrow()
    }

    /**
     * Adds the requested ask and bid of the matching quote to every item of the response body.
     * Falls back to the raw response body if it cannot be processed.
     */
    fun buildRequestBody(
        result: CloseAllPositionsResult,
        symbolFilters: List<Quote>
    ): String {
        // Parsing runs inside try, so a body that is not a JSON array, an element that is not an
        // object, or an element without a string "instrument" makes the method return the raw body
        // unchanged.
        return try {
            val resp = gson.fromJson(result.responseBody, JsonArray::class.java)
            // The elements are the array's own JsonObject instances, so adding fields to them
            // below changes the objects that get serialized.
            val data = resp.asList()
            for (v in data) {
                val obj = v as JsonObject
                val instrument = obj.get("instrument").asString
                // Takes the first quote whose symbol equals the instrument; with duplicate
                // symbols, later quotes are ignored.
                val quote = symbolFilters.find { it.symbol == instrument }
                // Example: for [{"instrument":"EURUSD"}] and a quote EURUSD with ask 1.1 and bid
                // 1.09, the element gains requested_ask 1.1 and requested_bid 1.09; with no
                // matching quote, both fields are JSON null.
                obj.add("requested_ask", quote?.ask?.let { JsonPrimitive(it) } ?: JsonNull.INSTANCE)
                obj.add("requested_bid", quote?.bid?.let { JsonPrimitive(it) } ?: JsonNull.INSTANCE)
            }
            gson.toJson(data)
        } catch (e: Throwable) {
            result.responseBody
        }
    }

    /**
     * Logs a start event, then a success event or a failure event carrying the exception message,
     * around the delegate's cancel call; the integer codes are passed to AccountAnalyticsEvent as
     * they stand.
     */
    override suspend fun cancelOrder(requestId: String, ordersToCancel: Long, tpOrderId: Long): List<Long> {
        logTradingEvent(
            AccountAnalyticsEvent(requestId, account.number, 28)
        )
        val result = kotlin.runCatching {
            dataSource.cancelOrder(requestId, ordersToCancel, tpOrderId)
        }
        result.onSuccess {
            logTradingEvent(
                AccountAnalyticsEvent(requestId, account.number, 29)
            )
        }
        result.onFailure {
            logTradingEvent(
                AccountAnalyticsEvent(requestId, account.number, it.message ?: "")
            )
        }
        return result.getOrThrow()
    }

    /**
     * Logs a request event and then a response event that lists how many tickets came back and
     * which ones, all tagged with requestId as metricId so the pair can be matched.
     */
    override suspend fun fetchAccount(requestId: String): List<Order> {
        val accountId = account.number
        logTradingEvent(
            PaymentRequestData(
                "get_orders_list_request",
                EventCategory.Service,
                EventLevel.Informational,
                accountId,
                "request get list of orders",
                metricId = requestId
            )
        )
        val result = kotlin.runCatching {
            dataSource.fetchAccount(requestId)
        }
        result.onSuccess { orders ->
            val tickets = orders.map { it.ticket }
            // Example: orders with tickets 5 and 9 give "success get list of orders, orders
            // retrieved: 2" followed by a new line and "(5,9)".
            val message =
                "success get list of orders, orders retrieved: ${tickets.size}\n(${tickets.joinToString(",")})"
            logTradingEvent(
                PaymentRequestData(
                    "get_orders_list_response",
                    EventCategory.Service,
                    EventLevel.Informational,
                    accountId,
                    message,
                    metricId = requestId
                )
            )
        }
        // The failure event uses the same event name as the success event, distinguished by
        // EventLevel.Error and a message prefixed with "failed".
        result.onFailure {
            logTradingEvent(
                AccountAnalyticsEvent(
                    "get_orders_list_response",
                    EventCategory.Service,
                    EventLevel.Error,
                    accountId,
                    "failed get list of orders - ${it.message ?: ""}",
                    metricId = requestId
                )
            )
        }
        return result.getOrThrow()
    }

    /**
     * Same request and response logging as fetchAccount, but with positions event names and
     * messages around the delegate's fetchSymbolInfo.
     */
    override suspend fun fetchSymbolInfo(requestId: String): List<Order> {
        val accountId = account.number
        logTradingEvent(
            PaymentRequestData(
                "get_positions_list_request",
                EventCategory.Service,
                EventLevel.Informational,
                accountId,
                "request get list of positions",
                metricId = requestId
            )
        )
        val result = kotlin.runCatching {
            dataSource.fetchSymbolInfo(requestId)
        }
        result.onSuccess { orders ->
            val tickets = orders.map { it.ticket }
            val message =
                "success get list of positions, positions retrieved: ${tickets.size}\n(${tickets.joinToString(",")})"
            logTradingEvent(
                PaymentRequestData(
                    "get_positions_list_response",
                    EventCategory.Service,
                    EventLevel.Informational,
                    accountId,
                    message,
                    metricId = requestId
                )
            )
        }
        result.onFailure {
            logTradingEvent(
                AccountAnalyticsEvent(
                    "get_positions_list_response",
                    EventCategory.Service,
                    EventLevel.Error,
                    accountId,
                    "failed get list of positions - ${it.message ?: ""}",
                    metricId = requestId
                )
            )
        }
        return result.getOrThrow()
    }

    /**
     * Forwards a close request for one symbol and logs it the same way as modifyOrder, adding a
     * normalized symbol and a mode label to the parameters.
     */
    override suspend fun sendReport(
        requestId: String,
        symbol: String,
        modeFilter: CloseMode,
        symbolFilters: List<Quote>,
        tag: Map<String, String>?,
    ): CloseAllPositionsResult {
        val requestTime = LogEvent.dateFormat.format(Date())
        val commonParams = getCommonParams().toMutableMap()
        tag?.let { commonParams.putAll(it) }

        // Keeps only the uppercase characters, so "EURUSDm" becomes "EURUSD" and an all-lowercase
        // symbol becomes an empty string.
        val normSymbol = symbol.filter { it.isUpperCase() }
        // CloseMode.All is logged as "instrument". Every other mode is logged by its own
        // value.
        val mode = if (modeFilter == CloseMode.All) "instrument" else modeFilter.id
        val tagParams = mapOf(
            "account" to account.number,
            "norm_symbol" to normSymbol,
            "mode" to mode,
            "requestTime" to requestTime
        )
        commonParams.putAll(tagParams)
        val result = kotlin.runCatching {
            dataSource.sendReport(requestId, symbol, modeFilter, symbolFilters, tag)
        }
        result.onSuccess {
            val body = buildRequestBody(it, symbolFilters)
            commonParams["body"] = body
            val closeTicketRequested = CloseAllEvent(commonParams)
            appAnalytics.onParams(closeTicketRequested)
        }
        result.onFailure {
            // The failure event also carries the raw symbol as request text, which the modifyOrder
            // failure event does not include.
            val requestText = "symbol: $symbol"
            val errorCode = (it as? TradeException)?.getErrorCode()
            val requestError = AnalyticsEvent(
                "close_all",
                it.message ?: "",
                errorCode,
                requestText,
                commonParams
            )
            appAnalytics.onParams(requestError)
        }
        return result.getOrThrow()
    }

    /**
     * Forwards a change to a ticket's price, stop loss and take profit, logging a modify response
     * or a "modify" error event with the ticket as request text.
     */
    override suspend fun updateRates(
        requestId: String,
        ticket: Long,
        symbol: String,
        isOpen: Boolean,
        price: Double,
        stopLoss: Double,
        takeProfit: Double,
        tag: Map<String, String>?,
    ) {
        val requestTime = LogEvent.dateFormat.format(Date())
        val commonParams = getCommonParams().toMutableMap()
        tag?.let { commonParams.putAll(it) }
        // The order_type key is "open" when isOpen is true and "pending" otherwise.
        val tagParams = mapOf(
            "ticket" to ticket.toString(),
            "account" to account.number,
            "symbol" to symbol,
            "price" to price.toString(),
            "sl" to stopLoss.toString(),
            "tp" to takeProfit.toString(),
            "order_type" to if (isOpen) "open" else "pending",
            "requestTime" to requestTime
        )
        commonParams.putAll(tagParams)
        val result = kotlin.runCatching {
            dataSource.updateRates(requestId, ticket, symbol, isOpen, price, stopLoss, takeProfit, tag)
        }

        result.onSuccess {
            val modifyResponseParams = SessionParamsD("log_modify_response", commonParams)
            appAnalytics.onParams(modifyResponseParams)
        }
        result.onFailure {
            val requestText = "ticket: $ticket"
            val errorCode = (it as? TradeException)?.getErrorCode()
            val requestError =
                AnalyticsEvent("modify", it.message ?: "", errorCode, requestText, commonParams)
            appAnalytics.onParams(requestError)
        }
        // This method returns Unit, so getOrThrow is kept only to rethrow the delegate's failure
        // after it has been logged.
        result.getOrThrow()
    }

    /**
     * Forwards a close of one position, logging the position's own fields together with the
     * requested close values as a close response or a "close" error event.
     */
    override suspend fun submitQuote(
        requestId: String,
        positionToClose: Order,
        requestedVolume: Double,
        ticket: Double,
        ticketToModify: Long?,
        deviation: Int,
        tag: Map<String, String>?,
    ) {
        val requestTime = LogEvent.dateFormat.format(Date())
        val commonParams = getCommonParams().toMutableMap()
        tag?.let { commonParams.putAll(it) }

        val tagParams = mapOf(
            "ticket" to positionToClose.ticket.toString(),
            "account" to account.number,
            "closeParams.price" to requestedVolume.toString(),
            "closeParams.deviation" to deviation.toString(),
            "tp" to positionToClose.tp.toString(),
            "sl" to positionToClose.sl.toString(),
            "swap" to positionToClose.swap.toString(),
            "type" to positionToClose.type.toString(),
            "volume" to ticket.toString(),
            "symbol" to positionToClose.symbol,
            "price" to requestedVolume.toString(),
            "requestTime" to requestTime,
        )
        commonParams.putAll(tagParams)
        // The "opposite ticket" key is added only when ticketToModify is present, so events for a
        // plain close omit it.
        if (ticketToModify != null) {
            commonParams.put("opposite ticket", ticketToModify.toString())
        }
        val result = kotlin.runCatching {
            dataSource.submitQuote(requestId, positionToClose, requestedVolume, ticket, ticketToModify, deviation, tag)
        }
        result.onSuccess {
            val closeResponseParams = SessionParamsC("log_close_response", commonParams)
            appAnalytics.onParams(closeResponseParams)
        }
        result.onFailure {
            val requestText = "ticket: ${positionToClose.ticket}"
            val errorCode = (it as? TradeException)?.getErrorCode()
            val requestError =
                AnalyticsEvent("close", it.message ?: "", errorCode, requestText, commonParams)
            appAnalytics.onParams(requestError)
        }
        // Rethrows any failure from the delegate after logging; on success nothing is returned.
        result.getOrThrow()
    }

    /**
     * Wraps the delegate's history fetch for the from to range with the same start, success and
     * failure events that cancelOrder uses.
     */
    override suspend fun fetchHistory(
        requestId: String,
        from: Long,
        to: Long
    ): List<Order> {
        logTradingEvent(
            AccountAnalyticsEvent(requestId, account.number, 28)
        )
        val result = kotlin.runCatching {
            dataSource.fetchHistory(requestId, from, to)
        }
        result.onSuccess {
            logTradingEvent(
                AccountAnalyticsEvent(requestId, account.number, 29)
            )
        }
        result.onFailure {
            logTradingEvent(
                AccountAnalyticsEvent(requestId, account.number, it.message ?: "")
            )
        }
        return result.getOrThrow()
    }

    /**
     * Provides the account fields that are the base of every parameter map in this class; each
     * caller copies the result into a mutable map before adding its own keys.
     */
    fun getCommonParams(): Map<String, String> {
        return mapOf(
            "accountType" to account.type.value,
            "slug" to account.slug,
            "real" to account.isReal.toString(),
            "server" to account.server.value,
        )
    }

    /**
     * Returns the delegate's Result directly, so failures arrive inside the Result instead of
     * being thrown, and no events are logged.
     */
    override suspend fun fetchPositions(
        symbol: String,
        parallel: Long,
        quotes: Double
    ): Result<List<Order>> {
        return dataSource.fetchPositions(symbol, parallel, quotes)
    }
}
