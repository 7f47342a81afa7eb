/*
 * Routes each incoming MfpEvent to one of four behaviours chosen by the constructor used. The kind
 * field records that choice, and target holds the matching object, which handle casts back without
 * checking. Listed event names are bound into the sink with their payload, AUTH_FAILED refreshes
 * login, CAPTCHA_LOW_SCORE logs an analytics event, and POPUP shows a dialog. Any other event name
 * does nothing.
 */
package app.events.handlers

import app.activity2.ActivityTracker
import activityflows.ActivityFlow
import analytics4.Event
import analytics4.EventSink
import androidx.fragment.app.p0_2
import androidx.lifecycle.lifecycleScope
import bridge.FlowSink
import app.config.MfpEvent
import flows.firstValue
import kotlinx.coroutines.launch
import login.LoginManager
import params.paramsOf
import popups.showPopupDialog
import util.bindWithDefault

class ClientEventHandler : EventHandler {
    val kind: Int
    val target: Any

    constructor(events: List<String>) {
        kind = 0
        target = events
    }

    constructor(loginManager: LoginManager) {
        kind = 1
        target = loginManager
    }

    constructor(analytics: EventSink) {
        kind = 2
        target = analytics
    }

    constructor(currentActivityProvider: ActivityTracker) {
        kind = 3
        target = currentActivityProvider
    }

    override suspend fun handle(
        sink: FlowSink,
        event: MfpEvent,
    ) {
        when (kind) {
            0 ->
                @Suppress("UNCHECKED_CAST")
                if ((target as List<String>).contains(event.name)) sink.bindWithDefault(event.name, event.payload)
            1 -> if (event.name == "AUTH_FAILED") (target as LoginManager).refreshIfLoggedIn()
            2 -> if (event.name == "CAPTCHA_LOW_SCORE") (target as EventSink).logEvent(Event("low_captcha_score", paramsOf("source", "widget")))
            else -> if (event.name == "POPUP") showPopup(event.payload)
        }
    }

    suspend fun showPopup(payload: String) {
        // Only valid for instances built from an ActivityTracker, since target is cast to it; a
        // null first activity means no popup is shown.
        val activity = firstValue(ActivityFlow((target as ActivityTracker).activityFlow(), 1)) as p0_2? ?: return
        activity.lifecycleScope.launch { showPopupDialog(payload, activity) }
    }
}
