/*
 * Passes the JSON to the callback only when the event name equals the configured one.
 */
package com.miralio.comons.mfp.api.consumers

internal class FilteringMfpEventConsumer(private val event: String, private val consumer: (String) -> Unit) : MfpEventConsumer {

    override fun consume(event: String, json: String) {
        if (this.event == event) { consumer(json) }
    }
}
