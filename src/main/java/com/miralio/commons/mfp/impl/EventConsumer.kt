/*
 * Bridge exposed to page JavaScript: each onEvent call is logged, then its payload is sent to
 * every consumer whose event name matches exactly.
 */
package com.miralio.commons.mfp.impl

import android.webkit.JavascriptInterface
import com.miralio.comons.mfp.api.consumers.MfpEventConsumer
import com.miralio.logger.Logger

internal class EventConsumer(
    private val eventConsumers: List<MfpEventConsumer>
) {

    private val logger = Logger.get(this)

    @JavascriptInterface
    fun onEvent(event: String, payload: String) {
        logger.debug("onEvent($event, $payload)")
        // Consumers sharing an event name each receive the payload, in list order.
        eventConsumers.forEach { if(it.event == event) it.consume(payload) }
    }
}
