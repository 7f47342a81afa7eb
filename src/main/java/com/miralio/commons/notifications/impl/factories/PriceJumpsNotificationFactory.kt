/*
 * Builds a price-jump Notification from a push Intent when the user's info pushes are on. create
 * returns null if the config is missing or info pushes are off, if the DataPriceJump meta cannot
 * be read, or if the title or body extra is absent. Each recognised action in meta becomes a
 * button, and tapping the notification opens instrument details. A chart in meta is passed to
 * loadChart on the finished notification.
 */
package com.miralio.commons.notifications.impl.factories

import android.content.Context
import android.content.Intent
import com.miralio.commons.config.user.api.UserConfigProvider
import com.miralio.commons.notifications.api.factories.NotificationFactory
import com.miralio.commons.notifications.api.models.Notification
import com.miralio.commons.notifications.impl.R
import com.miralio.commons.notifications.impl.models.DataPriceJump
import com.miralio.commons.notifications.impl.models.InstrumentDetails
import com.miralio.commons.notifications.impl.models.SetAlert
import com.miralio.commons.notifications.impl.models.Trade
import com.miralio.commons.notifications.impl.utils.getMeta
import com.miralio.commons.notifications.impl.utils.loadChart
import javax.inject.Inject

internal class PriceJumpsNotificationFactory @Inject constructor(
    private val context: Context,
    private val userConfigProvider: UserConfigProvider,
) : NotificationFactory {

    override fun create(intent: Intent): Notification? {
        val config = userConfigProvider.getConfig()
        // A null config is handled the same as info pushes being disabled.
        if (config == null || config.isInfoPushEnabled.not()) {
            return null
        }

        val meta = intent.getMeta(DataPriceJump::class.java) ?: return null
        val title = intent.getStringExtra("title") ?: return null
        val body = intent.getStringExtra("body") ?: return null
        // Only the exact strings "Trade" and "Set alert" become buttons. For any other string the
        // first when returns null from mapNotNull, so the second when is never evaluated for it.
        // For example, ["Trade", "Share"] gives one Trade button, and null actions leaves buttons
        // null.
        val buttons = meta.actions
            ?.mapNotNull { action ->
                Notification.Button(
                    name = when (action) {
                        "Trade" -> {
                            context.getString(R.string.notification_button_trade)
                        }
                        "Set alert" -> {
                            context.getString(R.string.notification_button_set_alert)
                        }
                        else -> return@mapNotNull null
                    },
                    action = when (action) {
                        "Trade" -> {
                            Trade(symbol = meta.instrument)
                        }
                        "Set alert" -> {
                            SetAlert(meta.instrument)
                        }
                        else -> throw IllegalStateException()
                    },
                )
            }
        // The chart is loaded inside apply after the notification is built, and this is skipped
        // when meta has no chart.
        return Notification(
            pushId = meta.pushId,
            title = title,
            body = body,
            action = InstrumentDetails(meta.instrument),
            buttons = buttons,
        ).apply { meta.chart?.let { chart -> loadChart(context, chart) } }
    }

}
