/*
 * Dispatches MfpEvents to one of three behaviours fixed by the constructor. A single event name
 * goes to a suspend consumer, a list of names goes to a ChainProcessor along with the sink, and
 * TOAST events are parsed into an alert shown through an AlertNotifier. The kind, target and
 * handler fields hold the chosen variant and its collaborators, and handle casts them back
 * according to kind.
 */
package app.events.handlers

import alertfactories.AlertNotificationFactory
import alert2.AlertNotificationModel
import app.alerts.AlertStyle
import app.alerts.ErrorStyle
import app.alerts.InfoStyle
import app.alerts.NeutralStyle
import app.alerts.SuccessStyle
import app.alerts.WarningStyle
import bridge.FlowSink
import app.config.MfpEvent
import alert.notification.AlertNotifier
import app.pipeline.ChainProcessor
import texts.stringText
import unnamed.parseJsonObject

class NotificationEventHandler : EventHandler {
    /**
     * 0 means a single event name and 1 means a list of names; any other value takes the TOAST
     * branch.
     */
    val kind: Int
    val target: Any
    val handler: Any

    constructor(events: List<String>, registry: ChainProcessor) {
        kind = 1
        target = events
        handler = registry
    }

    constructor(alertNotification: AlertNotifier, alertNotificationFactory: AlertNotificationFactory) {
        kind = 2
        target = alertNotification
        handler = alertNotificationFactory
    }

    constructor(event: String, consumer: suspend (MfpEvent) -> Unit) {
        kind = 0
        target = event
        handler = consumer
    }

    override suspend fun handle(
        sink: FlowSink,
        event: MfpEvent,
    ) {
        when (kind) {
            // Name comparison is exact, and an event that matches nothing is ignored.
            0 ->
                @Suppress("UNCHECKED_CAST")
                if ((target as String) == event.name) (handler as suspend (MfpEvent) -> Unit)(event)
            1 ->
                @Suppress("UNCHECKED_CAST")
                if ((target as List<String>).contains(event.name)) (handler as ChainProcessor).process(sink, event)
            else ->
                if (event.name == "TOAST") {
                    // The alert is built from the JSON payload of the event
                    val json = event.payload
                    val payload = parseJsonObject(json)
                    val alertKind = payload.requireString("kind")
                    val title = payload.optionalString("title")
                    val text = payload.requireString("text")
                    // Matching is case-sensitive, so a kind of "success" or "NOTICE" falls through
                    // to NeutralStyle.
                    val style: AlertStyle =
                        when (alertKind) {
                            "SUCCESS" -> SuccessStyle()
                            "INFO" -> InfoStyle()
                            "ERROR" -> ErrorStyle()
                            "WARNING" -> WarningStyle()
                            else -> NeutralStyle()
                        }
                    val message = stringText(text)
                    // A payload without a title yields a null title text rather than an empty one.
                    val titleText = if (title != null) stringText(title) else null
                    val model = AlertNotificationModel(style, message, titleText)
                    (target as AlertNotifier).show(model)
                }
        }
    }
}
