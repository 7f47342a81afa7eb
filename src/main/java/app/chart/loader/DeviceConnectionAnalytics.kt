/*
 * Sends the single device_self_connection_token_received event to the injected EventSink on each
 * sendTokenReceivedEvent call.
 */
package app.chart.loader

import analytics4.Event
import analytics4.EventSink

class DeviceConnectionAnalytics(
    private val analytics: EventSink
) {

    fun sendTokenReceivedEvent() {
        analytics.onParams(
            Event(
                name = "device_self_connection_token_received"
            ),
        )
    }
}
