/*
 * Holds an event name and a type string as an EventType.
 */
package app.retail.events

import websocket.EventType

data class RetailEventType(val event: String, val type: String) : EventType
