/*
 * Pairs a write-queue message type with an event that may be null.
 */
package app.analytics11

import com.amplitude.core.events.BaseEvent
import com.amplitude.core.platform.WriteQueueMessageType

data class WriteQueueMessage(val type: WriteQueueMessageType, val event: BaseEvent?)
