package app.analytics11

import app.identity.AnalyticsEvent

/**
 * event is nullable, so a message may carry only its type.
 */
data class WriteQueueMessage(val type: QueueMessageType, val event: AnalyticsEvent?)
