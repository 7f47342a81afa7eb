/*
 * Builds notifications for two push types, chosen by the constructor's kind. Kind 0 maps a loyalty
 * landing payload into a "loyalty_landing" action and is lenient, substituting empty strings for
 * missing extras. Any other kind reads a DataTradingEvent meta into a "show_close_result" action
 * with profit, ticket and account, and returns null if the meta, title or body is missing.
 */
package app.push3

import android.content.Intent
import app.bundle.bundleOfPairs
import com.miralio.commons.notifications.impl.utils.getMeta
import app.push.handler.PushHandler
import app.push.notification.NotificationData
import app.push.payload.RawAction
import com.miralio.commons.notifications.impl.models.DataTradingEvent

class LoyaltyOrClosePushHandler(val kind: Int) : PushHandler {
    override fun isEnabled(): Boolean {
        return true
    }

    override suspend fun createNotification(intent: Intent): NotificationData? {
        // Only 0 selects the loyalty branch. Every other int, not just 1, takes the close-result
        // branch.
        when (this.kind) {
            0 -> {
                val payload =
                    intent.getMeta(LoyaltyLandingPayload::class.java)
                // A missing push_id becomes an empty id here, whereas the close branch rejects
                // incomplete pushes.
                val pushId = intent.getStringExtra("push_id") ?: ""
                // When the meta is absent, payload?.stayInPlace is null and toString() on it gives
                // the string "null". Otherwise the values are "true" or "false".
                val arguments = bundleOfPairs(
                    Pair("landing_id", payload?.landingId),
                    Pair("stay_in_place", payload?.stayInPlace.toString()),
                    Pair("cta_enabled", payload?.ctaEnabled.toString())
                )
                return NotificationData(
                    id = pushId,
                    title = intent.getStringExtra("title") ?: "",
                    message = intent.getStringExtra("message") ?: (intent.getStringExtra("body")
                        ?: ""),
                    action = RawAction(
                        arguments = arguments,
                        type = "loyalty_landing"
                    )
                )
            }
            else -> {
                val payload =
                    intent.getMeta(DataTradingEvent::class.java)
                val title = intent.getStringExtra("title")
                val body = intent.getStringExtra("body")
                if (payload == null || title == null || body == null) {
                    return null
                }
                val id = payload.pushId
                // This is false only for the exact pair pushId "order_close" with entity
                // "personal_area_trade_so". For example, "order_close" with any other entity gives
                // true. The value becomes infoPush.
                val message = payload.pushId != "order_close" || payload.entity != "personal_area_trade_so"
                val arguments = bundleOfPairs(
                    Pair("profit", payload.profit ?: 0.0),
                    Pair("ticket", payload.order),
                    Pair("account", payload.account)
                )
                return NotificationData(
                    id = id,
                    title = title,
                    message = body,
                    action = RawAction(
                        arguments = arguments,
                        type = "show_close_result"
                    ),
                    infoPush = message
                )
            }
        }
    }
}
