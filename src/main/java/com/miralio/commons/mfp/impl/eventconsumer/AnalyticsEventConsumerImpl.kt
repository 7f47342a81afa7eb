/*
 * Turns JSON messages into analytics events in the background. consume launches a coroutine on the
 * default dispatcher and parses the text into Payload with Gson. It converts each data value to a
 * string, then passes the event first to the onEventReceived listener and then to AppAnalytics.
 * Failures are logged and never thrown to the caller.
 */
package com.miralio.commons.mfp.impl.eventconsumer

import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.analytics.api.Event
import com.miralio.comons.mfp.api.consumers.AnalyticsEventConsumer
import com.miralio.core.utils.CoroutineDispatchers
import com.miralio.logger.Logger
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import javax.inject.Inject
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AnalyticsEventConsumerImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val analytics: AppAnalytics,
    private val gson: Gson,
) : AnalyticsEventConsumer {

    /**
     * Defaults to a handler that ignores events, so consume works before any listener is set.
     */
    override var onEventReceived: (Event) -> Unit = EmptyEventHandler
        set(value) {
            field = value
        }

    private val logger: Logger = Logger.get(this)

    override fun getEvent(): String = "LOGGER"

    @DelicateCoroutinesApi
    override fun consume(json: String) {
        GlobalScope.launch(dispatchers.default) {
            try {
                val payload = gson.fromJson(json, Payload::class.java)
                // Gson returns null for empty input, which sends nothing.
                payload?.let {
                    // If the listener throws, the catch logs the error and analytics never gets
                    // the event.
                    onEventReceived(
                        Event(it.event, it.data.orEmpty().mapValues { (_, value) -> value.toString() })
                    )
                    analytics.sendEvent(
                        Event(it.event, it.data.orEmpty().mapValues { (_, value) -> value.toString() })
                    )
                }
            } catch (throwable: Throwable) {
                logger.error(RuntimeException("Could not consume $json", throwable))
            }
        }
    }

    data class Payload(
        @SerializedName("event") val event: String,
        @SerializedName("data") val data: Map<String, Any>?,
    )

    private object EmptyEventHandler : (Event) -> Unit {
        override fun invoke(p1: Event) = Unit
    }
}
