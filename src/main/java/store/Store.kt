/*
 * Queues actions in an unbounded channel and feeds them one at a time to the handler, starting
 * with the initial action, once collectActions runs.
 */
package store

import handlers.Callback4
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import logging.Logger

internal class Store<A : Any, S>(
    private val logger: Logger,
    private val initial: Initial<A, S>,
    private val handler: Callback4<A, S>,
) {
    private val actions = Channel<A>(Channel.UNLIMITED)

    private val state = MutableStateFlow(initial.state)

    private val effects = MutableSharedFlow<Effect>(extraBufferCapacity = Int.MAX_VALUE)

    fun sendAction(action: A) {
        logger.log("Send action: $action")
        // With an unlimited buffer the send does not wait; actions sent before collection stay
        // buffered until collectActions reads them.
        actions.trySend(action)
    }

    suspend fun collectActions() {
        sendAction(initial.action)

        for (action in actions) {
            handler.invoke(this, action)
        }
    }
}
