/*
 * Supplies the lifecycle and error callbacks for the repository's subscription chain.
 */
package app.account2

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import lifecycle.LifecycleEvents
import websocket.AppLifecycleEvent
import websocket.StoppedEvent

class RetryOnErrorLambda(private val repository: AccountInfoRepository) {
    suspend fun onEvent(event: AppLifecycleEvent) {
        if (LifecycleEvents.shouldSubscribe(event)) {
            // coroutineScope suspends until every child launched by subscribeToSpec finishes, and
            // the event listener keeps it suspended until cancellation.
            coroutineScope {
                AccountSubscriptionLambda(repository).subscribeToSpec(this)
            }
        } else if (event is StoppedEvent) {
            // Cancels the coroutine that is running this handler, which stops the subscriptions
            // started under it.
            coroutineContext.cancel()
        }
    }

    suspend fun onError(error: Throwable): Boolean {
        repository.logger.logException(error)

        // The predicate always returns true after a fixed 5000 ms wait, so retries never run out.
        delay(5000)

        return true
    }
}
