/*
 * Handles "LOGGER" events from the widget. It parses the payload JSON off the calling thread,
 * turns it into an analytics Event, passes it to a listener and then sends it to analytics.
 */
package com.miralio.commons.mfp.eventconsumer

import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.analytics.api.Event
import com.miralio.core.utils.CoroutineDispatchers
import com.miralio.logger.Logger
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import javax.inject.Inject
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AnalyticsEventConsumer @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val analytics: AppAnalytics,
    private val gson: Gson,
) : MfpEventConsumer {

    private val logger = Logger.get(this)

    var onEventReceived: (Event) -> Unit = {}

    @DelicateCoroutinesApi
    override fun consume(json: String) {
        // The work goes to the Default dispatcher, so the bridge thread is not blocked. Any parse
        // or send failure is only logged.
        GlobalScope.launch(dispatchers.Default) {
            try {
                val payload = gson.fromJson(json, Payload::class.java)
                payload?.let {
                    // Data values are turned into strings, so the number 3 becomes "3.0" after
                    // Gson parses it as a Double. A null data field gives an empty map.
                    val data = it.data?.mapValues { entry -> entry.value.toString() } ?: emptyMap()
                    onEventReceived(Event(event = it.event, data = data))
                    analytics.sendEvent(Event(event = it.event, data = data))
                }
            } catch (e: Throwable) {
                logger.error(RuntimeException("Could not consume $json", e))
            }
        }
    }

    /**
     * MfpHostView delivers only events whose name equals this value.
     */
    override fun getEvent(): String = "LOGGER"

    data class Payload(
        @SerializedName("event") val event: String,
        @SerializedName("data") val data: Map<String, Any>?
    )
}
