/*
 * Keeps the latest account snapshot in a nullable state flow and exposes it to other code as a
 * wrapped data source. It also fetches account settings and balances on demand, either from a
 * cached consolidated state or from the account API. Each fetch logs a request event, then a
 * response event, or an error event before it rethrows. At construction the websocket client's
 * state flow is wired to RetryOnErrorLambda: lifecycle events start or stop the account
 * subscriptions, and failures are retried.
 */
package app.account2

import app.account.data.AccountBalances
import app.account.data.SettingsResponse
import app.accounts.api.AccountApi
import account.details.flows.MappingFlow
import app.analytics.account.AccountAnalyticsEvent
import app.analytics10.EventCategory
import app.analytics10.EventLevel
import com.miralio.jalnetra.core.api.logTradingEvent
import app.connection.wiring.ConsolidatedCallChecker
import app.database.AppServices
import app.flow2.TradeRepository
import app.handlers.WebSocketClient
import app.instrument.Account2
import app.logging.Logger2
import app.market3.formatWithDecimals
import app.retail.events.RetailEventType
import app.source.DataSource
import app.ui.order.AppUtils
import account4.AccountModel
import app.async.D
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.retry
import terminal.account.view.FlowKindWrapper

class AccountInfoRepository(
    val account: AccountModel,
    val api: AccountApi,
    val commonStateEnabled: ConsolidatedCallChecker,
    val accountStateDataSource: TradeRepository,
    val createRequestId: AppServices,
    scope: CoroutineScope,
    val baseProvider: WebSocketClient
) : DataSource {
    val logger = AppUtils.createTag(this)
    /**
     * Holds null until the first account update event arrives through
     * AccountSubscriptionLambda.onAccountUpdate; after that each event replaces the whole value.
     */
    val accountStateFlow = MutableStateFlow<Account2?>(null)

    /**
     * Each read builds a new wrapper, but every wrapper points at the same accountStateFlow, so
     * all readers observe the same snapshots.
     */
    override val source: Flow<*>
        get() = FlowKindWrapper(
            flow = accountStateFlow,
            kind = 7
        )

    init {
        val b = Logger2.sinks

        // Collection runs in the injected scope for the repository's lifetime. The retry predicate
        // always returns true after a 5 second delay, so each upstream failure is logged and the
        // chain is collected again until the scope is cancelled.
        MappingFlow(baseProvider.stateFlow, 9)
            .D(RetryOnErrorLambda(this)::onEvent)
            .retry(predicate = RetryOnErrorLambda(this)::onError)
            .launchIn(scope)
    }

    /**
     * Any failure, cancellation included, is caught as Throwable, logged as an Error event and
     * rethrown unchanged, so callers still see it.
     */
    suspend fun getAccountInfo(): SettingsResponse {
        val accountModel = account

        try {
            // A fresh id is created on every call. On the consolidated path it is only logged and
            // never sent, because the cached state takes no id.
            val requestId = createRequestId.randomUuid()
            val accountNumber = accountModel.number

            logTradingEvent(
                AccountAnalyticsEvent(
                    name = "get_account_info_request",
                    category = EventCategory.Service,
                    level = EventLevel.Informational,
                    accountNumber = accountNumber,
                    message = "request get account info",
                    requestId = requestId
                )
            )

            // The flag is read on every call, so switching it affects the next fetch without
            // rebuilding the repository; the consolidated branch takes only the account part of
            // the cached combined state.
            val accountInfo = if (commonStateEnabled.isConsolidatedCall()) {
                accountStateDataSource.loadCached().account
            } else {
                api.getAccount(requestId, accountNumber)
            }

            // Unlike the request event, the response event carries no requestId, so the two are
            // tied together only by name and account number.
            logTradingEvent(
                AccountAnalyticsEvent(
                    name = "get_account_info_response",
                    category = EventCategory.Service,
                    level = EventLevel.Informational,
                    accountNumber = accountModel.number,
                    message = "account info leverage ${accountInfo.settings.leverage} trade_enabled ${accountInfo.settings.tradeEnabled}"
                )
            )

            return accountInfo
        } catch (exception: Throwable) {
            logTradingEvent(
                AccountAnalyticsEvent(
                    name = "get_account_info_response",
                    category = EventCategory.Service,
                    level = EventLevel.Error,
                    accountNumber = accountModel.number,
                    message = "failed get account info - ${exception.message.orEmpty()}"
                )
            )

            throw exception
        }
    }

    /**
     * Follows the same path as getAccountInfo but reads the balance part of the cached state, or
     * calls the balance endpoint.
     */
    suspend fun getAccountBalance(): AccountBalances {
        val accountModel = account

        try {
            val requestId = createRequestId.randomUuid()
            val accountNumber = accountModel.number

            logTradingEvent(
                AccountAnalyticsEvent(
                    name = "get_account_balance_request",
                    category = EventCategory.Service,
                    level = EventLevel.Informational,
                    accountNumber = accountNumber,
                    message = "request account balance",
                    requestId = requestId
                )
            )

            val balance = if (commonStateEnabled.isConsolidatedCall()) {
                accountStateDataSource.loadCached().balance
            } else {
                api.getAccountBalance(requestId, accountNumber)
            }

            // The currency comes from the local account model, not from the fetched balance.
            logTradingEvent(
                AccountAnalyticsEvent(
                    name = "get_account_balance_response",
                    category = EventCategory.Service,
                    level = EventLevel.Informational,
                    accountNumber = accountModel.number,
                    message = "account balance ${balance.balance.formatWithDecimals(2)} ${accountModel.currency}"
                )
            )

            return balance
        } catch (exception: Throwable) {
            logTradingEvent(
                AccountAnalyticsEvent(
                    name = "get_account_balance_response",
                    category = EventCategory.Service,
                    level = EventLevel.Error,
                    accountNumber = accountModel.number,
                    message = "failed get account balance - ${exception.message.orEmpty()}"
                )
            )

            throw exception
        }
    }

    companion object {
        /**
         * AccountSubscriptionLambda listens for account update events under this tag.
         */
        val TAG: RetailEventType = RetailEventType("account", "upd")
    }
}
