/*
 * Builds a notification announcing that an instrument reached a new high or low over a period. It
 * is shown only when the user config exists and has info pushes enabled. The direction field picks
 * both a title prefix and a body label, the period field picks the period wording, and the price
 * is formatted as a quote. Tapping opens the instrument's details, and a chart, when given, is
 * loaded onto the notification.
 */
package com.miralio.commons.notifications.impl.factories

import android.content.Context
import android.content.Intent
import com.miralio.commons.config.user.api.UserConfigProvider
import com.miralio.commons.notifications.api.models.Notification
import com.miralio.commons.notifications.impl.R
import com.miralio.commons.notifications.impl.models.DataPriceExtremes
import com.miralio.commons.notifications.impl.models.InstrumentDetails
import com.miralio.commons.notifications.impl.models.SetAlert
import com.miralio.commons.notifications.impl.models.Trade
import com.miralio.commons.notifications.impl.utils.getMeta
import com.miralio.commons.notifications.impl.utils.loadChart
import com.miralio.core.utils.toQuoteFormat
import javax.inject.Inject

internal class PriceExtremesNotificationFactory @Inject constructor(
    private val context: Context,
    private val userConfigProvider: UserConfigProvider
) : com.miralio.commons.notifications.api.factories.NotificationFactory {

    /**
     * An unknown or null direction gives an empty prefix, so the title then holds only the leading
     * mark and the international name.
     */
    private fun getDirectionIcon(direction: String?): String {
        return when (direction) {
            "max" -> "\uD83D\uDCC8 "
            "min" -> "\uD83D\uDCC9\uFE0F "
            else -> ""
        }
    }

    /**
     * Matching is exact and case-sensitive, and anything other than max or min gives an empty
     * label.
     */
    private fun getDirectionLabel(direction: String?): String {
        return when (direction) {
            "max" -> context.getString(R.string.notification_price_extremes_max)
            "min" -> context.getString(R.string.notification_price_extremes_min)
            else -> ""
        }
    }

    /**
     * Only week, month and year are recognized, and any other period leaves that slot in the body
     * text empty.
     */
    private fun getPeriodLabel(period: String): String {
        return when (period) {
            "week" -> context.getString(R.string.notification_price_extremes_period_week)
            "month" -> context.getString(R.string.notification_price_extremes_period_month)
            "year" -> context.getString(R.string.notification_price_extremes_period_year)
            else -> ""
        }
    }

    override fun create(intent: Intent): Notification? {
        val config = userConfigProvider.getConfig()
        if (config == null) return null
        if (!config.isInfoPushEnabled) return null

        val meta = intent.getMeta(DataPriceExtremes::class.java) ?: return null

        // For direction max, the title is the fixed mark and a space, then the max prefix with its
        // own trailing space, then the international name.
        val title = "\uD83D\uDCA1 ${getDirectionIcon(meta.direction)}${meta.international}"
        val body = context.getString(
            R.string.notification_price_extremes,
            meta.price.toQuoteFormat(),
            getPeriodLabel(meta.period),
            getDirectionLabel(meta.direction)
        )

        // Trade and Set alert each map to a button for the instrument, and other names are
        // dropped. A null list leaves buttons null.
        val buttons: ArrayList<Notification.Button>? = meta.actions?.mapNotNullTo(arrayListOf()) {
            when (it) {
                "Trade" -> {
                    val buttonName = context.getString(R.string.notification_button_trade)
                    val action = Trade(symbol = meta.instrument)
                    Notification.Button(buttonName, action)
                }
                "Set alert" -> {
                    val buttonName = context.getString(R.string.notification_button_set_alert)
                    val action = SetAlert(meta.instrument)
                    Notification.Button(buttonName, action)
                }
                else -> null
            }
        }

        val notification = Notification(
            pushId = meta.pushId,
            title = title,
            body = body,
            action = InstrumentDetails(meta.instrument),
            buttons = buttons
        )
        if (meta.chart != null) {
            notification.loadChart(context, meta.chart)
        }
        return notification
    }
}
