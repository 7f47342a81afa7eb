/*
 * Turns a tapped notification's intent back into a ClickInfo, carries out its push action and
 * reports the click. fromIntent tries three sources in order: a parcelled ClickInfo, then a
 * parcelled PushAction, then a string action type with loose extras. handleAction schedules a
 * NotifyMeAction or routes a RawAction, and trackClick sends a push_click event with the id and an
 * optional button.
 */
package app.notification3

import android.content.Intent
import android.os.Build
import analytics4.Origin
import analytics4.EventSink
import app.click2.ClickDispatcher
import analytics4.Event
import app.params2.ActionRouter
import app.wrapper.ResultDispatcher
import notification2.NotificationScheduler
import push.ClickInfo
import push.PushAction
import app.push.payload.NotifyMeAction
import app.push.payload.RawAction
import app.ui.order.AppUtils

class NotificationClickHandler(
    val notificationScheduler: ResultDispatcher,
    val appAnalytics: EventSink,
    val notificationListenersController: ClickDispatcher,
    val actionsRouter: ActionRouter
) {

    val coroutineScope = AppUtils.createTag(this)

    companion object {
        fun fromIntent(intent: Intent): ClickInfo? {
            val extra = intent.extras ?: return null
            // Android 13 added the typed getParcelable overload, and older versions need the
            // deprecated untyped one.
            val clickInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                extra.getParcelable(
                    "clickInfo",
                    ClickInfo::class.java
                )
            else
                @Suppress("DEPRECATION")
                extra.getParcelable<ClickInfo>("clickInfo")

            if (clickInfo != null) return clickInfo

            val action = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                extra.getParcelable(
                    "action",
                    PushAction::class.java
                )
            else
                @Suppress("DEPRECATION")
                extra.getParcelable<PushAction>("action")

            val resolvedAction = if (action != null) {
                action
            } else {
                // notify_me yields null when the bundle extra is absent; any other type becomes a
                // RawAction over all of the extras.
                val type = extra.getString("action")
                if (type != null) {
                    when (type) {
                        "notify_me" -> {
                            val bundle = extra.getBundle("bundle")
                            if (bundle != null)
                                NotifyMeAction(extra.getInt("id"), extra.getLong("date"), bundle)
                            else
                                null
                        }

                        else -> RawAction(extra, type)
                    }
                } else null
            }

            if (resolvedAction != null)
                // Clicks built from loose extras take their id from push_id, have no button, and
                // are always marked tracked.
                return ClickInfo(intent.getStringExtra("push_id") ?: "", resolvedAction, null, true)

            return null
        }
    }

    fun handleAction(action: PushAction, origin: Origin) {
        // notificationScheduler is cast to NotificationScheduler, so any other ResultDispatcher
        // throws ClassCastException here; action types other than these two are ignored.
        when (action) {
            is NotifyMeAction -> {
                (notificationScheduler as NotificationScheduler).schedule(
                    action.notifyId,
                    action.timestamp,
                    action.bundle
                )
            }

            is RawAction -> {
                actionsRouter.route(
                    action.type,
                    origin,
                    action.parameters
                )
            }

            else -> Unit
        }
    }

    fun trackClick(clickInfo: ClickInfo) {
        // Untracked clicks send nothing, and the button is lowercased, so OPEN and open are
        // reported alike.
        if (!clickInfo.tracked) return

        val id = clickInfo.id
        val button = clickInfo.button

        val map = mutableMapOf("id" to id)
        if (button != null) {
            map["button"] = button.lowercase()
        }

        appAnalytics.track(Event("push_click", map))
    }
}
