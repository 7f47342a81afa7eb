/*
 * Runs every registered handler on each event, one after another in list order; a handler that
 * throws stops the rest.
 */
package app.pipeline

import app.config.AppEvent
import app.events.EventContext
import app.events.handlers.EventHandler
import java.util.concurrent.CopyOnWriteArrayList

class ChainProcessor : EventHandler {
    val handlers = CopyOnWriteArrayList<EventHandler>()

    override suspend fun process(context: EventContext, event: AppEvent) {
        handlers.forEach { handler ->
            handler.process(context, event)
        }
    }
}
