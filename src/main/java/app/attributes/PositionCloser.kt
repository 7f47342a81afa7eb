/*
 * Closes an open position, either fully, partially or against an opposite order, and records each
 * stage as an analytics event. closePosition first resolves the instrument, leverage and hmr flag.
 * It then builds one message shape that it reuses for the user-click, request and failure events.
 * The request goes to UiHelpers.collectFlowState through a SymbolLoader built from the attributes.
 * The request and failure events share one random request id, and the attributes' transaction
 * receives spans plus, only on success, the resulting ticket.
 */
package app.attributes

import account.repository.RepositoryOperations
import account4.AccountModel
import app.analytics.account.AccountAnalyticsEvent
import app.analytics10.EventCategory
import app.analytics10.EventLevel
import com.miralio.jalnetra.core.api.logTradingEvent
import app.compose5.UiHelpers
import app.coroutine3.SymbolLoader
import app.database.AppServices
import app.instrument.StateHolder
import app.leverage.isHmrEnabled
import app.lookup.requireInstrument
import com.miralio.terminal.connection.utils.toVolumeFormat
import app.market3.formatWithDecimals
import app.orders3.RemoteApi
import app.symbol.PaymentService
import java.util.Locale

/**
 * Holds the state, providers and account used by closePosition; account supplies the slug, server,
 * real flag, type and number written into every event.
 */
class PositionCloser(
   val connectionState: StateHolder,
   val instrumentProvider: RepositoryOperations,
   val account: AccountModel,
   val leverageProvider: PaymentService,
   val provider: RemoteApi,
   createRequestId: AppServices
) {

    /**
     * Returns the CampaignStatus produced by the request, or rethrows whatever the request block
     * threw after logging a failure event. oppositeOrder in attrs is optional and, when present,
     * turns the close into a close-by.
     */
    suspend fun closePosition(attrs: OrderAttrs): CampaignStatus {
        val slug = account.slug
        val server = account.server
        val real = account.real
        val accountType = account.type
        val order = attrs.order
        val oppositeOrder = attrs.oppositeOrder
        // The span covers only the instrument lookup, so its timing excludes the leverage and hmr
        // checks that follow.
        val instrumentSpan = attrs.transaction.startSpan("get_instrument")
        val instrument = requireInstrument(instrumentProvider, order.symbol)
        instrumentSpan.finish()
        val leverage = leverageProvider.loadHistory(instrument, order.orderType)
        val hmrEnabled = isHmrEnabled(leverageProvider, order.symbol)
        // Generated once so the request event, the SymbolLoader and the failure event all carry
        // the same id; the user-click event carries none.
        val requestId = AppServices.randomUuid()
        val price = attrs.price
        val closingVolume = attrs.closingVolume
        val deviation = attrs.deviation
        // Exact equality decides a full close, e.g. order.volume 1.0 with closingVolume 0.4 gives
        // partialText "partial " and later partialPrefix "partial_".
        val fullClose = closingVolume == order.volume
        val partialText = if (fullClose) "" else "partial "
        val orderType = android.support.v4.media.session.a_2.J(order.orderType)
        // The closed part of the volume is only shown for a partial close without an opposite order
        val closingText = if (oppositeOrder == null && !fullClose) {
            closingVolume.toVolumeFormat() + "/"
        } else {
            ""
        }
        val volumeText = order.volume.toVolumeFormat()
        // Describes the opposite order as "by #ticket type volume lots symbol ", ending in a space
        // so the following "at " reads on.
        val oppositeText = if (oppositeOrder != null) {
            val builder = StringBuilder("by #")
            builder.append(oppositeOrder.ticket)
            builder.append(" ")
            builder.append(android.support.v4.media.session.a_2.J(oppositeOrder.orderType))
            builder.append(" ")
            builder.append(oppositeOrder.volume.toVolumeFormat())
            builder.append(" lots ")
            builder.append(oppositeOrder.symbol)
            builder.append(" ")
            builder.toString()
        } else {
            ""
        }
        // Price is formatted to the instrument's digits; the deviation text appears only when
        // non-zero, e.g. 5 gives " deviation 5".
        val formattedBid = price.formatWithDecimals(instrument.digits)
        val formatted = if (deviation != 0) {
            " deviation $deviation"
        } else {
            ""
        }
        val partialPrefix = if (fullClose) "" else "partial_"

        // Layout shared with the request and failure messages: "user clicks [partial ]close
        // #ticket type [closed/]volume lots symbol [by ...]at price[ deviation d]".
        val userBuilder = StringBuilder("user clicks ")
        userBuilder.append(partialText)
        userBuilder.append("close #")
        userBuilder.append(order.ticket)
        userBuilder.append(" ")
        userBuilder.append(orderType)
        userBuilder.append(" ")
        userBuilder.append(closingText)
        userBuilder.append(volumeText)
        userBuilder.append(" lots ")
        userBuilder.append(order.symbol)
        userBuilder.append(" ")
        userBuilder.append(oppositeText)
        userBuilder.append("at ")
        userBuilder.append(formattedBid)
        userBuilder.append(formatted)
        val userMessage = userBuilder.toString()
        // An opposite order always wins, so close-by events drop the partial prefix even when the
        // volumes differ; otherwise a partial close is named partial_close_position.
        val userEventName = if (oppositeOrder != null) "close_by" else partialPrefix + "close_position"
        // Symbol reduced to its upper-case letters, then lower-cased
        val stringBuilder = StringBuilder()
        // E.g. symbol "EURUSDm" keeps E, U, R, U, S, D and ends as "eurusd"; a symbol with no
        // upper-case letters gives an empty value.
        for (char in order.symbol) {
            if (Character.isUpperCase(char)) {
                stringBuilder.append(char)
            }
        }
        // The same ten params go with all three events; volume is the position's whole volume, and
        // the closed amount appears only in the message text.
        val userParams = mapOf(
            "accountType" to accountType.value,
            "norm_symbol" to stringBuilder.toString().lowercase(Locale.ROOT),
            "real" to real,
            "server" to server.name,
            "slug" to slug,
            "sl" to order.stopLoss,
            "tp" to order.takeProfit,
            "type" to order.type,
            "volume" to order.volume,
            "deviation" to deviation
        )
        val analyticsEvent = AccountAnalyticsEvent(
            userEventName,
            EventCategory.UserAction,
            EventLevel.Informational,
            account.number,
            userMessage,
            order.ticket.toString(),
            params = userParams
        )
        // Logged before any request is made, so the click is recorded even if the request later
        // fails.
        logTradingEvent(analyticsEvent)

        // The request text extends the user text with " hmr" when enabled and " 1:" followed by
        // the leverage loaded earlier, e.g. "... at 1.08500 hmr 1:100".
        val string9 = if (hmrEnabled) " hmr" else ""
        val requestBuilder = StringBuilder("request ")
        requestBuilder.append(partialText)
        requestBuilder.append("close #")
        requestBuilder.append(order.ticket)
        requestBuilder.append(" ")
        requestBuilder.append(orderType)
        requestBuilder.append(" ")
        requestBuilder.append(closingText)
        requestBuilder.append(volumeText)
        requestBuilder.append(" lots ")
        requestBuilder.append(order.symbol)
        requestBuilder.append(" ")
        requestBuilder.append(oppositeText)
        requestBuilder.append("at ")
        requestBuilder.append(formattedBid)
        requestBuilder.append(formatted)
        requestBuilder.append(string9)
        requestBuilder.append(" 1:")
        requestBuilder.append(leverage)
        val requestMessage = requestBuilder.toString()
        val requestEventName = if (oppositeOrder != null) {
            "close_by_request"
        } else {
            partialPrefix + "close_position_request"
        }
        val stringBuilder3 = StringBuilder()
        for (char2 in order.symbol) {
            if (Character.isUpperCase(char2)) {
                stringBuilder3.append(char2)
            }
        }
        val requestParams = mapOf(
            "accountType" to accountType.value,
            "norm_symbol" to stringBuilder3.toString().lowercase(Locale.ROOT),
            "real" to real,
            "server" to server.name,
            "slug" to slug,
            "sl" to order.stopLoss,
            "tp" to order.takeProfit,
            "type" to order.type,
            "volume" to order.volume,
            "deviation" to deviation
        )
        // Unlike the user event, this one sits in the Trade category and carries requestId.
        val analyticsEvent2 = AccountAnalyticsEvent(
            requestEventName,
            EventCategory.Trade,
            EventLevel.Informational,
            account.number,
            requestMessage,
            order.ticket.toString(),
            requestId = requestId,
            params = requestParams
        )
        logTradingEvent(analyticsEvent2)

        // Any throwable from the block is captured, so the failure event can be logged before
        // getOrThrow rethrows it.
        val result = runCatching {
            val transaction = attrs.transaction
            // beginAwaitEvent runs before the perform_request span opens; the span is finished
            // only when collectFlowState returns.
            transaction.beginAwaitEvent()
            val tag = transaction.startSpan("perform_request")
            val campaignStatus: CampaignStatus = UiHelpers.collectFlowState(
                connectionState,
                SymbolLoader(attrs, this@PositionCloser, attrs, requestId, instrument, null)
            )
            tag.finish()
            // Reports the ticket of the order in the returned status, with the hmr flag and a flag
            // that is true for non-real accounts.
            transaction.sendTickets(listOf(campaignStatus.order.ticket), hmrEnabled, !this@PositionCloser.account.real)
            campaignStatus
        }

        // A failed close is logged before the error is rethrown
        val th = result.exceptionOrNull()
        if (th != null) {
            // A throwable without a message still produces a failure message, one that ends in " -
            // ".
            val message = th.message ?: ""
            val failedBuilder = StringBuilder("failed ")
            failedBuilder.append(partialText)
            failedBuilder.append("close #")
            failedBuilder.append(order.ticket)
            failedBuilder.append(" ")
            failedBuilder.append(orderType)
            failedBuilder.append(" ")
            failedBuilder.append(closingText)
            failedBuilder.append(volumeText)
            failedBuilder.append(" lots ")
            failedBuilder.append(order.symbol)
            failedBuilder.append(" ")
            failedBuilder.append(oppositeText)
            failedBuilder.append("at ")
            failedBuilder.append(formattedBid)
            failedBuilder.append(formatted)
            failedBuilder.append(" - ")
            failedBuilder.append(message)
            val failedMessage = failedBuilder.toString()
            // Failure names mirror the request names with _response in place of _request, and the
            // event is logged at Error level.
            val failedEventName = if (oppositeOrder != null) {
                "close_by_response"
            } else {
                partialPrefix + "close_position_response"
            }
            val stringBuilder4 = StringBuilder()
            for (char3 in order.symbol) {
                if (Character.isUpperCase(char3)) {
                    stringBuilder4.append(char3)
                }
            }
            val failedParams = mapOf(
                "accountType" to accountType.value,
                "norm_symbol" to stringBuilder4.toString().lowercase(Locale.ROOT),
                "real" to real,
                "server" to server.name,
                "slug" to slug,
                "sl" to order.stopLoss,
                "tp" to order.takeProfit,
                "type" to order.type,
                "volume" to order.volume,
                "deviation" to deviation
            )
            val analyticsEvent3 = AccountAnalyticsEvent(
                failedEventName,
                EventCategory.Trade,
                EventLevel.Error,
                account.number,
                failedMessage,
                order.ticket.toString(),
                requestId = requestId,
                params = failedParams
            )
            logTradingEvent(analyticsEvent3)
        }
        // Returns the status on success; on failure, rethrows the original throwable once the
        // failure event is logged.
        return result.getOrThrow()
    }
}
