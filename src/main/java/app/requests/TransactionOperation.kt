package app.requests

import io.sentry.ISpan

/**
 * One traced order operation (open, modify, close): its steps run as child spans, and once the
 * request is sent it waits for the order events of the returned tickets.
 */
interface TransactionOperation {
    fun startSpan(operation: String): ISpan

    fun startChild(operation: String): ISpan = startSpan(operation)

    /** Marks the start of the wait for the server's order events. */
    fun beginAwaitEvent()

    /** Hands over the tickets whose order events the operation waits for. */
    fun sendTickets(tickets: List<Long>, hedged: Boolean, demo: Boolean)

    fun complete(tickets: List<Long>, hedged: Boolean, demo: Boolean) = sendTickets(tickets, hedged, demo)
}
