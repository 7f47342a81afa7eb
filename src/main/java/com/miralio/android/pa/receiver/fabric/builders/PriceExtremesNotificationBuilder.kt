/*
 * Builds a notification about a price reaching a weekly, monthly or yearly high or low. It returns
 * null when there is no user config, when info pushes are disabled, or when the metadata does not
 * parse as DataPriceExtremes. Unlike the price-alert and price-jump builders, it composes the
 * title and body locally: the title joins a fixed prefix, a direction icon and meta.international.
 * The body formats the quoted price together with the period and direction labels from the private
 * helpers. Buttons, the click action and the chart follow the same pattern as the price-alert
 * builder.
 */
package com.miralio.android.pa.receiver.fabric.builders

import android.content.Context
import android.content.Intent

import com.miralio.android.pa.R
import com.miralio.commons.config.user.api.UserConfigProvider
import com.miralio.android.pa.intent.InstrumentDetails
import com.miralio.android.pa.intent.SetAlert
import com.miralio.android.pa.intent.Trade
import com.miralio.android.pa.receiver.base.RichNotification
import com.miralio.android.pa.receiver.models.DataPriceExtremes
import com.miralio.android.pa.receiver.utils.getMeta
import com.miralio.android.pa.receiver.utils.loadChart
import com.miralio.core.utils.toQuoteFormat

import javax.inject.Inject

internal class PriceExtremesNotificationBuilder @Inject constructor(
    private val context: Context,
    private val userConfigProvider: UserConfigProvider
) : NotificationBuilder {

    override fun build(intent: Intent): RichNotification? {
        // The config checks come first, so a user with info pushes disabled never has the metadata
        // parsed.
        val userConfig = userConfigProvider.getConfig() ?: return null
        if(!userConfig.isInfoPushEnabled) return null
        val meta = intent.getMeta<DataPriceExtremes>() ?: return null

        // Both the prefix and each direction icon end in a space, so an unknown direction still
        // leaves one space before meta.international.
        val title = "\uD83D\uDCA1 ${getDirectionIcon(meta.direction)}${meta.international}"
        // The arguments go in the order price, period label, direction label, and must match the
        // placeholder order of notification_price_extremes.
        val body = context.getString(
            R.string.notification_price_extremes,
            meta.price.toQuoteFormat(),
            getPeriodLabel(meta.period),
            getDirectionLabel(meta.direction)
        )

        // The second button matches the literal "Set alert". Any other name, including the
        // price-alert builder's "Set again", is dropped.
        val buttons = meta.actions?.mapNotNull { buttonName ->
            when (buttonName) {
                "Trade" -> RichNotification.Button(
                    title = context.getString(R.string.notification_button_trade),
                    action = Trade(instrument = meta.instrument)
                )

                "Set alert" -> RichNotification.Button(
                    title = context.getString(R.string.notification_button_set_alert),
                    action = SetAlert(instrument = meta.instrument)
                )

                else -> null
            }
        }


        return RichNotification(
            pushId = meta.pushId,
            title = title,
            body = body,
            buttons = buttons,
            onClickAction = InstrumentDetails(instrument = meta.instrument)
        ).apply {
            meta.chart?.let {
                loadChart(this, context, it)
            }
        }
    }

    /**
     * An unrecognised period maps to an empty string, so the body is still formatted but with that
     * slot blank.
     */
    private fun getPeriodLabel(period: String): String {
        return when (period) {
            "week" -> context.getString(R.string.notification_price_extremes_period_week)
            "month" -> context.getString(R.string.notification_price_extremes_period_month)
            "year" -> context.getString(R.string.notification_price_extremes_period_year)
            else -> ""
        }
    }

    /**
     * An unrecognised direction gives an empty label in the same way, and the body is still built.
     */
    private fun getDirectionLabel(direction: String): String {
        return when (direction) {
            "max" -> context.getString(R.string.notification_price_extremes_max)
            "min" -> context.getString(R.string.notification_price_extremes_min)
            else -> ""
        }
    }

    /**
     * Each known icon carries a trailing space to separate it from the instrument text; an unknown
     * direction adds nothing.
     */
    private fun getDirectionIcon(direction: String): String {
        return when (direction) {
            "max" -> "\uD83D\uDCC8 "
            "min" -> "\uD83D\uDCC9\uFE0F "
            else -> ""
        }
    }
}
