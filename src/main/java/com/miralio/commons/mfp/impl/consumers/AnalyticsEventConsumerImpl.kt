/*
 * Turns bridge messages named LOGGER into analytics events: the JSON is parsed in the background
 * into a Payload, converted to an Event, passed to onEventReceived and then sent through
 * AppAnalytics.
 */
package com.miralio.commons.mfp.impl.consumers

import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.analytics.api.Event
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.commons.logger.Logger
import com.miralio.comons.mfp.api.consumers.AnalyticsEventConsumer
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import javax.inject.Inject

class AnalyticsEventConsumerImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val analytics: AppAnalytics,
    private val gson: Gson,
) : AnalyticsEventConsumer {

    private val logger: Logger = Logger.get(this)

    /**
     * Hook run before each event is sent to analytics; defaults to doing nothing.
     */
    override var onEventReceived: (Event) -> Unit = {}

    @DelicateCoroutinesApi
    override fun consume(event: String, json: String) {
        if (event == "LOGGER") {
            // Parsing runs on the default dispatcher so the caller returns at once; failures are
            // logged, not thrown.
            GlobalScope.launch(dispatchers.default) {
                @Suppress("TooGenericExceptionCaught")
                try {
                    gson.fromJson(json, Payload::class.java)?.run {
                        // Data values become strings, so a JSON number 2 arrives as "2.0" because
                        // Gson reads untyped numbers as Double; missing data gives an empty map.
                        Event(this.event, data?.mapValues { it.value.toString() } ?: emptyMap())
                            .also(onEventReceived::invoke)
                            .also(analytics::sendEvent)
                    }
                } catch (error: Throwable) {
                    logger.error(RuntimeException("Could not consume $json", error))
                }
            }
        }
    }

    data class Payload(
        @SerializedName("event")
        val event: String,
        @SerializedName("data")
        val data: Map<String, Any?>?
    )
}
