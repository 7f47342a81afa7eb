/*
 * Builds account-related analytics events by mapping each constructor's arguments onto the fields
 * of BaseEvent. The first constructor passes every field through unchanged. The others fix the
 * name, category and level for five cases: an account switch, a close-all click, a close-all
 * request, orders-history or connection-URL events picked by an integer code, and an
 * orders-history failure. Any field a constructor does not pass is left to BaseEvent.
 */
package app.analytics.account

import account.repository2.MappingFunction
import account4.AccountModel
import app.analytics10.BaseEvent
import app.analytics10.EventCategory
import app.analytics10.EventDestination
import app.analytics10.EventLevel
import app.ui.order.AppUtils
import kotlin.collections.w0_2

class AccountAnalyticsEvent : BaseEvent {
    constructor(
        name: String,
        category: EventCategory,
        level: EventLevel,
        accountId: String?,
        message: String,
        error: String?,
        errorCause: String?,
        requestId: String?,
        extras: Map<String, Any?>?,
        destination: EventDestination?,
        timestamp: Long,
    ) : super(
        name,
        category,
        level,
        accountId,
        message,
        error,
        errorCause,
        requestId,
        extras,
        destination,
        timestamp,
    )

    /**
     * The old account's number becomes the account id, and the message gives the server type code
     * and number of the old account, then of the new one.
     */
    constructor(oldAccount: AccountModel, newAccount: AccountModel) : super(
        "account_switch",
        EventCategory.UserAction,
        EventLevel.Informational,
        oldAccount.number,
        "account switch from ${oldAccount.serverType.code} ${oldAccount.number} to " +
            "${newAccount.serverType.code} ${newAccount.number}",
    )

    /**
     * A non-null tag is added to the name after an underscore and to the message after a space, so
     * tag "buy" gives "close_all_buy" and a null tag leaves "close_all"; the instrument summary is
     * appended only when buildInstrumentSummary returns non-null.
     */
    constructor(
        account: AccountModel,
        quotes: List<Any?>,
        tag: String?,
        destination: EventDestination,
    ) : super(
        "close_all${tag?.let { "_$it" } ?: ""}",
        EventCategory.UserAction,
        EventLevel.Informational,
        account.number,
        "user clicks close all orders${tag?.let { " $it" } ?: ""}" +
            (AppUtils.buildInstrumentSummary(tag, quotes)?.let { " $it" } ?: ""),
        extras =
            w0_2.g(
                Pair("accountType", account.type.code),
                Pair("tag", tag),
                Pair("real", account.isReal),
                Pair("server", account.server.code),
                Pair("slug", account.slug),
            ),
        destination = destination,
    )

    /**
     * Named like the click event plus a "_request" suffix, so a null tag gives
     * "close_all_request"; it is filed under Trade, carries the request id and adds a "prices"
     * extra that joins the quotes with ", ".
     */
    constructor(
        requestId: String,
        account: AccountModel,
        quotes: List<Any?>,
        tag: String?,
        destination: EventDestination,
    ) : super(
        "close_all${tag?.let { "_$it" } ?: ""}_request",
        EventCategory.Trade,
        EventLevel.Informational,
        account.number,
        "request close all orders${tag?.let { " $it" } ?: ""}" +
            (AppUtils.buildInstrumentSummary(tag, quotes)?.let { " $it" } ?: ""),
        requestId = requestId,
        extras =
            w0_2.g(
                Pair("accountType", account.type.code),
                Pair("tag", tag),
                Pair("real", account.isReal),
                Pair("server", account.server.code),
                Pair("slug", account.slug),
                Pair("prices", quotes.joinToString(", ", transform = MappingFunction(20))),
            ),
        destination = destination,
    )

    // Codes 28 and 29 are the orders history request and response; for any other code
    // the first argument is the account number and the second one the server URL.
    constructor(
        requestId: String,
        accountNumber: String,
        code: Int,
    ) : super(
        when (code) {
            // For example, code 28 yields a Service, Informational event named
            // get_orders_history_request, while code 5 falls through to connection_url_created
            // with Debug category and level.
            28 ->
                "get_orders_history_request"

            29 ->
                "get_orders_history_response"

            else ->
                "connection_url_created"
        },
        when (code) {
            28, 29 ->
                EventCategory.Service

            else ->
                EventCategory.Debug
        },
        when (code) {
            28, 29 ->
                EventLevel.Informational

            else ->
                EventLevel.Debug
        },
        when (code) {
            // For other codes the account id slot takes the requestId parameter, which under this
            // convention holds the account number, while accountNumber is the URL shown as the
            // server.
            28, 29 -> accountNumber
            else -> requestId
        },
        when (code) {
            28 -> "request get orders history"
            29 -> "success get orders history"
            else -> "connection url created (server: $accountNumber)"
        },
        requestId =
            when (code) {
                // Only the orders-history events carry a request id.
                28, 29 -> requestId
                else -> null
            },
    )

    /**
     * Uses the same name as the code 29 response but at Error level, with the error text appended
     * to the message; the String third parameter tells it apart from the Int code constructor.
     */
    constructor(requestId: String, accountNumber: String, errorMessage: String) : super(
        "get_orders_history_response",
        EventCategory.Service,
        EventLevel.Error,
        accountNumber,
        "failed get orders history - $errorMessage",
        requestId = requestId,
    )
}
