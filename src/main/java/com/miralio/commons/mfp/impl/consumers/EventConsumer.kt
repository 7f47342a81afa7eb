/*
 * Receives events from JavaScript and forwards each one, in list order, to every registered
 * MfpEventConsumer; filtering by event name is left to the consumers.
 */
package com.miralio.commons.mfp.impl.consumers

import android.webkit.JavascriptInterface
import com.miralio.commons.logger.Logger
import com.miralio.comons.mfp.api.consumers.MfpEventConsumer

class EventConsumer(private val eventConsumers: List<MfpEventConsumer>) {

    private val logger: Logger = Logger.get(this)

    @JavascriptInterface
    fun onEvent(event: String, payload: String) {
        logger.debug("onEvent($event, $payload)")

        eventConsumers.forEach {
            it.consume(event, payload)
        }
    }
}
