/*
 * Turns an incoming push intent into notification data for margin calls, generic JSON-payload
 * pushes or plain informational pushes. A single createNotification switches on kind. Each branch
 * casts dependency to the object its constructor stored, so the pairing set in the constructors
 * must match the when branches. Every branch returns null as soon as a required field is missing,
 * rather than building a partial notification.
 */
package app.push3

import android.content.Context
import android.content.Intent
import app.core.util.getExtraAs
import app.experiment.PushExperimentGate
import app.push.payload.MarginCallData
import app.push.payload.RawAction
import app.util.bundleOfPairs
import com.miralio.android.pa.R
import com.google.gson.Gson
import handler.PushHandler
import intents.toPayloadMap
import notification.NotificationAction
import notification.NotificationData

/**
 * Builds one of three push kinds, chosen by the constructor used:
 * margin call pushes (0), JSON payload pushes (1) and informational pushes (2).
 */
class MixedPushHandler : PushHandler {
    override val isSupported: Boolean
        get() = true

    /**
     * Set once by the constructor and never changed; selects the branch in createNotification.
     */
    @JvmField
    val kind: Int

    /**
     * Holds a Context, Gson or PushExperimentGate, depending on kind; a cast to the wrong type
     * would throw ClassCastException.
     */
    @JvmField
    val dependency: Any

    constructor(infoPushesExperiment: PushExperimentGate) { kind = 2; dependency = infoPushesExperiment }

    constructor(gson: Gson) { kind = 1; dependency = gson }

    constructor(context: Context) { kind = 0; dependency = context }

    override suspend fun createNotification(intent: Intent): NotificationData? {
        // Any kind other than 0 or 1 falls to the informational branch; since only the
        // constructors set kind, that means 2.
        when (kind) {
            0 -> {
                val context = dependency as Context
                val data = intent.getExtraAs<MarginCallData>() ?: return null

                val title = "🚨 ${context.getString(R.string.notification_margin_call_title)}"
                // The account is shown with a leading '#', so an account value of 42 appears as
                // "#42" in the body.
                val body = context.getString(R.string.notification_margin_call_body, "#${data.account}")

                fun buttonToAction(button: String): NotificationAction? {
                    // Matching is case-insensitive, so "DEPOSIT" and "deposit" both give the
                    // deposit button. An unknown label such as "close" yields null and is dropped
                    // by mapNotNull below.
                    return when (button.lowercase()) {
                        "deposit" -> NotificationAction(
                            title = context.getString(R.string.notification_button_deposit),
                            action = RawAction(
                                bundleOfPairs("account" to data.account),
                                "deposit"
                            )
                        )
                        "view_orders" -> NotificationAction(
                            title = context.getString(R.string.notification_button_view_orders),
                            action = RawAction(
                                bundleOfPairs("account" to data.account),
                                "view_orders"
                            )
                        )
                        else -> null
                    }
                }

                return NotificationData(
                    id = data.pushId,
                    title = title,
                    text = body,
                    action = RawAction(bundleOfPairs("account" to data.account), "margin_call"),
                    buttons = data.actions?.mapNotNull(::buttonToAction)
                )
            }
            1 -> {
                val map = intent.toPayloadMap(dependency as Gson) ?: return null
                // push_id, title and body must all be strings; a missing or non-string value
                // suppresses the notification.
                val pushId = map["push_id"] as? String ?: return null
                val title = map["title"] as? String ?: return null
                val body = map["body"] as? String ?: return null
                val symbol = map["symbol"] as? String

                // Pushes that name a symbol open that instrument's details
                val action = symbol?.let {
                    RawAction(bundleOfPairs("symbol" to it), "instrument_details")
                }

                return NotificationData(
                    id = pushId,
                    title = title,
                    text = body,
                    action = action
                )
            }
            else -> {
                // Proceeds only when isInformationPushRemoved() returns true; otherwise no
                // notification is built.
                if (!(dependency as PushExperimentGate).isInformationPushRemoved()) return null
                val title = intent.getStringExtra("title") ?: return null
                val body = intent.getStringExtra("body") ?: return null
                val pushId = intent.getStringExtra("push_id") ?: return null
                return NotificationData(
                    id = pushId,
                    title = title,
                    text = body
                )
            }
        }
    }
}
