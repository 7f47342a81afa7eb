/*
 * Forwards analytics events from the event bus. Only names in allowedTypes are handled. The
 * payload string is parsed into a Payload through the lazily held features, and the result goes to
 * the sink as an Event. A null parse result sends nothing.
 */
package app.data.fetch

import analytics4.Event
import analytics4.EventSink
import app.config.MfpEvent
import app.events.context.EventContext
import app.events.handlers.EventHandler
import app.features.LazyFeatureHolder
import app.features.Payload

class AnalyticsEventHandler(
    private val analytics: EventSink,
    private val factory: LazyFeatureHolder
) : EventHandler {

    companion object {
        private val allowedTypes = setOf(
            "LOGGER",
            "AMPLITUDE_EVENT"
        )
    }

    override suspend fun handle(context: EventContext, event: MfpEvent) {
        if (event.name in allowedTypes) {
            val jsonStr = event.payload
            factory.features.value.getObject(Payload::class.java, jsonStr)?.let { payload ->
                val event = Event(
                    name = payload.event,
                    params = payload.data?.mapValues { it.value.toString() } ?: emptyMap(),
                )
                analytics.onParams(event)
            }
        }
    }
}
