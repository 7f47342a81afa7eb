/*
 * Runs one of three account operations, picked by an integer mode: fetch account info, fetch the
 * balance, or subscribe to user events over the websocket. The subscribe path logs request and
 * response analytics events. It swallows ordinary failures but passes cancellation on, so a failed
 * subscribe leaves its sibling jobs running, while a failed fetch propagates.
 */
package app.account2

import app.account.data.AccountChanges
import app.analytics.events.EventBase
import app.analytics10.EventCategory
import app.analytics10.EventLevel
import com.miralio.jalnetra.core.api.logTradingEvent
import app.websocket.model.SubscribeRequest
import kotlin.coroutines.cancellation.CancellationException

class UserEventsSubscribeLambda(private val repository: AccountInfoRepository, private val mode: Int) {
    suspend fun run(): Any {
        // Example: mode 0 returns the SettingsResponse and mode 1 the AccountBalances. Mode 2, or
        // any other value, subscribes and returns Unit.
        return when (mode) {
            0 -> repository.getAccountInfo()
            1 -> repository.getAccountBalance()
            else -> subscribeToUserUpdate()
        }
    }

    /**
     * Errors are not rethrown and nothing here retries, so after a failure the subscription stays
     * down until a lifecycle event starts subscribeToSpec again.
     */
    private suspend fun subscribeToUserUpdate() {
        val accountModel = repository.account

        try {
            repository.logger.logVerbose("subscribeToUserUpdate")

            logTradingEvent(
                EventBase(
                    name = "user_events_subscribe_request",
                    category = EventCategory.Service,
                    level = EventLevel.Informational,
                    accountNumber = accountModel.number,
                    message = "request user events subscribe"
                )
            )

            // The parsed response is discarded; reaching the next line without an exception is
            // what counts as success.
            repository.baseProvider.parseResponse(
                SubscribeRequest(
                    data = AccountChanges(0)
                ),
                ObjectTypeToken().type,
                false
            )

            logTradingEvent(
                EventBase(
                    name = "user_events_subscribe_response",
                    category = EventCategory.Service,
                    level = EventLevel.Informational,
                    accountNumber = accountModel.number,
                    message = "success user events subscribe"
                )
            )
        } catch (error: CancellationException) {
            // Rethrown so that cancelling the scope still stops this coroutine instead of being
            // logged as a failed subscribe.
            throw error
        } catch (error: Throwable) {
            // Ordinary failures end here: they are logged as an Error event and swallowed, so the
            // caller's scope keeps running.
            logTradingEvent(
                EventBase(
                    name = "user_events_subscribe_response",
                    category = EventCategory.Service,
                    level = EventLevel.Error,
                    accountNumber = accountModel.number,
                    message = "failed user events subscribe - ${error.message.orEmpty()}"
                )
            )
        }
    }
}
